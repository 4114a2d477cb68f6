package com.ellator.game.solsmodel.lib;

/**
 * How a draw mixes with the screen: kind is one of cons.PIXELOP_*, value its strength
 * (0..Graph.ALPHA_MAX) and color the ARGB colour it uses.
 */
public class PixelOp {
	public int kind;
	public int value;
	public long color;

	/**
	 * Overwrites all three fields, so a shared op can be refilled without allocating.
	 */
	public static void set(PixelOp op, int kind, int value, long color)
	{
		op.kind = kind;
		op.value = value;
		op.color = color;
	}
}
