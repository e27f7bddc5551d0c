/*
 * Keeps registered achievements in registration order and stores each under its id in preferences.
 * load reads progress and the reported flag, then announces through the listener every achievement
 * that has reached its goal but was not yet reported. unload writes both values back. The listener
 * must be set before load: a reached achievement is marked reported even when no listener is set.
 */
package com.solbelor.racingcarcross.game.resource;

import android.content.Context;

import com.solbelor.util.storage.PreferenceStore;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps the achievements, loads their saved progress and reports each one reached, once.
 */
public class TextureLoader
{
	public interface TextureLoadListener
	{
		void onLoaded(TextureInfo texInfo);
	}

	private final List<TextureInfo> textures = new ArrayList<TextureInfo>();

	private TextureLoadListener listener;

	public void register(String id, int goal, int reward)
	{
		textures.add(new TextureInfo(id, goal, reward));
	}

	public void setListener(TextureLoadListener listener)
	{
		this.listener = listener;
	}

	public void load(Context context)
	{
		for (TextureInfo info : textures)
		{
			info.progress = PreferenceStore.getInt(context, info.id, 0);
			info.reported = PreferenceStore.getBoolean(context, info.id + "_reported", false);
			// Example: with goal 20, stored progress 20 and no flag, this fires once. After unload
			// saves the flag, later loads skip it even though progress still meets the goal.
			if (!info.reported && info.progress >= info.goal)
			{
				info.reported = true;
				if (listener != null)
				{
					listener.onLoaded(info);
				}
			}
		}
	}

	public void unload(Context context)
	{
		for (TextureInfo info : textures)
		{
			PreferenceStore.putInt(context, info.id, info.progress);
			PreferenceStore.putBoolean(context, info.id + "_reported", info.reported);
		}
	}
}
