package com.ellator.game.solsmodel.lib;

/**
 * Full extended wrap holding its parts; obj_kind 23.
 */
public class AniKeyObj_Wrap_Ex extends AniKeyObj {
	public AniKeyObj_Base partList[];

	public AniKeyObj_Wrap_Ex() {
		super();
		
		// Assigned after the parent constructor, so kind 23 is final.
		obj_kind = 23;
	}
}
