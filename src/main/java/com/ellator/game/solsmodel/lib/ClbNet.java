package com.ellator.game.solsmodel.lib;

/**
 * Network layer start-up; the game's connections are made by util.NetworkManager.
 */
public class ClbNet
{
	/**
	 * Empty. Calling it any number of times has no effect.
	 */
	public static void init()
	{
	}
}
