/*
 * A plain achievement record filled in by TextureLoader. Its id is also the preference key for
 * progress, and with "_reported" appended, the key for the reported flag.
 */
package com.solbelor.racingcarcross.game.resource;

/**
 * One achievement: its goal, its reward (value) and how far the player has come.
 */
public class TextureInfo
{
	public final String id;

	public final int goal;

	public final int value;

	public int progress;

	/**
	 * Set once the reward has been reported, so it is reported only once.
	 */
	public boolean reported;

	public TextureInfo(String id, int goal, int value)
	{
		this.id = id;
		this.goal = goal;
		this.value = value;
	}
}
