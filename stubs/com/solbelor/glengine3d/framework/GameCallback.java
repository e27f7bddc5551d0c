// Stand-in for the glengine3d engine (a renderer): it draws nothing and keeps only the state the game reads.
package com.solbelor.glengine3d.framework;

import javax.microedition.khronos.opengles.GL10;

/**
 * Told by GLGameActivity of each stage of the game's life; every method is empty by default.
 */
public abstract class GameCallback {
    public void onSurfaceCreated(GL10 gl) {
    }

    public void onGLCreated(GL10 gl) {
    }

    public void onAttach() {
    }

    public void onLoaded() {
    }

    public void onLoad() {
    }

    public void onReady() {
    }

    public void onUpdate() {
    }

    public void onExit() {
    }

    public void onRelease() {
    }
}
