/*
 * Simple animation object with camera and action indices, their key lists and a script instance
 * slot. It is tagged obj_kind 20.
 */
package com.ellator.game.solsmodel.lib;

public class AniKeyObj_Container_Simp_Ex extends AniKeyObj_Simp {
	public byte camera_index;
	public byte action_index;
	
	public AniList_Scalar list_camera;
	public AniList_Scalar list_action;
	public AniList_Pos list_script;
	
	public ScriptInstance scriptInst;

	public AniKeyObj_Container_Simp_Ex() {
		super();
		
		obj_kind = 20;
	}
}
