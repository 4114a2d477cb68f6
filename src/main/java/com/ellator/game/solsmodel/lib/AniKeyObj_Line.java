/*
 * Full animation object describing a line from (sx, sy) to (ex, ey) with depth and z. It has key
 * lists for both endpoints, z and depth, and is tagged obj_kind 32.
 */
package com.ellator.game.solsmodel.lib;

public class AniKeyObj_Line extends AniKeyObj {
	public short sx;
	public short sy;
	public short ex;
	public short ey;
	public byte depth;
	public int pos_z;
	
	public AniList_Pos list_point_1;
	public AniList_Pos list_point_2;
	public AniList_Scalar list_zPos;
	public AniList_Scalar list_depth;
	
	public AniKeyObj_Line() {
		super();
		
		obj_kind = 32;
	}
}
