package com.ellator.game.solsmodel.lib;

/**
 * A standing character: its layer selection, script motion (move_*) and shake (offset_*) offsets.
 */
public class StandingChara extends myViewRes {
	public AniKeyObj_Base wrapList[];
	public int tick;
	
	public int move_x;
	public int move_y;
	public int offset_x;
	public int offset_y;
	public byte flip;
	
	public byte curMotion;
	public byte curFace;
	public byte curCloth;
	public byte curAccesory;
	public byte curEffect;
	public short curBase;
	public short curBetween;
	public short curAfterFace;
	
	private static PixelOp fillOp = new PixelOp();
	
	/**
	 * Draws the character as a tall rectangle standing on (x, y), moved by move_* and offset_*
	 * and scaled in percent; pixel kind 1 fades it by pixelValue.
	 */
	public void Paint_StandCharacter(int tick, int x, int y, int rotate, int scaleX, int scaleY, int u6, int u7, int pixelKind, int pixelValue, long pixelColor)
	{
		// Only kind 1 (fade) passes through; any other kind draws opaque in the fixed colour.
		PixelOp.set(fillOp, pixelKind == 1 ? 1 : 0, pixelValue, 0xFF8C6CB4L);
		// The box is 240 by 560 at scale 100; scale 50 gives 120 by 280.
		Graph.FillRect_Ex(x + move_x + offset_x, y + move_y + offset_y, 240 * scaleX / 100, 560 * scaleY / 100, 1, 2, 0, fillOp);
	}
}
