/*
 * Base camera object adding visibility and z position, tagged obj_kind 8.
 */
package com.ellator.game.solsmodel.lib;

public class AniKeyObj_Camera_Base extends AniKeyObj_Base{
	public byte visible;
	public int pos_z;
	
	public AniKeyObj_Camera_Base() {
		super();
		
		obj_kind = 8;
	}
}
