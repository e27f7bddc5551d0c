/*
 * Hosts the game's OpenGL view and ties it to platform services. initGame sets up SMS purchasing
 * with PurchaseListener, static engine render settings, and a GameCallback whose hooks pass
 * context attach, surface creation, load completion and exit on to GameManager. initView binds the
 * layout and publishes the activity in a static field. Background and effect sound pause on
 * onPause or screen-off and resume on onResume or unlock, and static flags record which players
 * this class paused. orderItem starts a paid order, and submitScore sends the current score to the
 * online ranking, whose reply is shown through MessageUtil.
 */
package com.solbelor.racingcarcross.mm;

import android.app.AlertDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.ProgressBar;

import com.solbelor.gamebox.RankCallback;
import com.solbelor.gamebox.RankSubmitter;
import com.solbelor.glengine3d.EngineSettings;
import com.solbelor.glengine3d.config.RenderOptions;
import com.solbelor.glengine3d.framework.GLGameActivity;
import com.solbelor.glengine3d.framework.GameCallback;
import com.solbelor.glengine3d.framework.view.ReplicaView;
import com.solbelor.glengine3d.opengl.texture.TextureCache;
import com.solbelor.racingcarcross.game.GameManager;
import com.solbelor.racingcarcross.purchase.GameHandler;
import com.solbelor.racingcarcross.purchase.PurchaseListener;
import com.solbelor.util.CleanupUtil;
import com.solbelor.util.MessageUtil;

import javax.microedition.khronos.opengles.GL10;

import mm.sms.purchasesdk.SMSPurchase;

public class RacingCarActivity extends GLGameActivity {
    /**
     * Set in initGame. orderItem calls it, so an order placed before initGame has run would find
     * it null.
     */
    public static SMSPurchase smsPurchase;

    private PurchaseListener purchaseListener;

    /**
     * Set in initView and never cleared in this class, so other classes can reach the running
     * activity through it.
     */
    public static RacingCarActivity instance = null;
    private ProgressBar progressBar;

