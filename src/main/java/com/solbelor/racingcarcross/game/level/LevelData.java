/*
 * Holds Config, an immutable level record whose constructor packs its five figure arguments into
 * one array.
 */
package com.solbelor.racingcarcross.game.level;

public class LevelData
{
	/**
	 * One level: its index, five figures, its price and a factor.
	 */
	public static class Config
	{
		public final int index;

		public final int[] figures;

		public final int price;

		public final float factor;

		public Config(int index, int figure1, int figure2, int figure3, int figure4, int figure5,
				int price, float factor)
		{
			this.index = index;
			// figures[0] is figure1 and figures[4] is figure5, and each Config gets its own new
			// array.
			this.figures = new int[] { figure1, figure2, figure3, figure4, figure5 };
			this.price = price;
			this.factor = factor;
		}
	}
}
