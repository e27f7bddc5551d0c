// Stand-in for the maker's utility library com.solbelor.util: a small working replacement.
package com.solbelor.util;

import android.content.Context;

public class MessageUtil {
    public static void show(Context context, String text) {
        ToastUtil.show(context, text);
    }
}
