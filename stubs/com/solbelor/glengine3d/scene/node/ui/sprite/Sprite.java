// Stand-in for the glengine3d engine (a renderer): it draws nothing and keeps only the state the game reads.
package com.solbelor.glengine3d.scene.node.ui.sprite;

import com.solbelor.glengine3d.core.event.TouchEvent;
import com.solbelor.glengine3d.opengl.texture.ImageData;
import com.solbelor.glengine3d.scene.event.touch.TouchDownListener;
import com.solbelor.glengine3d.scene.event.touch.TouchUpListener;

public class Sprite {
    private ImageData image;
    private float scale = 1f;
    private TouchDownListener touchDownListener;
    private TouchUpListener touchUpListener;

    public Sprite(ImageData image) {
        this.image = image;
    }

    public void setTouchDownListener(TouchDownListener listener) {
        touchDownListener = listener;
    }

    public void setTouchUpListener(TouchUpListener listener) {
        touchUpListener = listener;
    }

    /**
     * Hands a touch to the listeners: action 0 is down, 1 is up.
     */
    public void touch(TouchEvent event) {
        if (event.getAction() == 0 && touchDownListener != null) {
            touchDownListener.onTouchDown(event.getX(), event.getY());
        } else if (event.getAction() == 1 && touchUpListener != null) {
            touchUpListener.onTouchUp(event.getX(), event.getY());
        }
    }

    public void setScale(float scale) {
        this.scale = scale;
    }

    public float getScale() {
        return scale;
    }

    public void setImage(ImageData image) {
        this.image = image;
    }

    public ImageData getImage() {
        return image;
    }
}
