/*
 * Keeps the car names and the per-level task sets, and turns the names into frames on load. load
 * takes the frames from GameManager.world, so the world must be loaded first. unload drops only
 * this array; the frames stay in the world's cache.
 */
package com.solbelor.racingcarcross.game.resource;

import android.content.Context;

import com.solbelor.glengine3d.opengl.texture.ImageData;
import com.solbelor.racingcarcross.game.GameManager;
import com.solbelor.racingcarcross.game.task.TaskSet;

/**
 * The cars' frames and the tasks of each level.
 */
public class SpriteSet
{
	private final String[] carNames;

	private final TaskSet[] levelTasks;

	public ImageData[] carFrames;

	public SpriteSet(String[] carNames, TaskSet[] levelTasks)
	{
		this.carNames = carNames;
		this.levelTasks = levelTasks;
	}

	public void load(Context context)
	{
		// Gives one frame per name, in carNames order, shared with any other caller that asks for
		// the same names.
		carFrames = GameManager.world.getFrames(carNames);
	}

	public void unload(Context context)
	{
		carFrames = null;
	}
}
