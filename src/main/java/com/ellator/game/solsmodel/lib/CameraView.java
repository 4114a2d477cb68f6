package com.ellator.game.solsmodel.lib;

/**
 * Camera position of a view.
 */
public class CameraView
{
	/**
	 * All three start at zero until something assigns them.
	 */
	public int x, y, z;
}
