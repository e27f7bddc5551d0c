// Stand-in for the glengine3d engine (a renderer): it draws nothing and keeps only the state the game reads.
package com.solbelor.glengine3d.framework;

import android.app.Activity;
import android.os.Bundle;

import com.solbelor.glengine3d.framework.view.ReplicaView;

/**
 * Runs initGame and initView, then tells the callback that the surface is created, the context
 * attached and the game loaded and ready. There is no GL surface here, so the callback gets a null
 * GL10.
 */
public abstract class GLGameActivity extends Activity {
    protected ReplicaView replicaView;
    private GameCallback callback = new GameCallback() {
    };

    protected abstract void initGame();

    protected abstract void initView();

    public void setGameCallback(GameCallback callback) {
        this.callback = callback;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initGame();
        initView();
        callback.onSurfaceCreated(null);
        callback.onGLCreated(null);
        callback.onAttach();
        callback.onLoaded();
        callback.onLoad();
        callback.onReady();
    }

    @Override
    protected void onDestroy() {
        callback.onExit();
        callback.onRelease();
        super.onDestroy();
    }
}
