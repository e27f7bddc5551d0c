// Stand-in for the glengine3d engine (a renderer): it draws nothing and keeps only the state the game reads.
package com.solbelor.glengine3d.config;

public class RenderOptions {
    public static boolean debug;
    public static boolean antiAlias;
}
