package com.ellator.game.solsmodel.lib;

/**
 * Timed link from a key object to animation data; link_kind follows cons.ANILINK_KIND_*. The link
 * is dropped once time_start+time_len is below the container's tick.
 */
public class AniLinkBase {
	/**
	 * The subclasses set 0 for a pack link and 1 for a freedom link.
	 */
	public byte link_kind;
	public short time_start;
	public short time_len;
}
