/*
 * A NumberLabel whose refresh reads the current coin balance from GameManager.soundManager and
 * shows it.
 */
package com.solbelor.racingcarcross.game.stage;

import com.solbelor.racingcarcross.game.GameManager;

public class CoinLabel extends NumberLabel
{
	/**
	 * Shows the coin balance as it is now.
	 */
	public void refresh()
	{
		show(GameManager.soundManager.getCoins());
	}
}
