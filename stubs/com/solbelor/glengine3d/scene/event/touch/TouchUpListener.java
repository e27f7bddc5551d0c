// Stand-in for the glengine3d engine (a renderer): it draws nothing and keeps only the state the game reads.
package com.solbelor.glengine3d.scene.event.touch;

public interface TouchUpListener {
    void onTouchUp(float x, float y);
}
