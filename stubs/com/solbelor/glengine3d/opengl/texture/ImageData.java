// Stand-in for the glengine3d engine (a renderer): it draws nothing and keeps only the state the game reads.
package com.solbelor.glengine3d.opengl.texture;

/**
 * One named frame of a texture atlas.
 */
public class ImageData {
    public final String name;

    public ImageData(String name) {
        this.name = name;
    }
}
