package com.ellator.game.solsmodel.lib;

/**
 * A view resource kept in ResourceManager's table: id is its hash key, res_kind one of
 * cons.VIEWRES_KIND_*; end_frame > 0 lets AniContainer free it after that frame.
 */
public class myViewRes {
	public int id;
	public byte res_kind;
	/**
	 * With 0 or a negative value, AniContainer does not free it by frame.
	 */
	public int end_frame;
}
