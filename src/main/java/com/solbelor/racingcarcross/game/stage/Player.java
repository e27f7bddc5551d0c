/*
 * Owns one Car for the player's lifetime, and getCar always returns that same instance.
 */
package com.solbelor.racingcarcross.game.stage;

public class Player
{
	private final Car car = new Car();

	public Car getCar()
	{
		return car;
	}
}
