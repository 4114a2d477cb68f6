package com.ellator.game.solsmodel.lib;

/**
 * A pack of animation lists, known by its id.
 */
public class AniListPack {
	/**
	 * Pack links are matched by this id when unlinking, so ids should differ.
	 */
	public int id;
}
