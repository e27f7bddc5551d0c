/*
 * Holds the coin balance in memory. load replaces it with the value stored under "Racing_coins" (0
 * on first launch), and unload writes it back.
 */
package com.solbelor.racingcarcross.game.sound;

import android.content.Context;

import com.solbelor.util.storage.PreferenceStore;

/**
 * Holds the player's coin balance, kept across launches.
 */
public class SoundManager
{
	private long coins;

	public void addCoins(long amount)
	{
		coins += amount;
	}

	public long getCoins()
	{
		return coins;
	}

	public void load(Context context)
	{
		coins = PreferenceStore.getInt(context, "Racing_coins", 0);
	}

	public void unload(Context context)
	{
		// The balance is stored as an int, so only values within int range come back unchanged.
		PreferenceStore.putInt(context, "Racing_coins", (int) coins);
	}
}
