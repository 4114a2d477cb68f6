/*
 * Animation key holding a single value plus the inherited tick.
 */
package com.ellator.game.solsmodel.lib;

public class AniBase_Scalar extends AniBase {
	public int value;
}
