/*
 * Base object carrying only an action index, tagged obj_kind 7.
 */
package com.ellator.game.solsmodel.lib;

public class AniKeyObj_Container_Base extends AniKeyObj_Base {
	public byte action_index;
	
	public AniKeyObj_Container_Base() {
		super();
		
		obj_kind = 7;
	}
}
