/*
 * Holds the game's server-related flags, passes activity lifecycle events on to an AdControl, and
 * drives push-id registration and a gift-receive cooldown. The five byte flags are kept packed
 * through ClbUtil with Applet.testValue: setters pack, getters unpack, and SaveData and LoadData
 * move the packed bytes to and from the ClbRms file named by SERVER_MANAGE_FILE unchanged.
 * Initialize loads those flags, then initializes netData and adControl. Update is meant to be
 * called repeatedly; it counts the gift cooldown down, handles a pending push token once, and
 * updates the ads.
 */
package com.ellator.game.solsmodel.util;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.ellator.game.solsmodel.Applet;
import com.ellator.game.solsmodel.ads.AdControl;
import com.ellator.game.solsmodel.game.GameNetConnect;
import com.ellator.game.solsmodel.lib.ClbRms;
import com.ellator.game.solsmodel.lib.ClbUtil;
import com.ellator.game.solsmodel.mainActivity;
import com.ellator.game.solsmodel.social.NetRwData;
import com.safedk.android.utils.Logger;

public class NetworkManager {

	public static  final String  SERVER_MANAGE_FILE ="smf";
	public static  final String  SOCIAL_FRIEND_OBJ_FILE ="fbfriend.bin";
	public static  final String  SOCIAL_STAGE_RANK_OBJ_FILE ="stgrank.bin";
	public static  final String  SOCIAL_NEWJC_STAGE_RANK_OBJ_FILE ="newstgrank.bin";
	public NetRwData netData = new NetRwData();


	/**
	 * These five hold the packed form written by the setters; use the Get/Set pairs to work with
	 * plain values.
	 */
	private  byte  msgRecieve; // GetMsgRecieve, SetMsgRecieve
	private  byte  pushRecieve; // GetPushRecieve, SetPushRecieve
	private  byte  serverResource; // GetServerResource, SetServerResource
	private  byte  serverUserData;  // GetServerUserData, SetServerUserData
	private  byte  serverSocialReg; //GetServerSocialReg, SetServerSocialReg

	public byte  GetMsgRecieve()
	{
		return ClbUtil.GetUnpackValueCipher(Applet.testValue,msgRecieve);
	}

	public  void   SetMsgRecieve(byte value)
	{
		msgRecieve = ClbUtil.PackValueCipher(Applet.testValue,value);
	}

	public byte  GetPushRecieve()
	{
		return ClbUtil.GetUnpackValueCipher(Applet.testValue, pushRecieve);
	}

	public void   SetPushRecieve(byte value)
	{
		pushRecieve = ClbUtil.PackValueCipher(Applet.testValue,value);
	}


	public byte  GetServerResource()
	{
		return ClbUtil.GetUnpackValueCipher(Applet.testValue, serverResource);
	}

	public  void   SetServerResource(byte value)
	{
		serverResource = ClbUtil.PackValueCipher(Applet.testValue,value);
	}


	public byte  GetServerUserData()
	{
		return ClbUtil.GetUnpackValueCipher(Applet.testValue, serverUserData);
	}

	public void   SetServerUserData(byte value)
	{
		serverUserData = ClbUtil.PackValueCipher(Applet.testValue,value);
	}

	public byte  GetServerSocialReg()
	{
		return ClbUtil.GetUnpackValueCipher(Applet.testValue, serverSocialReg);
	}

	public void   SetServerSocialReg(byte value)
	{
		serverSocialReg =  ClbUtil.PackValueCipher(Applet.testValue,value);
	}


	public int SaveData()
	{
		// Writes the fields as they are, still packed, in a fixed order that LoadData must read
		// back in the same order.
		if (ClbRms.open(SERVER_MANAGE_FILE,true,20))
		{
			// 필수 여부만 저장하면 된다...
			ClbRms.writeByte(msgRecieve);
			ClbRms.writeByte(pushRecieve);
			ClbRms.writeByte(serverResource);
			ClbRms.writeByte(serverUserData);
			ClbRms.writeByte(serverSocialReg);
		}
		// close runs whether or not open succeeded, and 1 is returned in both cases.
		ClbRms.close();
		return 1;
	}

	public int LoadData()
	{

		 if (ClbRms.open(SERVER_MANAGE_FILE,false,20))
		 {
			 // The bytes are copied back directly, without unpacking, because they were saved in
			 // packed form.
			 msgRecieve = (byte) ClbRms.readByte();
			 pushRecieve = (byte) ClbRms.readByte();
			 serverResource = (byte) ClbRms.readByte();
			 serverUserData =  (byte) ClbRms.readByte();
			 serverSocialReg =  (byte)ClbRms.readByte();
		 }
		 else
		 {
			 // With no saved record, the message and push flags default to 1 and the three server
			 // flags to 0; they go through the setters so they are stored packed.
			 SetMsgRecieve((byte)1);
			 SetPushRecieve((byte)1);
			 SetServerResource((byte)0);
			 SetServerUserData((byte)0);
			 SetServerSocialReg((byte)0);
		 }
		ClbRms.close();
		return 1;    
	}

	
	public AdControl adControl = new AdControl();

	public   void CreateInitialize(Activity activity)
	{
		// Takes the Activity here, apart from Initialize, which takes none.
		adControl.InitClass(activity);
	}

	public int gcmReceived = 0;
	public   boolean gcmRegFinished = false;
	public void  Initialize()
	{
		LoadData();
		netData.initialize();
		adControl.init();
    }
	
