package com.ellator.game.solsmodel.lib;

/**
 * Link of link_kind 0 to a whole list pack, matched in unlinking by the pack's id.
 */
public class AniPackLink extends AniLinkBase {
	public AniListPack aniListPack;
	public short ani_offset;

	public AniPackLink() {
		super();
		// This is set after super(), so every pack link reads kind 0.
		link_kind = 0;
	}
}
