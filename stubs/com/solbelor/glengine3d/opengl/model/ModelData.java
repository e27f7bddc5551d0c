// Stand-in for the glengine3d engine (a renderer): it draws nothing and keeps only the state the game reads.
package com.solbelor.glengine3d.opengl.model;

public class ModelData {
    private final float[] mesh;
    private final float[] textures;
    public float[] invTangent;

    public ModelData(float[] mesh, float[] textures) {
        this.mesh = mesh;
        this.textures = textures;
    }

    public float[] getMesh() {
        return mesh;
    }

    public float[] getTextures() {
        return textures;
    }
}
