// Stand-in for the maker's utility library com.solbelor.util: a small working replacement.
package com.solbelor.util;

public class CleanupUtil {
    public static void cleanup() {
        ResourceUtil.release();
    }
}
