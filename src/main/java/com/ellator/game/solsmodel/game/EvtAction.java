/*
 * Drives short-lived game events, such as a score popup or the stage-clear animation, that sit in
 * the slot array of a GameEvtAction. Set fills the next free slot and puts it in the INIT run
 * state. Run, called once per frame, advances each slot's ticks, moves timed-out events to EXIT
 * and frees finished slots. Draw paints active events and may mark a slot DELETE, which the next
 * Run frees. The stage-clear event shares Applet.aniStageClear and Applet.gPixelOp with the rest
 * of the program.
 */
package com.ellator.game.solsmodel.game;

import com.ellator.game.solsmodel.Applet;
import com.ellator.game.solsmodel.cons;
import com.ellator.game.solsmodel.cdata.EvtActionPart;
import com.ellator.game.solsmodel.cdata.GameEvtAction;
import com.ellator.game.solsmodel.lib.AniContainer;
import com.ellator.game.solsmodel.lib.Graph;
import com.ellator.game.solsmodel.lib.KeyAniManager;
import com.ellator.game.solsmodel.lib.PixelOp;

public class EvtAction  
{
	public static final int GAME_EVENT_MAXNUM		= 10;
	
	/**
	 * Event kinds stored in mEventKind; EVEACT_MAXNUMBER doubles as the slot limit in Set.
	 */
	public static final int EVEACT_NONE				= 0;
	public static final int EVEACT_ADD_SCORE		= 1;
	public static final int EVEACT_STAGE_CLEAR	= 2;
	public static final int EVEACT_MAXNUMBER		= 3;
	
