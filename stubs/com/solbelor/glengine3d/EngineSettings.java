// Stand-in for the glengine3d engine (a renderer): it draws nothing and keeps only the state the game reads.
package com.solbelor.glengine3d;

public class EngineSettings {
    public static boolean limitFps;
    public static int targetFps;
}
