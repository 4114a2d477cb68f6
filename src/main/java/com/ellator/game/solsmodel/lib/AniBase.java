/*
 * Common base for animation key values, holding their tick.
 */
package com.ellator.game.solsmodel.lib;

public class AniBase {
	public int tick;			// 当前遍历的espend时间
}
