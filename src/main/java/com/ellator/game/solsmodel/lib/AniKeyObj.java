/*
 * Full animation object adding scale, rotation, visibility, a pixel blend and their key lists to
 * the simple object. The constructor makes it visible with scale 100 on both axes.
 */
package com.ellator.game.solsmodel.lib;

public class AniKeyObj extends AniKeyObj_Simp {
	public short scale_x;
	public short scale_y;
	public short rotate;
	
	public byte visible;
	public byte pixelop_kind;
	public byte pixelop_value;
	public int pixelop_color;
	
	public AniList_Pos list_scale;
	public AniList_Scalar list_rotate;
	public AniList_Scalar list_visible;
	public AniList_Scalar list_pixelOp_kind;
	public AniList_Scalar list_pixelOp_value;
	public AniList_Scalar list_pixelOp_color;
	public AniList_Scalar list_anchor_x;
	public AniList_Scalar list_anchor_y;
	
	public AniKeyObj() {
		super();
		
		visible = 1;
		scale_x = scale_y = 100;
	}
}
