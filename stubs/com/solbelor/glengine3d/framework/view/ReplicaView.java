// Stand-in for the glengine3d engine (a renderer): it draws nothing and keeps only the state the game reads.
package com.solbelor.glengine3d.framework.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class ReplicaView extends View {
    public ReplicaView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
