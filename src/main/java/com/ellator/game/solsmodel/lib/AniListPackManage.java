package com.ellator.game.solsmodel.lib;

/**
 * Owner of the shared animation list packs (cons.FILENAME_ANIPACK_BINARY).
 */
public class AniListPackManage {

	/**
	 * Runs before the loader and Graph are set up. No pack file ships with the game and nothing
	 * links to a shared pack, so there is nothing to load; it always returns true.
	 */
	public boolean LoadAniPackManage()
	{
		// It uses no loader or Graph state, so it can run before their setup.
		return true;
	}
}
