package com.ellator.game.solsmodel.lib;

import com.ellator.game.solsmodel.cons;

/**
 * Draws animation containers. A container plays from tick 0 to its aniObj.key_end; the paint
 * calls return 1 once the tick passed in is beyond that, so a reused container only needs its
 * tick reset to play again.
 */
public class KeyAniManager {
	static PixelOp argOp;
	static PixelOp fillOp;
	
	public static void initialize()
	{
		argOp = new PixelOp();
		fillOp = new PixelOp();
	}
	
	public static int Paint_OP_Container_Ani(AniContainer aniCtr, int tick, int x, int y, int rotate, int scaleX, int scaleY, int u7, int u8, int pixelKind, int pixelValue, long pixelColor)
	{
		PixelOp.set(argOp, pixelKind, pixelValue, pixelColor);
		return Paint_OP_Container_Ani(aniCtr, tick, x, y, rotate, scaleX, scaleY, u7, u8, argOp);
	}
	
	/**
	 * Returns 1 for a null container or a tick past key_end (nothing is drawn), 0 otherwise; a
	 * negative tick draws nothing. The container shows its first resource if it is an image,
	 * otherwise a light square, centred on (x, y) and scaled in percent.
	 */
	public static int Paint_OP_Container_Ani(AniContainer aniCtr, int tick, int x, int y, int rotate, int scaleX, int scaleY, int u7, int u8, PixelOp op)
	{
		if( aniCtr == null )
		{
			return 1;
		}
		if( tick < 0 )
		{
			return 0;
		}
		if( tick > aniCtr.aniObj.key_end )
		{
			return 1;
		}
		// AniContainer.Update frees resources by this tick.
		aniCtr.aniObj.obj_tick = tick;
		
		if( aniCtr.resCount > 0 && aniCtr.resList_mid[0] instanceof myImage )
		{
			Graph.DrawImageRotateZoom((myImage)aniCtr.resList_mid[0], x, y, 0, 0, 0, scaleX, scaleY, 1, 1, rotate, 0, 0, op);
		}
		else
		{
			PixelOp.set(fillOp, cons.PIXELOP_ALPHA, (op != null && op.kind == 1) ? op.value : 160, 0xFFFFE070L);
			Graph.FillRect_Ex(x, y, 64 * scaleX / 100, 64 * scaleY / 100, 1, 1, 0, fillOp);
		}
		return 0;
	}
}