    /**
     * Created during activity construction, so it handles messages on that thread. onLoaded sends
     * what = 0 to hide the loading bar, whatever thread the engine calls it from.
     */
    private final Handler progressHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 0:
                    progressBar.setVisibility(View.INVISIBLE);
                    break;
            }
        }
    };

    @Override
    protected void initGame() {
        GameHandler gameHandler = new GameHandler(RacingCarActivity.this);
        smsPurchase = SMSPurchase.getInstance();
        smsPurchase.setAppInfo("YOUR_APP_ID", "YOUR_APP_KEY");

        purchaseListener = new PurchaseListener(RacingCarActivity.this,
                gameHandler);
        smsPurchase.smsInit(RacingCarActivity.this, purchaseListener);

        // These engine settings are static fields: frame limiting on with a 60 fps target, no
        // debug output, and anti-aliasing.
        EngineSettings.limitFps = true;
        RenderOptions.debug = false;
        RenderOptions.antiAlias = true;
        EngineSettings.targetFps = 60;

        // GameManager fields are static and outlive an activity instance, so a stage from an
        // earlier run is cleared here.
        GameManager.stage = null;
        TextureCache.keepTextures = true;

        setGameCallback(new GameCallback() {

            @Override
            public void onExit() {
                CleanupUtil.cleanup();
            }

            @Override
            public void onUpdate() {

            }

            @Override
            public void onLoaded() {
                // Once loading is done, game state is set up and updated once, and then the
                // loading bar is hidden through progressHandler.
                GameManager.init();
                GameManager.updateGame();
                progressHandler.sendEmptyMessage(0);
            }

            @Override
            public void onSurfaceCreated(GL10 gl10) {
                // Resources are loaded against the GL context each time a surface is created.
                GameManager.loadResources(RacingCarActivity.this, gl10);
            }

            @Override
            public void onAttach() {
                Log.e("==========>", "RacingCarActivity.this:   "
                        + (RacingCarActivity.this == null));
                GameManager.attachContext(RacingCarActivity.this);
            }
        });

        // Registered here and unregistered in onDestroy, which keeps the two calls paired over the
        // activity's life.
        registerScreenReceiver();
    }

    @Override
    protected void initView() {
        setContentView(R.layout.game_view);
        // replicaView is an inherited field of GLGameActivity, filled from the inflated layout.
        this.replicaView = (ReplicaView) this.findViewById(R.id.replica_view);
        instance = this;
        progressBar = (ProgressBar) findViewById(R.id.widget43);

    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Only players that are actually playing are paused and flagged. onResume then restarts
        // exactly those and leaves silent any sound the game had stopped on its own.
        if (GameManager.world.bgmPlayer != null) {
            if (GameManager.world.bgmPlayer.isPlaying()) {
                GameManager.world.bgmPlayer.pause();
                bgmPausedByScreen = true;
            }

        }
        if (GameManager.world.effectPlayer != null) {
            if (GameManager.world.effectPlayer.isPlaying()) {
                GameManager.world.effectPlayer.pause();
                effectPausedByScreen = true;
            }

        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The flags are cleared after resuming, so a later resume with no new pause does nothing.
        // They are cleared only when a world exists.
        if (GameManager.world != null) {
            if (GameManager.world.bgmPlayer != null) {
                if (bgmPausedByScreen)
                    GameManager.world.bgmPlayer.resume();

            }

            if (GameManager.world.effectPlayer != null)
                if (effectPausedByScreen)
                    GameManager.world.effectPlayer.resume();
            bgmPausedByScreen = effectPausedByScreen = false;
        }

    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // screenReceiver is still null if initGame never ran, and unregistering is skipped then.
        if (screenReceiver != null)
            unregisterReceiver(screenReceiver);
    }

    /**
     * Maps an item index from 0 to 3 to an order slot and a pay code. Any other index leaves
     * orderIndex unchanged and payCode empty. The slot is stored in GameManager.config.orderIndex
     * before ordering, so that PurchaseListener can tell a revive order from a coin purchase when
     * billing fails.
     */
    public void orderItem(int index) {

        String payCode = "";
        switch (index) {
            case 0:
                GameManager.config.orderIndex = 0;
                payCode = "YOUR_PAYCODE_01";
                break;
            case 1:
                GameManager.config.orderIndex = 1;
                payCode = "YOUR_PAYCODE_02";
                break;
            case 2:
                GameManager.config.orderIndex = 2;
                payCode = "YOUR_PAYCODE_03";
                break;
            case 3:
                GameManager.config.orderIndex = 3;
                payCode = "YOUR_PAYCODE_04";
                break;
        }
        final String payCode2 = payCode;
        // Dialogs must be shown on the UI thread, so runOnUiThread lets orderItem be called from
        // any thread.
        this.runOnUiThread(new Runnable() {

            @Override
            public void run() {
                // Slot 0 is the revive offer, and the player confirms it first. Declining sets
                // isGameOver, shows the result panel and calls endGame, the same steps
                // PurchaseListener takes when a revive payment fails.
                if (GameManager.config.orderIndex == 0) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(
                            RacingCarActivity.this);
                    builder.setMessage("您可以通过短信付费让自己原地复活。");
                    builder.setTitle("提示");

                    builder.setPositiveButton("复活",
                            new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog,
                                        int which) {

                                    dialog.dismiss();
                                    smsPurchase.smsOrder(RacingCarActivity.this,
                                            payCode2, purchaseListener,
                                            "test!!!");
                                }
                            });
                    builder.setNegativeButton("取消",
                            new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog,
                                        int which) {
                                    dialog.dismiss();
                                    GameManager.config.isGameOver = true;
                                    GameManager.stage.resultPanel.show(
                                            (int) (GameManager.config.score),
                                            GameManager.config.resultDetail,
                                            GameManager.config.resultExtra);
                                    GameManager.stage.endGame();
                                }
                            });
                    builder.create().show();
                } else {
                    smsPurchase.smsOrder(RacingCarActivity.this, payCode2,
                            purchaseListener, "test!!!");
                }
            }
        });
    }

    /**
     * Gives RankSubmitter a Handler. Ranking replies arrive as messages and are shown only while
     * RankSubmitter.canceled is false, so a cancelled submission stays silent.
     */
    private RankCallback rankCallback = new RankCallback() {

        @Override
        public Handler getHandler() {
            return handler;
        }

        // This field initializer of the anonymous class runs when rankCallback is created along
        // with the activity, which binds the handler to the activity's thread.
        private Handler handler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                if (!RankSubmitter.canceled)
                    switch (msg.what) {
                        // Code 999 carries the rank as an Integer in obj and shows it after a
                        // global-rank prefix. Code 998 shows a fixed network-error text. Other
                        // codes are ignored.
                        case 999:
                            String msgText = "你的全球排名: " + ((Integer) msg.obj).intValue();
                            MessageUtil.show(RacingCarActivity.this,
                                    msgText);
                            break;
                        case 998:
                            MessageUtil.show(RacingCarActivity.this,
                                    "网络异常");
                            break;
                    }

            }

        };

    };

    /**
     * Each call creates a fresh submitter, and all of them share rankCallback's handler. The score
     * is cast to int before sending.
     */
    public void submitScore() {
        RankSubmitter submitter = new RankSubmitter(rankCallback);
        submitter.submitScore(this, (int) (GameManager.config.score));
    }

    /**
     * Static, so onPause, onResume and the screen receiver all share these flags, and they outlive
     * any single activity instance.
     */
    private static boolean bgmPausedByScreen = false;
    private static boolean effectPausedByScreen = false;
    private BroadcastReceiver screenReceiver;

    /**
     * Screen-off pauses playing players the same way onPause does. Sound resumes on
     * ACTION_USER_PRESENT, which arrives after the keyguard is dismissed, not on screen-on, so it
     * does not play over the lock screen.
     */
    private void registerScreenReceiver() {
        IntentFilter filter = new IntentFilter();
        filter.addAction(Intent.ACTION_SCREEN_OFF);
        filter.addAction(Intent.ACTION_SCREEN_ON);
        filter.addAction(Intent.ACTION_USER_PRESENT);
        screenReceiver = new BroadcastReceiver() {
            public void onReceive(Context context, Intent intent) {
                String action = intent.getAction();
                // Screen-on only logs; resuming waits for the unlock.
                if (Intent.ACTION_SCREEN_ON.equals(action)) {
                    Log.e("tester", "screen is on...");
                } else if (Intent.ACTION_SCREEN_OFF.equals(action)) {
                    if (GameManager.world.bgmPlayer != null)
                        if (GameManager.world.bgmPlayer.isPlaying()) {
                            GameManager.world.bgmPlayer.pause();
                            bgmPausedByScreen = true;
                        }
                    if (GameManager.world.effectPlayer != null)
                        if (GameManager.world.effectPlayer.isPlaying()) {
                            GameManager.world.effectPlayer.pause();
                            effectPausedByScreen = true;
                        }
                    Log.e("tester", "screen is off...");
                } else if (Intent.ACTION_USER_PRESENT.equals(action)) {
                    Log.e("tester", "screen is unlock...");
                    if (GameManager.world.bgmPlayer != null) {
                        if (bgmPausedByScreen)
                            GameManager.world.bgmPlayer.resume();
                    }
                    if (GameManager.world.effectPlayer != null)
                        if (effectPausedByScreen)
                            GameManager.world.effectPlayer.resume();
                    bgmPausedByScreen = effectPausedByScreen = false;
                }
            }
        };
        registerReceiver(screenReceiver, filter);
    }

}
