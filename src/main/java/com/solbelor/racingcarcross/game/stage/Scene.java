/*
 * The menu screen, with one number label, the popup, which stays hidden until shown.
 */
package com.solbelor.racingcarcross.game.stage;

import com.solbelor.glengine3d.scene.node.ui.Screen;

/**
 * The menu scene; its popup shows the reward of an achievement.
 */
public class Scene extends Screen
{
	public final NumberLabel popup = new NumberLabel();
}