    public   void OnSaveInstanceState(Bundle outState)
    {
    	// This and each lifecycle method below only forward to the matching adControl call.
    	adControl.OnSaveInstanceState(outState);
    }
    
    public   void OnRestoreInstanceState(Bundle savedInstanceState)
    {
    	adControl.OnRestoreInstanceState(savedInstanceState);
    }

    // 시작 처리 

    public   void OnStart()
    {
    	adControl.OnStart();
    }
    
    public   void OnStop()
    {
    	adControl.OnStop();
    }
    // 복귀 시 처리 
    
    public   void OnResume()
    {
    	adControl.OnResume();
    }
    
    public void OnPause()
    {
    	adControl.OnPause();
    }
    
    public  void OnDestroy()
    {
    	adControl.OnDestroy();
    }

	/**
	 * Counted down once per Update call; while it is above zero, CheckServerGiftRecieve returns
	 * false.
	 */
	public int serverGiftDelayTime = 0;

	public boolean CheckServerGiftRecieve()
	{
		if (serverGiftDelayTime>0) return false;
		return true;
	}


	public  void InitStart()
	{
	}
	
	public  void GcmRecieved()
	{
		gcmReceived  = 1;
	}

	public  void GcmRegistFinish(String RegisterId)
	{
		gcmRegFinished = true; // 아래 로직에서 변경이 들어갈 수 있기 때문에 이곳에서 처리

		// Only an id longer than 3 characters is checked. When mainActivity.gcmId matches it,
		// nothing is sent; otherwise an update request is made with mainActivity.gcmId.
		if (RegisterId != null && RegisterId.length() > 3)
		{ // 서버 아이디가 등록 되었다

			if (mainActivity.gcmId != null
					&& mainActivity.gcmId.length() >= 3
					&& mainActivity.gcmId.equals(RegisterId) == true)
			{

			}
			else
			{
				GcmRequest_PushUpdate(mainActivity.gcmId);
			}
		}
    	// 이 푸쉬 아이디에 대한 정보를 서버에서 업데이트 하도록 한다

    }
    
    public  void GcmRequest_PushUpdate(String gcmValue)
    {
    	// Ids shorter than 3 characters are ignored; otherwise a WORK_PUSH_UPDATE job carrying the
    	// id is set and started on netData.
    	if (gcmValue == null || gcmValue.length() < 3) return;
    	Applet.netManager.netData.SetNetWork(NetRwData.WORK_PUSH_UPDATE,0,0,0,0,0,gcmValue); 
    	Applet.netManager.netData.NetWorkStart();
    }
    
    public void GcmResponse_PushUpdate(String gcmValue)
    {
    	if (gcmValue == null || gcmValue.length() < 3) return;
    	
    	// The confirmed id becomes the saved push id, which Update passes to GcmRegistFinish when
    	// the next token arrives.
    	Applet.userData.pushId = gcmValue;
    	Applet.SaveFile(11,0,0);
    } 
   
    public  void Update()
    {
    	// While curScreenId is 1, nothing happens: the cooldown doesn't count down and a pending
    	// token waits.
    	if (Applet.curScreenId == 1) return;
    	if (serverGiftDelayTime > 0) serverGiftDelayTime --;

    	if (gcmReceived == 1)
    	{
    		// Setting -1 means the token is handled only once; a later GcmRecieved sets 1 again
    		// and it is handled anew.
    		gcmReceived = -1;
    		// The token meets the saved push id; with none saved, init registers it and its answer calls GcmRegistFinish.
    		if (Applet.userData.pushId.length() > 3) GcmRegistFinish(Applet.userData.pushId);
    		else { netData.SetNetWork(NetRwData.WORK_INIT_DATA,0,0,0,0,0); netData.NetWorkStart(); }
    	}

    	adControl.Update();
    }
    
    public void EndServerGiftRecieve()
    {
    	serverGiftDelayTime = 0;
    }
    
    public void StartServerGiftRecieve()
    {
    	// 150 counted Update calls must pass before CheckServerGiftRecieve returns true again;
    	// calls skipped while curScreenId is 1 don't count, and EndServerGiftRecieve clears the
    	// wait at once.
    	serverGiftDelayTime = 150;
    }

    public void MoveAppPage()
    {
    	
    	// bander_kind 1 opens the market page for this app's package, 0 opens a fixed store page,
    	// and any other value does nothing.
    	if (GameNetConnect.bander_kind == 1)
    	{
			Intent viewIntent = new Intent("android.intent.action.VIEW", Uri.parse("market://details?id="+Applet.mainApp.getPackageName()));
			safedk_mainActivity_startActivity_849f176f631e3de9674fdacf8fe0b669(Applet.mainApp, viewIntent);
    	}
    	else if (GameNetConnect.bander_kind == 0)
    	{
    		Intent viewIntent = new Intent("android.intent.action.VIEW", Uri.parse("http://onesto.re/0000733420"));
			safedk_mainActivity_startActivity_849f176f631e3de9674fdacf8fe0b669(Applet.mainApp, viewIntent);
    	}
                
    }	

    public static void safedk_mainActivity_startActivity_849f176f631e3de9674fdacf8fe0b669(mainActivity activity, Intent intent)
    {
    	Logger.d("SafeDK-Special|SafeDK: Call> Lcom/ellator/game/solsmodel/mainActivity;->startActivity(Landroid/content/Intent;)V");
    	// Logs the call, then starts the activity only when the intent is not null.
    	if (intent == null) return;
    	activity.startActivity(intent);
    }

	public void InitStart_2()
	{
	}
}
