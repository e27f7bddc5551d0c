/*
 * show hides the previous screen before showing the new one. Showing the same screen twice hides
 * it and then shows it again, so it ends visible.
 */
package com.solbelor.racingcarcross.game.stage.ui;

import com.solbelor.glengine3d.scene.node.ui.Screen;

/**
 * Keeps one screen shown at a time.
 */
public class UiManager
{
	private Screen current;

	public void show(Screen screen)
	{
		if (current != null)
		{
			current.setVisible(false);
		}
		current = screen;
		screen.setVisible(true);
	}
}
