// Stand-in for the glengine3d engine (a renderer): it draws nothing and keeps only the state the game reads.
package com.solbelor.glengine3d.core.input.listener;

import com.solbelor.glengine3d.core.event.TouchEvent;

public interface TouchListener {
    /**
     * @return whether the event is consumed
     */
    boolean onTouch(TouchEvent event);
}
