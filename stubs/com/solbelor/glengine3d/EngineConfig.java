// Stand-in for the glengine3d engine (a renderer): it draws nothing and keeps only the state the game reads.
package com.solbelor.glengine3d;

public class EngineConfig {
    public static boolean fixedFrameRate;
    public static int frameRate;
}
