/*
 * goals and rewards pair by index. Both arrays are stored as passed, so later changes by the
 * caller show through.
 */
package com.solbelor.racingcarcross.game.task;

/**
 * A task: goals[i] earns rewards[i].
 */
public class TaskItem
{
	public final String name;

	public final int[] goals;

	public final int[] rewards;

	public TaskItem(String name, int[] goals, int[] rewards)
	{
		this.name = name;
		this.goals = goals;
		this.rewards = rewards;
	}
}
