/*
 * Simple animation object with an action index and its key list, tagged obj_kind 19.
 */
package com.ellator.game.solsmodel.lib;

public class AniKeyObj_Container_Simp extends AniKeyObj_Simp {
	public byte action_index;
	
	public AniList_Scalar list_action;
	
	public AniKeyObj_Container_Simp() {
		super();
		
		obj_kind = 19;
	}
}
