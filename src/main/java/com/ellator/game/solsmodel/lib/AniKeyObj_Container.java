/*
 * Full animation object with an action index and its key list, tagged obj_kind 35.
 */
package com.ellator.game.solsmodel.lib;

public class AniKeyObj_Container extends AniKeyObj {
	public byte action_index;
	
	public AniList_Scalar list_action;
	
	public AniKeyObj_Container() {
		super();
		
		obj_kind = 35;
	}
}
