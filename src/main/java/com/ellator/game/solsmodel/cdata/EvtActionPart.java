/*
 * Holds the state of one queued event action: its kind, user, seven integer parameters, tick
 * counters, run state, pause flag and tick limits, plus fixed-size slots for animation containers
 * and images. copy overwrites every field from another part, which lets GameEvtAction shift parts
 * down when one is freed.
 */
package com.ellator.game.solsmodel.cdata;

import com.ellator.game.solsmodel.lib.AniContainer;
import com.ellator.game.solsmodel.lib.myImage;

public class EvtActionPart {
	  public int					mEventKind;
	    public int					mEventUser;
	    public int					mEventParam;
	    public int					mEventParam_2;
	    public int					mEventParam_3;
	    public int					mEventParam_4;
	    public int					mEventParam_5;
	    public int					mEventParam_6;
	    public int					mEventParam_7;
	    public int					mTick;						          
	    public int					mStackTick;					   
	  
	    public int					runState;					                   
	    public boolean				bGamePause;					
	    public int					maxTick;					
	    public int					skipOutTick;				

	    public static int			EVEACT_ANI_MAXNUM = 2;			
	    public static int			EVEACT_IMG_MAXNUM = 8;			
	    /**
	     * Both arrays are sized from the static counts when the part is constructed, and every
	     * slot starts null.
	     */
	    public AniContainer			aniContainer[] = new AniContainer[EVEACT_ANI_MAXNUM];   	
	    public myImage				ppImg[] = new myImage[EVEACT_IMG_MAXNUM];				    					
  
	  	public void copy(EvtActionPart o)
	  	{
	  		mEventKind = o.mEventKind;
	  		mEventUser = o.mEventUser;
	  		mEventParam = o.mEventParam;
	  		mEventParam_2 = o.mEventParam_2;
	  		mEventParam_3 = o.mEventParam_3;
	  		mEventParam_4 = o.mEventParam_4;
	  		mEventParam_5 = o.mEventParam_5;
	  		mEventParam_6 = o.mEventParam_6;
	  		mEventParam_7 = o.mEventParam_7;
	  	    mTick = o.mTick;						          
	  	    mStackTick = o.mStackTick;				   
	  		  
		    runState = o.runState;					                   
		    bGamePause = o.bGamePause;					
		    maxTick = o.maxTick;					
		    skipOutTick = o.skipOutTick;				

		    // Slots are copied by reference, so after copy both parts point at the same
		    // AniContainer and myImage objects.
		    for(int i=0; i<EVEACT_ANI_MAXNUM; i++)			
		    	aniContainer[i] = o.aniContainer[i];    	
		    for(int i=0; i<EVEACT_IMG_MAXNUM; i++)			
		    	ppImg[i] = o.ppImg[i];		
	  	}
	  	
}
