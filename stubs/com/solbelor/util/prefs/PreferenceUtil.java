// Stand-in for the maker's utility library com.solbelor.util: a small working replacement.
package com.solbelor.util.prefs;

import android.content.Context;
import android.preference.PreferenceManager;

import com.solbelor.util.storage.PreferenceStore;

/**
 * Reads the app's default SharedPreferences.
 */
public class PreferenceUtil {
    public static int getInt(Context context, String key, int defaultValue) {
        return PreferenceStore.getInt(context, key, defaultValue);
    }

    public static String getString(Context context, String key, String defaultValue) {
        return PreferenceManager.getDefaultSharedPreferences(context).getString(key, defaultValue);
    }
}
