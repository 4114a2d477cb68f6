package com.ellator.game.solsmodel.lib;

/**
 * Sin/Cos tables by whole degree (0-359) in 16.16 fixed point, and 2D helpers.
 */
public class ClbMath
{
	/**
	 * These are 16.16 values indexed by degree 0-359: Sin[90] is 65536 and Sin[270] is -65536.
	 */
	public static int[] Sin = new int[360];
	public static int[] Cos = new int[360];

	public static void initialize()
	{
		for(int i = 0; i < 360; i++)
		{
			// Rounding makes Sin[90] exactly 65536 and Sin[180] exactly 0.
			Sin[i] = (int)Math.round(Math.sin(Math.toRadians(i)) * 65536);
			Cos[i] = (int)Math.round(Math.cos(Math.toRadians(i)) * 65536);
		}
	}

	/**
	 * True when (px,py) lies in the rect from (x1,y1) to (x2,y2), edges included.
	 */
	public static boolean Collision_rect2point(int x1, int y1, int x2, int y2, int px, int py)
	{
		return px >= x1 && px <= x2 && py >= y1 && py <= y2;
	}

	public static int Distance2D(int x1, int y1, int x2, int y2)
	{
		// Longs keep the squares from overflowing for coordinates up to the int range.
		long dx = x2 - x1, dy = y2 - y1;
		return (int)Math.sqrt(dx * dx + dy * dy);
	}

	/**
	 * Scales v to length 65536 (1.0 in 16.16); a zero vector stays zero.
	 */
	public static void NormalVector2D_fast(stVector2 v)
	{
		double len = Math.sqrt((double)v.x * v.x + (double)v.y * v.y);
		if(len == 0) return;
		v.x = (int)(v.x * 65536 / len);
		v.y = (int)(v.y * 65536 / len);
	}

	/**
	 * Angle of v in degrees 0-359, measured the way the Sin/Cos tables are (90 points down the
	 * screen).
	 */
	public static int VectorToDegree(stVector2 v)
	{
		int deg = (int)Math.round(Math.toDegrees(Math.atan2(v.y, v.x)));
		// atan2 gives -180 to 180, and this maps it to 0-359: -90 becomes 270. A value that rounds
		// to 360 becomes 0.
		return (deg + 360) % 360;
	}
}
