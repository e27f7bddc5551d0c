// Stand-in for the glengine3d engine (a renderer): it draws nothing and keeps only the state the game reads.
package com.solbelor.glengine3d.log;

import android.util.Log;

public class Logger {
    public static void log(String message) {
        Log.d("glengine3d", message);
    }
}
