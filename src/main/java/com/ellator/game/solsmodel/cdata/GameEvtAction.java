/*
 * Manages up to three event actions in a packed array of EvtActionPart slots, of which the first
 * eventCnt are live. Set, Run, Draw, InputKey and the run-state and exit calls hand this object to
 * EvtAction, which does the work; Run does so only while bAction is set. Free releases a slot's
 * images, shifts later slots down and recomputes the pause flag from the parts that remain.
 */
package com.ellator.game.solsmodel.cdata;

import com.ellator.game.solsmodel.cons;
import com.ellator.game.solsmodel.game.EvtAction;

public class GameEvtAction {
	public static final int	GAME_EVENT_MAXNUM		= 3;			
	
	public boolean			bGamePause;						
	public boolean			bAction;						
	
	public EvtActionPart[]	eventPart;
	public EvtAction							evtAction;
	public int									eventCnt;					
	public int									restoreVal;
	
	public GameEvtAction()
	{
		evtAction = new EvtAction();
	}
	
	/**
	 * init must run before Free, ImgRelease or ChangeRunState, since it creates the part array
	 * they index.
	 */
	public void init() {
        eventPart = new EvtActionPart[GAME_EVENT_MAXNUM];
        for (int i = 0; i < GAME_EVENT_MAXNUM; i++) {
            eventPart[i] = new EvtActionPart();
        }

		bGamePause = false;
		bAction = false;
		
		eventCnt = 0;
		for(int i=0; i<GAME_EVENT_MAXNUM; i++)
		{
			for(int j=0; j<eventPart[i].EVEACT_ANI_MAXNUM; j++)
				eventPart[i].aniContainer[j] = null;				

			for(int j=0; j<eventPart[i].EVEACT_IMG_MAXNUM; j++)
				eventPart[i].ppImg[j] = null;
		}
	}

    public boolean InputKey(int key) 
    {  
        return evtAction.InputKey(this, key);
    }
    
    public void Set(int kind, int user, int param, int scr_x, int scr_y, int param_5, int param_6, int param_7, int delay_time) 
	{
    	evtAction.Set(this, kind, user, param, scr_x, scr_y, param_5, param_6, param_7, delay_time);
	}
    
    public void ChangeRunState(int event_index, int state) 
	{
		// The tick is reset before EvtAction sees the change, so the new state starts counting
		// from zero.
		eventPart[event_index].runState = state;
		eventPart[event_index].mTick = 0;
		evtAction._ChangeRunState(this, event_index, state);
    }
    
    public void ForceExit() 
	{
		evtAction._ForceExit(this);
    }
    
    public void FreeAll() 
	{        
        // Free from the last slot so the shrinking eventCnt does not skip entries.
        for(int i=eventCnt-1; i>=0; i--)
        	Free(i);
    }
    
    public void Free(int free_idx) 
	{
    	ImgRelease(free_idx);
    	
    	// With one or no live part the whole queue is cleared and free_idx is not used.
    	if(eventCnt <= 1)
        {
        	eventCnt = 0;
        	
        	bAction = false;
    		bGamePause = false;
        }
    	else
    	{
    		// Example: with eventCnt 3, Free(0) copies slot 1 into 0 and slot 2 into 1, leaving
    		// eventCnt 2.
    		for(int i=free_idx; i<eventCnt-1; i++)
    			eventPart[i].copy(eventPart[i+1]);
    		eventCnt--;
    		
    		// The pause flag is rebuilt as the OR of the remaining parts' flags only when it was
    		// set.
    		if(bGamePause == true)
    		{
    			bGamePause = false;
    			
    			for(int i=0; i<eventCnt; i++)
    				bGamePause |= eventPart[i].bGamePause;
    		}
    	}
    }
    
    public void ImgReleaseAll() 
	{     
        for(int i=0; i<eventCnt; i++)
        	ImgRelease(i);
    }
	public void ImgRelease(int event_index) 
	{
	    
        EvtActionPart lpEvt = GameEvtAction.this.eventPart[event_index];
		
		for(int i=0; i<EvtActionPart.EVEACT_ANI_MAXNUM; i++)
		{				
			cons.SAFE_DELETE_ANICONTAINER(lpEvt.aniContainer[i]);
			lpEvt.aniContainer[i] = null;
		}
		for(int i=0; i<EvtActionPart.EVEACT_IMG_MAXNUM; i++)
		{				
			cons.SAFE_DELETE_IMAGE(lpEvt.ppImg[i]);
			lpEvt.ppImg[i] = null;
		}
						
		evtAction._ImgRelease(lpEvt);
    } 
    
    public boolean Run()
    {
    	if(bAction == false)
		{			
			return false;
		}
        return evtAction.Run(this);
    }
	
    public void Draw()
    {
    	evtAction.Draw(this);
    }

}
