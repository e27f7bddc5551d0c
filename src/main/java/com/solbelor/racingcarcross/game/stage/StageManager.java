/*
 * All fields stay null until init builds the menu scene, race scene, result panel and coin label,
 * so init must run before any of them is touched. pause only sets a flag. endGame clears isRacing
 * before calling GameManager.notifyActivityDone, which the tests follow with a rank toast.
 */
package com.solbelor.racingcarcross.game.stage;

import com.solbelor.racingcarcross.game.GameManager;

/**
 * The game's scenes and the labels and panels shown over them.
 */
public class StageManager
{
	public Scene scene;

	public GameScene gameScene;

	public ResultPanel resultPanel;

	public CoinLabel coinLabel;

	public boolean paused;

	public void init()
	{
		scene = new Scene();
		gameScene = new GameScene();
		resultPanel = new ResultPanel();
		coinLabel = new CoinLabel();
	}

	public void pause()
	{
		paused = true;
	}

	/**
	 * Ends the race and submits its score.
	 */
	public void endGame()
	{
		GameManager.config.isRacing = false;
		GameManager.notifyActivityDone();
	}
}
