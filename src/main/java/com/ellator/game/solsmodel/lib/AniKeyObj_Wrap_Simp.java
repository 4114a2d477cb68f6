package com.ellator.game.solsmodel.lib;

/**
 * Simple wrap holding its parts; obj_kind 9.
 */
public class AniKeyObj_Wrap_Simp extends AniKeyObj_Simp {
	public AniKeyObj_Base partList[];

	public AniKeyObj_Wrap_Simp() {
		super();
		
		// Set after super(), replacing any kind from AniKeyObj_Simp.
		obj_kind = 9;
	}
}
