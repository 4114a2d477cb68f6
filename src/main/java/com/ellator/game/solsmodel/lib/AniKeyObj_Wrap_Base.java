package com.ellator.game.solsmodel.lib;

/**
 * Plain wrap holding its parts; obj_kind 0.
 */
public class AniKeyObj_Wrap_Base extends AniKeyObj_Base {
	public AniKeyObj_Base partList[];

	public AniKeyObj_Wrap_Base() {
		super();
		
		// This overrides the base kind after super() runs, so the wrap reads as kind 0.
		obj_kind = 0;
	}
}
