// Stand-in for the glengine3d engine (a renderer): it draws nothing and keeps only the state the game reads.
package com.solbelor.glengine3d.scene.render;

public class Renderer {
    private static final Renderer instance = new Renderer();

    public static Renderer getInstance() {
        return instance;
    }

    public void setClearColor(float r, float g, float b, float a) {
        // Nothing is drawn, so there is nothing to clear.
    }
}
