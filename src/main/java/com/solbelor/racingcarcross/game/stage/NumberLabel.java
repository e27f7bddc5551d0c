/*
 * Pairs a number-font text with a visible flag. show writes the decimal digits of the value and
 * sets the flag, and nothing here clears it.
 */
package com.solbelor.racingcarcross.game.stage;

import com.solbelor.glengine3d.scene.node.label.image.NumberText;
import com.solbelor.racingcarcross.util.NumberFontFactory;

/**
 * A number in the game's number font; hidden until it is shown.
 */
public class NumberLabel
{
	public final NumberText text = NumberFontFactory.createNumberFont();

	public boolean visible;

	public void show(long value)
	{
		text.setText(String.valueOf(value));
		visible = true;
	}
}
