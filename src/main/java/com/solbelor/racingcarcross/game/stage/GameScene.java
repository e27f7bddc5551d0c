/*
 * The race screen, holding one Player created together with the scene.
 */
package com.solbelor.racingcarcross.game.stage;

import com.solbelor.glengine3d.scene.node.ui.Screen;

/**
 * The race scene.
 */
public class GameScene extends Screen
{
	public final Player player = new Player();
}
