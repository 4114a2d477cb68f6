package com.ellator.game.solsmodel.lib;

/**
 * Link of link_kind 1 to a single list, matched in unlinking by attr.
 */
public class AniLinkFreedom extends AniLinkBase {
	public AniList aniSrc;
	public short ani_offset;
	public byte attr;

	public AniLinkFreedom() {
		super();
		// This is set after the base constructor, so every freedom link reads kind 1.
		link_kind = 1;
	}
}
