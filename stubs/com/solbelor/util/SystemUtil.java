// Stand-in for the maker's utility library com.solbelor.util: a small working replacement.
package com.solbelor.util;

import android.os.Build;

public class SystemUtil {
    /**
     * Whether the device has OpenGL ES 2.0, which came with API level 8.
     */
    public static boolean isSupported() {
        return Build.VERSION.SDK_INT >= 8;
    }
}
