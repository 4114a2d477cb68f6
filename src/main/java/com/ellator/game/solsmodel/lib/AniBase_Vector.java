/*
 * Animation key holding x, y and z plus the inherited tick.
 */
package com.ellator.game.solsmodel.lib;

public class AniBase_Vector extends AniBase {
	public int x;
	public int y;
	public int z;
}
