/*
 * revive clears isGameOver and sets isRacing on the shared config, which puts a crashed race back
 * in play.
 */
package com.solbelor.racingcarcross.game.stage;

import com.solbelor.racingcarcross.game.GameManager;

public class Car
{
	/**
	 * Puts the crashed car back in the race.
	 */
	public void revive()
	{
		GameManager.config.isGameOver = false;
		GameManager.config.isRacing = true;
	}
}
