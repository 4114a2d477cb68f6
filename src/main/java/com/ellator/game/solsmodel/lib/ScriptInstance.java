package com.ellator.game.solsmodel.lib;

/**
 * A running object script attached to a container.
 */
public class ScriptInstance
{
}
