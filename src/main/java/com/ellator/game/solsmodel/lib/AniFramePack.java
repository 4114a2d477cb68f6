/*
 * Frame pack link; the constructor sets link_kind 2, which AniUnLink matches by listPack.id.
 */
package com.ellator.game.solsmodel.lib;

public class AniFramePack extends AniLinkBase {
	
	public AniListPack listPack;		// list_frame list
	public short list_frame_offset_arr[];

	public AniFramePack() {
		super();
		link_kind = 2;
	}
}
