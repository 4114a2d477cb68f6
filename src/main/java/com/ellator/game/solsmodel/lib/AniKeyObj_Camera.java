/*
 * Full animation object with a z position and clip size, tagged obj_kind 37.
 */
package com.ellator.game.solsmodel.lib;

public class AniKeyObj_Camera extends AniKeyObj {
	public int pos_z;
	
	public short clip_width;
	public short clip_height;
	
	public AniList_Scalar list_zPos;
	public AniList_Pos list_clip_wh;
	
	public AniKeyObj_Camera() {
		super();
		
		obj_kind = 37;
	}
}
