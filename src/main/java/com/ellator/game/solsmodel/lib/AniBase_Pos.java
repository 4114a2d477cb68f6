/*
 * Animation key holding an x, y position plus the inherited tick.
 */
package com.ellator.game.solsmodel.lib;

public class AniBase_Pos extends AniBase {
	public int x;
	public int y;
}
