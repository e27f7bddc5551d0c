/*
 * Three number labels that show fills and reveals together. The values are ints, so a fractional
 * score is converted before it arrives; the tests expect 1234.9 to read 1234.
 */
package com.solbelor.racingcarcross.game.stage;

/**
 * The result of a race: its score and two figures.
 */
public class ResultPanel
{
	public final NumberLabel score = new NumberLabel();

	public final NumberLabel detail = new NumberLabel();

	public final NumberLabel extra = new NumberLabel();

	public void show(int scoreValue, int detailValue, int extraValue)
	{
		score.show(scoreValue);
		detail.show(detailValue);
		extra.show(extraValue);
	}
}
