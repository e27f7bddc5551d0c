/*
 * Owns the music and effect players and a cache of atlas frames keyed by name. load must run
 * before init or getFrames, because it creates both players and the cache. Until then those fields
 * are null and either call throws a NullPointerException. init starts the music unless the
 * SoundPlayer singleton reports it disabled. getFrames builds each missing frame once and stores
 * it, so every caller asking by the same name shares one ImageData.
 */
package com.solbelor.racingcarcross.game;

import android.content.Context;

import com.solbelor.glengine3d.core.audio.AudioPlayer;
import com.solbelor.glengine3d.core.audio.SoundPlayer;
import com.solbelor.glengine3d.opengl.texture.ImageData;

import java.util.HashMap;
import java.util.Map;

import javax.microedition.khronos.opengles.GL10;

/**
 * The world's shared resources: the music and effect players and the atlas frames by name.
 */
public class GameWorld
{
	public AudioPlayer bgmPlayer;

	public AudioPlayer effectPlayer;

	private Context context;

	private Map<String, ImageData> frames;

	public void load(Context aContext, GL10 gl)
	{
		bgmPlayer = new AudioPlayer();
		effectPlayer = new AudioPlayer();
		// Each load makes a fresh map, so frames handed out before a reload are not the ones later
		// lookups return.
		frames = new HashMap<String, ImageData>();
	}

	public void attachContext(Context aContext)
	{
		context = aContext;
	}

	public void init()
	{
		// The music switch of the settings decides whether the background music sounds.
		if (!SoundPlayer.getInstance().isMusicDisabled())
		{
			bgmPlayer.play();
		}
	}

	/**
	 * The frames of the given names, in order; a name asked for again gets the same frame.
	 */
	public ImageData[] getFrames(String... names)
	{
		ImageData[] result = new ImageData[names.length];
		for (int i = 0; i < names.length; i++)
		{
			ImageData frame = frames.get(names[i]);
			if (frame == null)
			{
				frame = new ImageData(names[i]);
				frames.put(names[i], frame);
			}
			result[i] = frame;
		}
		return result;
	}
}
