/*
 * start passes the menu scene held by GameManager.stage to GameManager.showScreen.
 */
package com.solbelor.racingcarcross.game.stage;

import com.solbelor.racingcarcross.game.GameManager;

public class MenuController
{
	public void start()
	{
		GameManager.showScreen(GameManager.stage.scene);
	}
}
