/*
 * Hosts the GL game view. initGame sets engine flags, wires the engine lifecycle callbacks to
 * GameManager, starts the SMS purchase SDK with a listener and registers a screen-state receiver;
 * initView inflates the layout and stores the view, the progress bar and a static instance
 * reference. When onLoad finishes, a message to progressHandler hides the progress bar. Background
 * and effect sound are paused on pause or screen-off and resumed on resume or unlock, and two
 * static flags record which players were actually playing so only those are resumed.
 */
package com.solbelor.racingcarcross;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.ProgressBar;

import com.solbelor.gamebox.GameBoxCallback;
import com.solbelor.gamebox.GameBoxConfig;
import com.solbelor.glengine3d.EngineConfig;
import com.solbelor.glengine3d.debug.Logger;
import com.solbelor.glengine3d.framework.GLGameActivity;
import com.solbelor.glengine3d.framework.view.ReplicaView;
import com.solbelor.glengine3d.opengl.texture.Material;
import com.solbelor.racingcarcross.game.GameManager;
import com.solbelor.racingcarcross.purchase.GameHandler;
import com.solbelor.racingcarcross.purchase.PurchaseListener;
import com.solbelor.racingcarcross.mm.R;
import com.solbelor.util.ToastUtil;

import javax.microedition.khronos.opengles.GL10;

import mm.sms.purchasesdk.SMSPurchase;

public class RacingCarActivity extends GLGameActivity
{
	public static SMSPurchase smsPurchase;
	private PurchaseListener purchaseListener;
	public static RacingCarActivity instance = null;

	/**
	 * Static and shared by the lifecycle methods and the screen receiver; each flag is set only
	 * when this class paused a player that was playing.
	 */
	private static boolean bgmPaused = false;
	private static boolean effectPaused = false;
	private android.content.BroadcastReceiver screenReceiver;

	private ProgressBar progressBar;

	@Override
	protected void initGame()
	{
		EngineConfig.fixedFrameRate = true;
		Logger.verbose = false;
		Logger.enabled = true;
		EngineConfig.frameRate = 60;

		GameManager.stage = null;
		Material.enabled = true;
		setGameCallback(new com.solbelor.glengine3d.framework.GameCallback()
		{
			@Override
			public void onLoad()
			{
				// updateGame uses the world and menuController that loadResources creates, and
				// init passes on the context it stores, so onGLCreated must already have run.
				GameManager.init();
				GameManager.updateGame();
				// Posting to the handler moves the progress-bar change onto the looper of the
				// thread that created the activity.
				progressHandler.sendEmptyMessage(0);
			}

			@Override
			public void onGLCreated(GL10 gl)
			{
				GameManager.loadResources(RacingCarActivity.this, gl);
			}

			@Override
			public void onAttach()
			{
				GameManager.attachContext(RacingCarActivity.this);
			}

			@Override
			public void onReady()
			{

			}

			@Override
			public void onRelease()
			{
				com.solbelor.util.ResourceUtil.release();
			}
		});

		GameHandler gameHandler = new GameHandler(this);
		purchaseListener = new PurchaseListener(this, gameHandler);
		smsPurchase = SMSPurchase.getInstance();
		smsPurchase.setAppInfo("YOUR_APP_ID", "YOUR_APP_KEY");
		smsPurchase.smsInit(this, purchaseListener);
		registerScreenReceiver();
	}

	private final Handler progressHandler = new Handler()
	{
		public void handleMessage(final Message msg)
		{
			switch (msg.what)
			{
				case 0:
					// Relies on initView having stored progressBar before the message arrives.
					progressBar.setVisibility(View.INVISIBLE);
					break;
				default:
					break;
			}
		}
	};

	@Override
	protected void initView()
	{
		setContentView(R.layout.game_view);
		replicaView = (ReplicaView) findViewById(R.id.replica_view);
		instance = this;

		progressBar = (ProgressBar) findViewById(R.id.widget43);
	}

