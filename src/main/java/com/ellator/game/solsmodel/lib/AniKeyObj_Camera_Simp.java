/*
 * Simple camera object with visibility, z, clip size and a z key list, tagged obj_kind 21.
 */
package com.ellator.game.solsmodel.lib;

public class AniKeyObj_Camera_Simp extends AniKeyObj_Simp{
	public byte visible;
	public int pos_z;
	
	public short clip_width;
	public short clip_height;
	
	public AniList_Scalar list_zPos;
	
	public AniKeyObj_Camera_Simp() {
		super();
		
		obj_kind = 21;
	}
}
