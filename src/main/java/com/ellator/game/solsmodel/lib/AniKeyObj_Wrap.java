package com.ellator.game.solsmodel.lib;

/**
 * Full wrap holding its parts; obj_kind 22.
 */
public class AniKeyObj_Wrap extends AniKeyObj {
	public AniKeyObj_Base partList[];

	public AniKeyObj_Wrap() {
		super();
		
		// This is set after super(), so it overrides whatever the base constructor leaves.
		obj_kind = 22;
	}
}
