/*
 * Tracks a timed free charge. ChangeState(STATE_CHARGING) takes the coin count and end time from
 * Applet.skillBox and saves, and Update, while charging, applies the charge through skillBox once
 * the clock reaches that time, then resets and saves. All three fields are kept ciphered with
 * Applet.testValue, and SaveData and LoadData move that ciphered form unchanged, so values must be
 * read through the getters.
 */
package com.ellator.game.solsmodel.cdata;

import com.ellator.game.solsmodel.Applet;
import com.ellator.game.solsmodel.data.CharacterManager;
import com.ellator.game.solsmodel.lib.ClbRms;
import com.ellator.game.solsmodel.lib.ClbUtil;

public class FreeCharging
{       
    // Values are stored packed with a cipher; read and write them through the getters and setters.
    private byte state;
    private int coinCnt;
    private long timeCnt;
    
	public static final byte STATE_NONE = 0;
    public static final byte STATE_CHARGING = 1;
    public static final byte STATE_END = 2;
    
    public byte GetState()              {   return ClbUtil.GetUnpackValueCipher(Applet.testValue, this.state); }
    public void SetState(byte state)    {   this.state = ClbUtil.PackValueCipher(Applet.testValue, state);    }
    
    public int GetCoinCnt()              {   return ClbUtil.GetUnpackValueCipher(Applet.testValue, this.coinCnt); }
    public void SetCoinCnt(int coinCnt)    {   this.coinCnt = ClbUtil.PackValueCipher(Applet.testValue, coinCnt);    }
    
    public long GetTimeCnt()              {   return ClbUtil.GetUnpackValueCipher(Applet.testValue, this.timeCnt); }
    public void SetTimeCnt(long timeCnt)    {   this.timeCnt = ClbUtil.PackValueCipher(Applet.testValue, timeCnt);    }
    
    public void Initialize()
    {    
    	SetState(STATE_NONE);
    	SetCoinCnt(0);
    	SetTimeCnt(0);
    }
    
    public boolean SaveData()
    {        
    		// Fields are written in the order state, coin count, time, and LoadData reads them
    		// back in that same order.
    		ClbRms.writeByte(state);
	    	ClbRms.writeInt(coinCnt);
	    	ClbRms.writeLong(timeCnt);
	    	
	        return true;
    }
    
    public boolean LoadData()
    {
    		state = (byte)ClbRms.readByte();
	    	coinCnt = ClbRms.readInt();
	    	timeCnt = ClbRms.readLong();
        
        return true;
    }
    
    /**
     * Entering STATE_CHARGING always restarts the charge and saves, even when already charging;
     * any other state saves only when it differs from the current one.
     */
    public void ChangeState(int _state)
    {
    	if(_state == STATE_CHARGING)
    	{
    		SetState((byte)_state);
    		SetCoinCnt(Applet.skillBox.FreeChargingCnt());
    		SetTimeCnt(Applet.skillBox.FreeChargingTime());
    		
    		Applet.SaveFile(8, 0, 0);
    	}
    	else
    	{
    		if(GetState() != _state)
    		{
	    		SetState((byte)_state);
	    		
	        	Applet.SaveFile(8, 0, 0);
    		}
    	}
    }
    
    public int Update()
    {
        if(GetState() == STATE_CHARGING)
        {
            long cur = ClbUtil.CurrentTimeMs();
            
            // The stored time count is compared directly with the current millisecond clock, so it
            // acts as an end time rather than a duration.
            if(cur >= GetTimeCnt())
            {
                Applet.skillBox.FreeChargingApply();
                Initialize();
    			Applet.SaveFile(3, CharacterManager.defaultHeroIndex, 0);
    			Applet.SaveFile(8, 0, 0);
    			
    			ChangeState(STATE_NONE);
            }
        }

        return 0;
    }
}
