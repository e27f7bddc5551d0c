/*
 * Wraps an array of TaskItem, stored as passed; SpriteSet keeps one set per level.
 */
package com.solbelor.racingcarcross.game.task;

public class TaskSet
{
	public final TaskItem[] items;

	public TaskSet(TaskItem[] items)
	{
		this.items = items;
	}
}
