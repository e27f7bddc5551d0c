// Stand-in for the glengine3d engine (a renderer): it draws nothing and keeps only the state the game reads.
package com.solbelor.glengine3d.core.ui.widget;

import com.solbelor.glengine3d.core.event.TouchEvent;
import com.solbelor.glengine3d.core.input.listener.TouchListener;

/**
 * A rectangle whose position (x, y) is its bottom-left corner; y grows upwards, so the top is the
 * larger y.
 */
public class Widget {
    private float x, y, width, height;
    private boolean visible = true;
    private boolean touchCanceled;
    private TouchListener touchListener;

    public void setBounds(float x, float y, float width, float height) {
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
    }

    public void move(float dx, float dy) {
        x += dx;
        y += dy;
    }

    public float getX() {
        return x;
    }

    public float getY() {
        return y;
    }

    public float getLeft() {
        return x;
    }

    public float getRight() {
        return x + width;
    }

    public float getBottom() {
        return y;
    }

    public float getTop() {
        return y + height;
    }

    public float getWidth() {
        return width;
    }

    public float getHeight() {
        return height;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
    }

    public boolean isVisible() {
        return visible;
    }

    /**
     * Drops the touch this widget is following, so its release is not taken as a tap.
     */
    public void cancelTouch(TouchEvent event) {
        touchCanceled = true;
    }

    public boolean isTouchCanceled() {
        return touchCanceled;
    }

    public void setTouchListener(TouchListener listener) {
        touchListener = listener;
    }

    /**
     * @return whether the widget's listener consumed the event
     */
    public boolean touch(TouchEvent event) {
        return touchListener != null && touchListener.onTouch(event);
    }

    /**
     * Called once a frame.
     */
    protected void update() {
    }
}
