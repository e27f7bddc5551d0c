/*
 * Static hub for the game's shared objects: world, stage, physics, texture loader, sound, sprite
 * set and the saved configuration. loadResources loads settings, builds and loads the world and
 * stores the context. init then creates the subsystems, registers achievement ids, goals and
 * rewards with the texture loader and loads everything with that context, and updateGame starts
 * the world and the menu. unload saves settings and releases the loaders; confirmExit asks the
 * player before calling it and finishing the activity.
 */
package com.solbelor.racingcarcross.game;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

import com.solbelor.glengine3d.debug.Logger;
import com.solbelor.glengine3d.scene.node.ui.Screen;
import com.solbelor.glengine3d.scene.render.Renderer;
import com.solbelor.racingcarcross.game.resource.SpriteSet;
import com.solbelor.racingcarcross.game.resource.TextureInfo;
import com.solbelor.racingcarcross.game.resource.TextureLoader;
import com.solbelor.racingcarcross.game.sound.SoundManager;
import com.solbelor.racingcarcross.game.stage.MenuController;
import com.solbelor.racingcarcross.game.stage.StageManager;
import com.solbelor.racingcarcross.game.stage.ui.UiManager;
import com.solbelor.racingcarcross.physics.PhysicsWorld;
import com.solbelor.racingcarcross.game.GameWorld;
import com.solbelor.racingcarcross.mm.RacingCarActivity;

import javax.microedition.khronos.opengles.GL10;

public class GameManager
{
	private static Context context;

	public static GameWorld world;

	public static StageManager stage;

	public static PhysicsWorld physicsWorld;

	public static TextureLoader textureLoader;

	public static SoundManager soundManager;

	public static SpriteSet spriteSet;

	private static UiManager uiManager;

	private static MenuController menuController;

	/**
	 * Created at class load, so loadResources can read settings into it before any other object
	 * exists.
	 */
	public static SaveData config = new SaveData();

	public static void attachContext(Context aContext)
	{
		// Needs world, which only loadResources creates.
		world.attachContext(aContext);
	}

	// load global resources
	public static void loadResources(Context aContext, GL10 gl)
	{

		config.loadSettings(aContext);

		world = new GameWorld();
		world.load(aContext, gl);

		// Stored after the world has loaded; init, unload, confirmExit and the notify methods all
		// read it.
		context = aContext;
		menuController = new MenuController();
	}

	public static void updateGame()
	{
		world.init();
		menuController.start();
	}

	public static void init()
	{
		Renderer.getInstance().setClearColor(0, 0, 0, 0);

		physicsWorld = new PhysicsWorld();
		// The stage is built before registerTextures, so the load listener can reach stage.scene.
		stage = new StageManager();

		soundManager = new SoundManager();
		textureLoader = new TextureLoader();
		spriteSet = new SpriteSet(config.carNames, config.levelTasks);

		// Needs the textureLoader built above and runs before textureLoader.load, so every entry
		// is registered before loading starts.
		registerTextures();

		uiManager = new UiManager();

		stage.init();

		Logger.log("load");

		spriteSet.load(context);
		soundManager.load(context);
		textureLoader.load(context);

		Logger.log("load end");
	}

	public static void unload()
	{
		// Saving and unloading both pass context, so this must run before confirmExit clears it.
		config.saveSettings(context);

		soundManager.unload(context);
		spriteSet.unload(context);
		textureLoader.unload(context);

	}

	private static void registerTextures()
	{
		String[] ids = config.achievementIds;
		int[] goals = config.achievementGoals;
		int[] rewards = config.achievementRewards;
		// Walks three parallel arrays by ids.length; goals and rewards must be at least as long,
		// or the loop throws.
		for (int i = 0; i < ids.length; i++)
		{
			textureLoader.register(ids[i], goals[i], rewards[i]);
		}
		textureLoader.setListener(new TextureLoader.TextureLoadListener()
		{
			@Override
			public void onLoaded(TextureInfo texInfo)
			{
				// Each loaded entry's value is shown in the current scene's popup.
				stage.scene.popup.show(texInfo.value);
			}
		});
	}

	public static void showScreen(Screen screen)
	{
		uiManager.show(screen);
	}

	public static void pause()
	{
		config.reset();
		stage.pause();
	}

	public static void onEnter()
	{

	}

	public static void onExit()
	{

	}

	public static void onSuspend()
	{

	}

	public static void onRestore()
	{

	}

	public static void onReset()
	{

	}

	public static void confirmExit()
	{

		// context must be a RacingCarActivity; the cast throws before any dialog is built
		// otherwise.
		final RacingCarActivity activity = (RacingCarActivity) context;
		AlertDialog.Builder builder = new AlertDialog.Builder(context);
		builder.setMessage("确认退出游戏吗？");

		builder.setTitle("提示");

		builder.setPositiveButton("确认", new android.content.DialogInterface.OnClickListener()
		{
			public void onClick(DialogInterface dialog, int which)
			{
				dialog.dismiss();

				// unload reads context, so it runs before the field is nulled.
				GameManager.unload();
				GameManager.context = null;
				uiManager = null;
				activity.finish();
			}
		});

		builder.setNegativeButton("取消", new android.content.DialogInterface.OnClickListener()
		{
			public void onClick(DialogInterface dialog, int which)
			{
				dialog.dismiss();
			}
		});
		builder.create().show();
	}

	public static void notifyActivity(final int item)
	{
		((RacingCarActivity) context).orderItem(item);
	}

	public static void notifyActivityDone()
	{
		((RacingCarActivity) context).submitScore();
	}

}
