/*
 * Base of the animation objects: kind tag, key range, tick, position, anchor and a list of dynamic
 * animation links. The static helpers build a link and insert it, remove one by kind and id, or
 * clear them all. Each change rebuilds aniLinkList at its exact new size, so aniLinkCount must
 * always equal the array length.
 */
package com.ellator.game.solsmodel.lib;

public class AniKeyObj_Base {
	public byte obj_kind;
	public byte aniLinkCount;
	public AniLinkBase aniLinkList[];
	
	public short key_start;
	public short key_end;
	public int obj_tick;
	
	public int pos_x;
	public int pos_y;
	
	public short anchor_x;
	public short anchor_y;
	
	/**
	 * Wraps an AniListPack in a timed pack link and appends it; the time values are narrowed to
	 * short.
	 */
	public static void AniLink_ListPack(AniKeyObj_Base aniObj, AniListPack listPack, int start, int lenTick, int offset) 
	{
		AniPackLink packLink = new AniPackLink();
		packLink.time_start = (short)start;
		packLink.time_len = (short)lenTick;
		packLink.ani_offset = (short)offset;
		packLink.aniListPack = listPack;
		AddAniLink(aniObj, packLink, aniObj.aniLinkCount);
	}
	
	/**
	 * Appends a timed freedom link whose attr is what AniUnLink matches for link kind 1.
	 */
	public static void AniLink_AniList(AniKeyObj_Base aniObj, AniList aniList, int linkAttr, int start, int lenTick, int offset)
	{
		AniLinkFreedom packLink = new AniLinkFreedom();
		packLink.time_start = (short)start;
		packLink.time_len = (short)lenTick;
		packLink.ani_offset = (short)offset;
		packLink.aniSrc = aniList;
		packLink.attr = (byte)linkAttr;
		AddAniLink(aniObj, packLink, aniObj.aniLinkCount);
	}
	
	public static void AddAniLink(AniKeyObj_Base aniObj, AniLinkBase linkObj, int idx)
	{
		// idx == aniLinkCount appends at the end
		if( idx > aniObj.aniLinkCount )
		{
			return;
		}
		
		AniLinkBase[] cloneList = new AniLinkBase[aniObj.aniLinkCount + 1];
		for( int i=0; i<idx; i++ ) {
			cloneList[i] = aniObj.aniLinkList[i];
		}
		
		cloneList[idx] = linkObj;
		
		int cur = idx;
		while( cur < aniObj.aniLinkCount )
		{
			cloneList[cur + 1] = aniObj.aniLinkList[cur++];
		}
		aniObj.aniLinkList = null;
		aniObj.aniLinkList = cloneList;
		aniObj.aniLinkCount++;
	}
	
	/**
	 * Removes the first link of the given kind whose pack id (kinds 0 and 2) or attr (kind 1)
	 * equals attr. If none matches, i ends at aniLinkCount and DeleteAniLink leaves the list as it
	 * is.
	 */
	public static void AniUnLink(AniKeyObj_Base aniObj, int linkKind, int attr)
	{
		int i = 0;
		while( i < aniObj.aniLinkCount )
		{
			if( aniObj.aniLinkList[i].link_kind == linkKind )
			{
				if( linkKind == 0 )
				{
					AniPackLink packLink = (AniPackLink)(aniObj.aniLinkList[i]);
					if( packLink.aniListPack.id == attr )
					{
						break;
					}
				}
				else if( linkKind == 1 )
				{
					AniLinkFreedom freObj = (AniLinkFreedom)(aniObj.aniLinkList[i]);
					if( freObj.attr == attr )
					{
						break;
					}
				}
				else if( linkKind == 2 )
				{
					AniFramePack frameObj = (AniFramePack)(aniObj.aniLinkList[i]);
					if( frameObj.listPack.id == attr )
					{
						break;
					}
				}
			}
			i++;
		}		
		DeleteAniLink(aniObj, i);
	}
	
	/**
	 * Nulls the target slot and then copies every non-null entry in order into an array one
	 * shorter, which closes the gap.
	 */
	public static void DeleteAniLink(AniKeyObj_Base aniObj, int idx)
	{
		if( idx >= aniObj.aniLinkCount )
		{
			return;
		}
		
		AniLinkBase[] cloneList = new AniLinkBase[aniObj.aniLinkCount - 1];
		aniObj.aniLinkList[idx] = null;
		int k=0;
		for( int i=0; i<aniObj.aniLinkCount; i++ )
		{
			if( aniObj.aniLinkList[i] != null ) {
				cloneList[k++] = aniObj.aniLinkList[i];
			}
		}
		
		aniObj.aniLinkList = null;
		aniObj.aniLinkList = cloneList;
		aniObj.aniLinkCount--;
	}
	
	/**
	 * Deletes from the last index until none are left.
	 */
	public static void DeleteLinkAll(AniKeyObj_Base aniObj)
	{
		while(aniObj.aniLinkCount > 0 )
		{
			DeleteAniLink(aniObj, aniObj.aniLinkCount - 1);
		}
	}
	
}
