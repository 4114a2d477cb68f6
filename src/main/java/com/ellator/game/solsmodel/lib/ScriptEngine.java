package com.ellator.game.solsmodel.lib;

/**
 * The object script engine; the game's scripts run in GameScript, so it holds no state.
 */
public class ScriptEngine
{
	/**
	 * Does nothing, so calling it any number of times has no effect.
	 */
	public void Initialize()
	{
	}
}
