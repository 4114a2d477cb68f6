package com.ellator.game.solsmodel.lib;

/**
 * 2D integer vector; callers keep pixels or 16.16 fixed point in it.
 */
public class stVector2
{
	public int x, y;

	public void init()
	{
		x = y = 0;
	}

	/**
	 * Copies the values, so later changes to src do not reach this vector.
	 */
	public void copy(stVector2 src)
	{
		x = src.x;
		y = src.y;
	}
}
