// Stand-in for the glengine3d engine (a renderer): it draws nothing and keeps only the state the game reads.
package com.solbelor.glengine3d.core.ui.widget;

import java.util.ArrayList;
import java.util.List;

public class Panel extends Widget {
    protected final List<Widget> children = new ArrayList<Widget>();

    public void add(Widget child) {
        children.add(child);
    }
}
