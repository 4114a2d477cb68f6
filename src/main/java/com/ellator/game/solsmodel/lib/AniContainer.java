/*
 * Holds the cameras, wraps and timed resources of one playing animation, with aniObj as its root
 * object. The static Update advances the animation and drops dynamic links and resources whose
 * time has passed. The two getters look a wrap up by index and cast it by obj_kind to reach its
 * part list.
 */
package com.ellator.game.solsmodel.lib;

import com.ellator.game.solsmodel.ResourceManager;

public class AniContainer extends myViewRes {
	public byte run_state;
	
	public byte cameraListCount;
	public byte curCameraIndex;				// 当前camera的id
	public AniKeyObj_Base cameraList[];
	public byte curWrapIndex;
	public byte wrapCount;
	public AniKeyObj_Base wrapList_mid2[];		// 使用动画是用到的wrap
	
	public byte resCount;
	public short res_id_List[];
	public short res_use_idx[];
	public short res_end_frame[];		// each blocks espend Time
	public myViewRes resList_mid[];
	
	public AniKeyObj_Base	aniObj;
	public int tick;
	
	public AniContainer() {
		// -1 marks that no camera is chosen yet; tick starts at -1 so the first running Update
		// brings it to 0.
		curCameraIndex = -1;
		curWrapIndex = 0;
		wrapCount = 0;
		resCount = 0;
		tick = -1;

		res_id_List = null;
		cameraList = null;
		resList_mid = null;
		wrapList_mid2 = null;
		aniObj = null;
	}
	
	// returns 1 when the animation has ended, 0 while it runs
	public static int Update(AniContainer aniCtr)
	{
		// A null container counts as already finished.
		if( aniCtr == null )
		{
			return  1;
		}
		int aniState = 0;
		
		// delete dynamicLink
		if( aniCtr.aniObj != null )
		{
			if( aniCtr.aniObj.aniLinkCount > 0 )
			{
				for( int i=0; i<aniCtr.aniObj.aniLinkCount; i++ )
				{
					// A link expires once the container tick passes its start plus length: start
					// 10 and length 5 is removed at tick 16. DeleteAniLink compacts the list, so i
					// steps back to test the entry that moved into slot i.
					if( (aniCtr.aniObj.aniLinkList[i].time_start + aniCtr.aniObj.aniLinkList[i].time_len) < aniCtr.tick )
					{
						AniKeyObj_Base.DeleteAniLink(aniCtr.aniObj, i);
						i--;
					}
				}
			}
		}
		
		// Only run_state 0 advances the tick and frees resources; 2 reports the end; any other
		// state returns 0 without doing anything.
		if( aniCtr.run_state == 0 )
		{
			aniCtr.tick++;
			int curAniTick = aniCtr.aniObj.obj_tick;
			for( int i=0; i<aniCtr.resCount; i++ )
			{
				// Resources with end_frame 0 or below are kept for the whole run. The others are
				// checked against aniObj.obj_tick, not the container tick.
				if( aniCtr.resList_mid[i] != null && aniCtr.resList_mid[i].end_frame > 0 )
				{
					if( curAniTick > aniCtr.resList_mid[i].end_frame )
					{
						// 资源播放完毕, free 移除
						ClbLoader.DeleteMyViewResource(aniCtr.resList_mid[i], ResourceManager.imgResHashTable);
						// Cleared after freeing so later updates skip the slot instead of deleting
						// the resource again.
						aniCtr.resList_mid[i] = null;
					}
				}
			}
		}
		else if( aniCtr.run_state == 2 )
		{
			aniState = 1;
		}
		
		
		return aniState;
	}
	
	/**
	 * Only obj_kind values 0, 9, 10, 22 and 23 have a part list here; any other kind, or a wrapIdx
	 * at or past wrapCount, gives null.
	 */
	public static AniKeyObj_Base[] getPartLists_byIndex(AniContainer aniCtr, int wrapIdx)
	{
		if( wrapIdx >= aniCtr.wrapCount )
			return null;
		
		AniKeyObj_Base atc = aniCtr.wrapList_mid2[wrapIdx];
		switch(atc.obj_kind)
		{
		case 0:
			return ((AniKeyObj_Wrap_Base) atc).partList;
		case 9:
			return ((AniKeyObj_Wrap_Simp) atc).partList;
		case 10:
			return ((AniKeyObj_Wrap_Simp_Ex) atc).partList;
		case 22:
			return ((AniKeyObj_Wrap) atc).partList;
		case 23:
			return ((AniKeyObj_Wrap_Ex) atc).partList;
		}
		
		return null;
	}
	
	/**
	 * Same kind dispatch as getPartLists_byIndex, but it returns one entry of the list, or null
	 * when the wrap index is past wrapCount or the kind has no part list.
	 */
	public static AniKeyObj_Base getPartObj_byIndex(AniContainer aniCtr, int wrapId, int partIndex)
	{
		if( wrapId >= aniCtr.wrapCount )
			return null;
		
		AniKeyObj_Base[] partList = null;
		AniKeyObj_Base atc = aniCtr.wrapList_mid2[wrapId];
		switch(atc.obj_kind)
		{
		case 0:
			partList =((AniKeyObj_Wrap_Base) atc).partList;
			break;
		case 9:
			partList = ((AniKeyObj_Wrap_Simp) atc).partList;
			break;
		case 10:
			partList = ((AniKeyObj_Wrap_Simp_Ex) atc).partList;
			break;
		case 22:
			partList = ((AniKeyObj_Wrap) atc).partList;
			break;		
		case 23:
			partList = ((AniKeyObj_Wrap_Ex) atc).partList;
			break;
		}
		
		return partList != null ?  partList[partIndex] : null;
	}
}