	private GameBoxCallback rankCallback = new GameBoxCallback()
	{
		private Handler handler = new Handler()
		{
			@Override
			public void handleMessage(Message msg)
			{
				super.handleMessage(msg);
				// Both toasts are skipped when GameBoxConfig.silent is true; for what 999 the obj
				// must be an Integer rank, otherwise the cast throws.
				if (GameBoxConfig.silent == false)
				{
					if (msg.what == 999)
					{
						int rank = (Integer) msg.obj;
						String s = "你的全球排名: " + rank;
						ToastUtil.show(RacingCarActivity.this, s);
					}
					else if (msg.what == 998)
					{
						ToastUtil.show(RacingCarActivity.this, "网络异常");
					}
				}
			}
		};

		@Override
		public Handler getHandler()
		{
			return handler;
		}
	};

	@Override
	public void onStart()
	{
		super.onStart();
	}

	@Override
	public void onPause()
	{
		super.onPause();

		if (GameManager.world != null && GameManager.world.bgmPlayer != null && GameManager.world.bgmPlayer.isPlaying())
		{
			GameManager.world.bgmPlayer.pause();
			bgmPaused = true;
		}

		if (GameManager.world != null && GameManager.world.effectPlayer != null && GameManager.world.effectPlayer.isPlaying())
		{
			GameManager.world.effectPlayer.pause();
			effectPaused = true;
		}
	}

	@Override
	public void onResume()
	{
		super.onResume();

		if (GameManager.world != null)
		{
			if (GameManager.world.bgmPlayer != null && bgmPaused)
			{
				GameManager.world.bgmPlayer.resume();
			}

			if (GameManager.world.effectPlayer != null && effectPaused)
			{
				GameManager.world.effectPlayer.resume();
			}
			// Cleared only when a world exists, so flags set earlier survive until there is a
			// world whose players can be resumed.
			bgmPaused = effectPaused = false;
		}
	}

	@Override
	public void onStop()
	{
		super.onStop();
	}

	@Override
	public void onDestroy()
	{
		super.onDestroy();
		// screenReceiver is assigned only in registerScreenReceiver, so it is null when
		// destruction comes before initGame.
		if (screenReceiver != null)
		{
			unregisterReceiver(screenReceiver);
		}
	}

	private void registerScreenReceiver()
	{
		IntentFilter filter = new IntentFilter();
		filter.addAction(Intent.ACTION_SCREEN_OFF);
		filter.addAction(Intent.ACTION_SCREEN_ON);
		filter.addAction(Intent.ACTION_USER_PRESENT);
		// Assigned inline so onDestroy can unregister the same receiver instance.
		registerReceiver(screenReceiver = new android.content.BroadcastReceiver()
		{

			public void onReceive(Context context, Intent intent)
			{

				String action = intent.getAction();

				// Screen-on only logs; sound resumes on ACTION_USER_PRESENT, which is sent once
				// the device is unlocked.
				if (Intent.ACTION_SCREEN_ON.equals(action))
				{

					Log.e("racing", "screen is on...");

				}
				else if (Intent.ACTION_SCREEN_OFF.equals(action))
				{
					// Same checks as onPause, so turning the screen off pauses only the players
					// that are playing and marks them for resumption.
					if (GameManager.world != null && GameManager.world.bgmPlayer != null
							&& GameManager.world.bgmPlayer.isPlaying())
					{
						GameManager.world.bgmPlayer.pause();
						bgmPaused = true;
					}

					if (GameManager.world != null && GameManager.world.effectPlayer != null
							&& GameManager.world.effectPlayer.isPlaying())
					{
						GameManager.world.effectPlayer.pause();
						effectPaused = true;
					}
					Log.e("racing", "screen is off...");

				}
				else if (Intent.ACTION_USER_PRESENT.equals(action))
				{
					Log.e("racing", "screen is unlock...");
					if (GameManager.world != null && GameManager.world.bgmPlayer != null && bgmPaused)
					{
						GameManager.world.bgmPlayer.resume();
					}

					if (GameManager.world != null && GameManager.world.effectPlayer != null && effectPaused)
					{
						GameManager.world.effectPlayer.resume();
					}
					bgmPaused = effectPaused = false;
				}

			}

		}, filter);
	}

}
