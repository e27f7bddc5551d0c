// Stand-in for the glengine3d engine (a renderer): it draws nothing and keeps only the state the game reads.
package com.solbelor.glengine3d.scene.node.ui;

import com.solbelor.glengine3d.core.ui.widget.Widget;

/**
 * A whole screen of widgets; hidden until the game shows it.
 */
public class Screen extends Widget {
    public Screen() {
        setVisible(false);
    }
}
