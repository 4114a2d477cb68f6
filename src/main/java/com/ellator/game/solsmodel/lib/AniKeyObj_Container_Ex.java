/*
 * Full animation object with camera and action indices, their key lists, a script key list and a
 * script instance. It is tagged obj_kind 36, and the script instance starts null.
 */
package com.ellator.game.solsmodel.lib;

public class AniKeyObj_Container_Ex extends AniKeyObj {
	public byte camera_index;
	public byte action_index;
	
	public AniList_Scalar list_camera;
	public AniList_Scalar list_action;
	public AniList_Pos list_script;

	// script instance
	public ScriptInstance scriptInst;
	
	public AniKeyObj_Container_Ex() {
		super();
		
		obj_kind = 36;
		
		scriptInst = null;
	}
}
