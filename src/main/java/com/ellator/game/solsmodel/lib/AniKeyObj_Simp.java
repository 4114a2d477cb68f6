package com.ellator.game.solsmodel.lib;

/**
 * Base of the simple key objects; it sets no obj_kind of its own.
 */
public class AniKeyObj_Simp extends AniKeyObj_Base {
}
