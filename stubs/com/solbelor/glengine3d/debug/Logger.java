// Stand-in for the glengine3d engine (a renderer): it draws nothing and keeps only the state the game reads.
package com.solbelor.glengine3d.debug;

import android.util.Log;

public class Logger {
    public static boolean verbose;
    public static boolean enabled = true;

    public static void log(String message) {
        if (enabled) {
            Log.d("glengine3d", message);
        }
    }
}