	/**
	 * Skips slots that are deleted, exiting or still starting, but no kind consumes the key, so
	 * the result is false on every path.
	 */
	public boolean InputKey(GameEvtAction pData, int key)
	{
		if(key == 0)
		{
			return false;
		} 
		for(int i = 0; i < pData.eventCnt; i++)
		{
			if(pData.eventPart[i].runState == Applet.RUN_STATE_DELETE ||
				pData.eventPart[i].runState == Applet.RUN_STATE_EXIT ||
				pData.eventPart[i].runState == Applet.RUN_STATE_INIT)
			{
				continue;
			} 
			switch(pData.eventPart[i].mEventKind)
			{
			case EVEACT_ADD_SCORE:
				break;
			default:
				break;
			} 
		} 
		return false;
	} 
	public void _ChangeRunState(GameEvtAction pData, int index, int newState)
	{
		
	} 
	public void _ImgRelease(EvtActionPart pData)
	{
		
	} 
	/**
	 * Puts every slot not already exiting into EXIT, including INIT and DELETE ones, so Run then
	 * frees each one after its exit delay.
	 */
	public void _ForceExit(GameEvtAction pData)
	{
		for(int i = 0; i < pData.eventCnt; i++)
		{
			if(pData.eventPart[i].runState == Applet.RUN_STATE_EXIT)
			{
				continue;
			} 
			pData.ChangeRunState(i, Applet.RUN_STATE_EXIT);
		} 
	} 
	/**
	 * Returns true if at least one slot was freed this frame.
	 */
	public boolean Run(GameEvtAction pData)
	{
		int nRet = 0;
		for(int i = 0; i < pData.eventCnt; i++)
		{
			EvtActionPart pPart = pData.eventPart[i];
			// mTick and mStackTick both advance every frame for every slot, whatever its state.
			pPart.mTick++;
			pPart.mStackTick++;
			switch(pPart.mEventKind)
			{
			case EVEACT_ADD_SCORE:
			case EVEACT_STAGE_CLEAR:
				// Score and stage-clear events switch to EXIT once mTick passes maxTick, which Set
				// sets to 50 or 65.
				if(pPart.mTick > pPart.maxTick)
				{ 
					pData.ChangeRunState(i, Applet.RUN_STATE_EXIT);
				}  
				break;
			default:
				// Any other kind is freed after more than 3 ticks.
				if(pPart.mTick > 3)	
				{
					pData.Free(i);
					nRet = 1;
				} 
				break;
			} 
			if(pPart.runState == Applet.RUN_STATE_DELETE)
			{
				pData.Free(i);
				nRet = 1;
			}
			else
			if(pPart.runState == Applet.RUN_STATE_EXIT)
			{
				// An exiting slot is freed once mTick exceeds 5, the same span over which Draw's
				// fade value falls to 0.
				if(pPart.mTick > 5)	
				{
					pData.Free(i);
					nRet = 1;
				} 
			}
			else
			if(pPart.runState == Applet.RUN_STATE_INIT)
			{
				// A starting slot becomes IN after more than 5 ticks.
				if(pPart.mTick > 5)	
				{
					pPart.runState = Applet.RUN_STATE_IN;
				} 
			}
		} 
		return (nRet != 0);
	} 
	public void Set(GameEvtAction pData, int who, int kind,
	    int par, int par2, int par3, int par4, int par5, int par6, int par7)
	{
		EvtActionPart pPart;
		// At most EVEACT_MAXNUMBER (3) events run at once; extra calls are dropped silently.
		if(pData.eventCnt >= EVEACT_MAXNUMBER)
		{
			return;
		} 
		
		// Releases whatever the reused slot held before overwriting its fields.
		pData.ImgRelease(pData.eventCnt);
		pPart = pData.eventPart[pData.eventCnt];
		pPart.mEventKind = kind;
		pPart.mEventUser = who;
		pPart.mEventParam = par;
		pPart.mEventParam_2 = par2;
		pPart.mEventParam_3 = par3;
		pPart.mEventParam_4 = par4;
		pPart.mEventParam_5 = par5;
		pPart.mEventParam_6 = par6;
		pPart.mEventParam_7 = par7;
		pPart.mTick = 0;
		pPart.mStackTick = 0;
		pData.ChangeRunState(pData.eventCnt, Applet.RUN_STATE_INIT);
		pData.bAction = true;
		pPart.bGamePause = false;
		switch(kind)
		{
		case EVEACT_ADD_SCORE:
		    pPart.skipOutTick = 5 * 10;
			pPart.maxTick = 5 * 10;
			break;
		case EVEACT_STAGE_CLEAR:
			pPart.skipOutTick = 65;
			pPart.maxTick = 65;
			// Rewinds the shared stage-clear animation so it plays from its first frame.
			Applet.aniStageClear.tick = 0;
			break;
		default:
			break;
		} 
		pData.eventCnt++;
	} 
	public void Draw(GameEvtAction pData)
	{
		EvtActionPart pPart;
		int cx = Graph.lcd_cw;
		int cy = Graph.lcd_ch;
		int nParam;
		for(int i = 0; i < pData.eventCnt; i++)
		{
			pPart = pData.eventPart[i];
			switch(pPart.mEventKind)
			{
			case EVEACT_STAGE_CLEAR:
				if(pPart.runState == Applet.RUN_STATE_EXIT)
				{
					// fade out while exiting
					Applet.gPixelOp.kind = 0;
					// Fade value is 50 times (5 - mTick): mTick 0 gives 250, 1 gives 200, and 5
					// gives 0.
					PixelOp.set(Applet.gPixelOp, cons.PIXELOP_ALPHA, 
						50 *(5 - pPart.mTick),
						-16777216L);
				}  
				cx = Graph.lcd_cw;
				cy = Graph.lcd_ch;
				AniContainer.Update(Applet.aniStageClear);
				// A positive return from the painter marks the slot DELETE, and Run frees it on
				// its next call.
				nParam = KeyAniManager.Paint_OP_Container_Ani(Applet.aniStageClear, 
					Applet.aniStageClear.tick, cx, cy, 0,
					100, 100, 0, 0, 0, 0,
					-16777216L);
				if(nParam > 0)
				{
					pData.ChangeRunState(i, Applet.RUN_STATE_DELETE);
				} 
				break;
			case EVEACT_ADD_SCORE:
				// The first two event parameters give the popup position.
				cx = pPart.mEventParam;
				cy = pPart.mEventParam_2;
				Applet.gPixelOp.kind = 0;
				if(pPart.runState == Applet.RUN_STATE_EXIT)
				{
					PixelOp.set(Applet.gPixelOp, cons.PIXELOP_ALPHA, 
						50 *(5 - pPart.mTick),
						-16777216L);
				}
				break;
			} 
		} 
	} 
	public boolean CheckAutoProcess(GameEvtAction pData)
	{
		return true;
	} 
}
