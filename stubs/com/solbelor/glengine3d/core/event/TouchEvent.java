// Stand-in for the glengine3d engine (a renderer): it draws nothing and keeps only the state the game reads.
package com.solbelor.glengine3d.core.event;

/**
 * A touch at (x, y); action 0 is down, 1 up and 2 move. The screen holds one surface, so screen
 * coordinates are the same as the widget's.
 */
public class TouchEvent {
    private final int action;
    private final float x;
    private final float y;

    public TouchEvent(int action, float x, float y) {
        this.action = action;
        this.x = x;
        this.y = y;
    }

    public int getAction() {
        return action;
    }

    public float getX() {
        return x;
    }

    public float getY() {
        return y;
    }

    public float getScreenX() {
        return x;
    }

    public float getScreenY() {
        return y;
    }
}
