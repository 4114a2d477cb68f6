package com.ellator.game.solsmodel.lib;

/**
 * Simple extended wrap holding its parts; obj_kind 10.
 */
public class AniKeyObj_Wrap_Simp_Ex extends AniKeyObj_Simp {
	public AniKeyObj_Base partList[];

	public AniKeyObj_Wrap_Simp_Ex() {
		super();
		
		// Set after super(), so this wrap always reports kind 10.
		obj_kind = 10;
	}
}
