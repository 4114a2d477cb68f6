package com.ellator.game.solsmodel;
import android.util.Log;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import com.ellator.game.solsmodel.canvas.data.View_EnterBonus;
import com.ellator.game.solsmodel.canvas.data.View_MessageBox;
import com.ellator.game.solsmodel.canvas.data.View_Works;
import com.ellator.game.solsmodel.cdata.FreeCharging;
import com.ellator.game.solsmodel.data.CalendarManager;
import com.ellator.game.solsmodel.data.CardChar;
import com.ellator.game.solsmodel.data.CharacterManager;
import com.ellator.game.solsmodel.data.ThemaManager;
import com.ellator.game.solsmodel.data.UserData;
import com.ellator.game.solsmodel.game.SkillBox;
import com.ellator.game.solsmodel.game.puzzle.GameMain;
import com.ellator.game.solsmodel.game.puzzle.GameTutorial;
import com.ellator.game.solsmodel.lib.ClbCanvas;
import com.ellator.game.solsmodel.lib.ClbRms;
import com.ellator.game.solsmodel.lib.ClbSound;
import com.ellator.game.solsmodel.lib.ClbUtil;
import com.ellator.game.solsmodel.solitaire.helper.ClbHandlerManager;
import com.ellator.game.solsmodel.util.NetworkManager;

import java.io.Serializable;

// Global game state: game startup, save and load of the persistent files, and dispatch
// of touch input and visual effects.
public class Applet extends SurfaceView implements SurfaceHolder.Callback, Serializable {

	/**
	 * Resets progress while keeping the ad level, the two counters and both currencies. They are
	 * read first because the deletes and reloads below replace gameData and the hero data.
	 */
	public static void GameInitailize(){
		// keep the ad level, counters and currencies across the reset
		short adLevel = ClbUtil.readShort(gameData, 10);
		byte cnt = gameData[11];
		byte advertisingCnt = gameData[12];
		// Read before LoadFile(3), which rebuilds the character data from defaults once its file
		// is gone.
		int dia = CharacterManager.defaultHeroData.GetDiaCnt();
		int coin = CharacterManager.defaultHeroData.GetCoinCnt();

		// Delete and reload in this order so that each LoadFile finds no file and falls back to
		// its default data.
		DeleteFile(1, 0);
		DeleteFile(2, 0);
		DeleteFile(5, 0);
		DeleteFile(4, 0);
		// Only character slot 0 is cleared, because LoadFile and SaveFile handle slot 3 only when
		// type is 0.
		for (int i = 0; i < 1; i++)
		{
			DeleteFile(3, i);
		}
		DeleteFile(9, 0);
		DeleteFile(10, 0);

		LoadFile(1, 0, 0);
		LoadFile(2, 0, 0);
		LoadFile(5, 0, 0);
		LoadFile(4, 0, 0);
		LoadFile(3, 0, 0);

		// Written after LoadFile(1) has zeroed gameData, so this value and the restored bytes
		// stay.
		ClbUtil.writeInt(2, gameData, 1);
		ClbUtil.writeShort(adLevel, gameData, 10);
		gameData[11] = cnt;
		gameData[12] = advertisingCnt;
		
		CharacterManager.defaultHeroData.SetDiaCnt(dia);
		CharacterManager.defaultHeroData.SetCoinCnt(coin);

		// Writes the defaults back so that the next start loads the reset state.
		SaveFile(1, 0, 0);
		SaveFile(2, 0, 0);
		SaveFile(5, 0, 0);
		SaveFile(4, 0, 0);
		SaveFile(3, 0, 0);

		GameMain.GameInitialize();
	}
	
	/**
	 * File 3 is stored per type under "<name>_<type>". Every other fs uses its name alone, and
	 * type is ignored for them.
	 */
	public static boolean DeleteFile(int fs,int type){
		return fs != 3 ? ClbRms.Delete(cons.saveFileName[fs]) : ClbRms.Delete(cons.saveFileName[3] + "_" + type);
	}
	
	@SuppressWarnings("unused")
	public static boolean LoadFile(int fs,int type,int offset2){
		boolean ret=true;
		
		switch(fs){
		case 0:{
				if(ClbRms.open(cons.saveFileName[0], false, 10)){
					soundVolume=ClbRms.readByte();
					bgmVolume=ClbRms.readByte();					
					ClbSound.setVibration(ClbRms.readByte());
				}
				else
				{
					Log.d("file no-->", cons.saveFileName[fs]);

					// Defaults for a first run: volumes at 4 and vibration on.
					soundVolume = 4;
					bgmVolume = 4;
					ClbSound.setVibration(1);
					language=0;
					String locaLocal_Name=mainApp.GetLocationLanguage();
					if(locaLocal_Name!=null){
						// Case-insensitive match against the first 15 language codes. With no
						// match or a null locale, language stays 0.
						for(int i=0;i < 15; i++){
							if(locaLocal_Name.compareToIgnoreCase(cons.GAME_LANGUAGE_CODE[i])==0){
								language=i;
								break;
							}
						}
					}
					
					ret=false;
				}
				
				ClbRms.close();
				
				// Voice volume is half the sound volume in integer steps, e.g. 4 gives 2 and 5
				// gives 2.
				voiceVolume=soundVolume / 2;
				// The language is set again from the device locale after every load, whether or
				// not the file existed.
				language=0;
				String locaLocal_Name=mainApp.GetLocationLanguage();
				if(locaLocal_Name!=null){
					for(int i=0;i < 15; i++){
						if(locaLocal_Name.compareToIgnoreCase(cons.GAME_LANGUAGE_CODE[i])==0){
							language=i;
							break;
						}
					}
				}
				
				
				ClbSound.setVolume(soundVolume);
				ClbSound.setVolumeBgm(bgmVolume);
				ClbSound.setVolumeVoice(voiceVolume);
				
				refreshTime=20;
				netManager.LoadData();
			}
			break;
		case 1:				
				// The file size of 50 matches gameData, so the whole array is replaced.
				if(ClbRms.open(cons.saveFileName[1], false, 50)){
					ClbRms.readByteArray(gameData, 0, 50);	
				}
				else
				{
					Log.d("file no-->", cons.saveFileName[fs]);
					// A missing file leaves gameData all zero. It is not written back here;
					// callers save it.
					ClbUtil.memset(gameData, 0, 0, gameData.length);
					ret=false;
				}
				
				ClbRms.close();
			break;
		case 2:
				if(ClbRms.open(cons.saveFileName[2], false, 50)){
					ClbRms.readByteArray(cData, 0, 50);
				}
				else
				{
					// A missing file fills cData from testValue rather than with zeros, so
					// testValue must be set before this runs.
					ClbUtil.PackCipherArrayMemset(testValue, cData, 0, 0, cData.length);
					ret=false;
				}
				
				ClbRms.close();
			break;
		case 3:
			if(type==0){
				// Any type other than 0 is skipped, and ret stays true.
				if(ClbRms.open(cons.saveFileName[3]+"_"+type, false, 2500)){
					CharacterManager.LoadData(type);					
				}
				else
				{
					CharacterManager.Initialize(type);
					CharacterManager.character[type].charInfo.Initialize();
					CharacterManager.Initialize(type);
					ret=false;
				}
				ClbRms.close();
			}
			break;
		case 4:
			if(ClbRms.open(cons.saveFileName[4], false, 60)){
				skillBox.LoadData();
			}
			else
			{
				skillBox.ItemInitialize();
				ret=false;
			}
			ClbRms.close();
			
			// A missing file is created at once with the default data, so it exists on the next
			// load. Cases 5 to 16 do the same.
			if(!ret){
				SaveFile(4, 0, 0);
			}
			break;
		case 5:
			if(ClbRms.open(cons.saveFileName[5], false, 100)){
				works.LoadData();
			}
			else
			{
				works.Initialize();
				ret=false;
			}
			ClbRms.close();
			
			if(!ret){
				SaveFile(5, 0, 0);
			}
			break;
		case 7:{
				if(ClbRms.open(cons.saveFileName[7], false, 10)){
					enterBonus.LoadData();
				}
				else
				{
					enterBonus.ItemInitialize();
					ret=false;
				}
				ClbRms.close();
				
				if(!ret){
					SaveFile(7, 0, 0);
				}
			}
			break;
		case 8:{
			if(ClbRms.open(cons.saveFileName[8], false, 20)){
				freeCharge.LoadData();
			}
			else
			{
				freeCharge.Initialize();
				ret=false;
			}
			ClbRms.close();
			
			if(!ret){
				SaveFile(8, 0, 0);
			}
		}
		break;
		case 10:{
			if(ClbRms.open(cons.saveFileName[10], false, 1000)){
				messageBox.gift.LoadData();
			}
			else
			{
				messageBox.gift.Initialize();
				ret=false;
			}
			ClbRms.close();
			
			if(!ret){
				SaveFile(10, 0, 0);
			}
		}
		break;
		case 11:{			
			if(ClbRms.open(cons.saveFileName[11], false, 300)){
				userData.LoadData();
			}
			else
			{				
				userData.initialize();
				ret=false;
			}
			
			ClbRms.close();
			
			if(!ret){
				SaveFile(11, 0, 0);
			}
			break;
		}
		case 12:
		{
			if(ClbRms.open(cons.saveFileName[12], false, 50)){
				netManager.adControl.LoadData();
			}
			else
			{
				netManager.adControl.Initialize();
				ret=false;
			}
			
			ClbRms.close();
			
			if(!ret){
				SaveFile(12, 0, 0);
			}
			
		}
			break;
		case 13:
		{
			// The manager opens its own files, so a missing file never makes ret false here.
			themaManager.LoadData(type);
		}
		break;
		case 14:
		{
			if(ClbRms.open(cons.saveFileName[14], false, 2000))
			{
				cardChar.LoadData();
			}
			else
			{
				cardChar.Initialize();
				ret=false;
			}

			ClbRms.close();

			if(!ret) SaveFile(14, 0, 0);
		}
			break;
		case 15:
		{
			calendarManager.LoadData(type);
		}
			break;
		case 16:			
		{
			if(ClbRms.open(cons.saveFileName[16], false, 20)){
				fbrconfig.LoadDataGift();
			}
			else
			{
				fbrconfig.InitializeGift();				
				ret=false;
			}
			ClbRms.close();
			if(!ret){
				SaveFile(16, 0, 0);
			}
		}
		break;
		default:
			break;
		}
		return ret;
	}
	
	public static boolean SaveFile(int fs,int type,int offset2){
		// Always returns true, even when a file could not be opened. close() runs either way.
		switch(fs){
			case 0:{
				refreshTime=20;
				
				// The volumes are applied to the sound system before the settings are written.
				ClbSound.setVolume(soundVolume);
				ClbSound.setVolumeBgm(bgmVolume);
				ClbSound.setVolumeVoice(voiceVolume);
				if(ClbRms.open(cons.saveFileName[0], true, 10)){
					ClbRms.writeByte(soundVolume);
					ClbRms.writeByte(bgmVolume);
					ClbRms.writeByte(ClbSound.getVibration());
				}
				
				ClbRms.close();
				
				// Re-arms timer 0 with refreshTime (20) after each settings save.
				ChangeTimerCallTime(0, refreshTime);
				netManager.SaveData();
			}
			break;
			
			case 1:
				if(ClbRms.open(cons.saveFileName[1], true, 50)){
					ClbRms.writeByteArray(gameData, 0, 50);
				}
				ClbRms.close();
				break;
			case 2:
				if(ClbRms.open(cons.saveFileName[2], true, 50)){
					ClbRms.writeByteArray(cData, 0, 50);
				}
				ClbRms.close();
				break;
			case 3:
				if(type==0){
					if(ClbRms.open(cons.saveFileName[3]+"_"+type, true, 2500)){
						CharacterManager.SaveData(type);
					}
					ClbRms.close();
				}
			break;
			case 4:
				if(ClbRms.open(cons.saveFileName[4], true, 60)){
					skillBox.SaveData();
				}
				ClbRms.close();
			break;
			case 5:
				if(ClbRms.open(cons.saveFileName[5], true, 100)){
					works.SaveData();
				}
				ClbRms.close();
			break;
			case 7:
				if(ClbRms.open(cons.saveFileName[7], true, 10)){
					enterBonus.SaveData();
				}
				ClbRms.close();
			break;
			case 8:
				if(ClbRms.open(cons.saveFileName[8], true, 20)){
					freeCharge.SaveData();
				}
				ClbRms.close();
			break;
			case 10:
				if(ClbRms.open(cons.saveFileName[10], true, 1000)){
					messageBox.gift.SaveData();
				}
				ClbRms.close();
			break;
			case 11:
				if(ClbRms.open(cons.saveFileName[11], true, 300)){
					userData.SaveData();
				}
				ClbRms.close();
			break;
			case 12:
				if(ClbRms.open(cons.saveFileName[12], true, 50)){
					netManager.adControl.SaveData();
				}
				ClbRms.close();
			break;
			case 13:
				themaManager.SaveData(type);
			break;
			case 14:
			{
				if (ClbRms.open(cons.saveFileName[14], true, 2000))
				{
					cardChar.SaveData();
				}
				ClbRms.close();
			}
				break;
			case 15:
			{
				calendarManager.SaveData(type);
			}
				break;
			case 16:			
			{
				if(ClbRms.open(cons.saveFileName[16], true, 20)){
					fbrconfig.SaveDataGift();
				}
				ClbRms.close();				
			}
			break;
			default:
			break;
		}
		
		return true;
	}

	public static void SetStoreParam(int value,int param,int param2,int param3,Object obj){
		store_value=value;
		store_param=param;
		store_param2=param2;
		store_param3=param3;
		store_obj=obj;
		
	}

	/**
	 * While the tutorial runs, back always exits. Outside it, only canvases 4 and 1 consider back,
	 * and only when TouchScreen does not handle it.
	 */
	public static boolean GetBackKeyExit(){
		if(gameTutorial.tutorial>0){
			return true;
		}
		
		if(getActiveCanvasId()!=4 && getActiveCanvasId()!=1){
			return false;
		}
		
		return !TouchScreen.CheckBack();
	}
	
	public static void RequestWorks(){
		mainApp.RequestAchivements();
	}
	
	public static void RequestFriendRank(){
		mainApp.RequestReaderboard();
	}

	public static void UpdateGameGlobal() {
		
		freeCharge.Update();
		
		if(CharacterManager.defaultHeroData!=null){
			CharacterManager.defaultHeroData.Update();
		}
		
		netManager.Update();
		
		// Hands queued handler work to the handler manager once per global update.
		if(ClbHandlerManager.getHandlerCount() > -1) ClbHandlerManager.onHandlerCheck();
		
		
	}

	public static void PaintGameGlobal() {
		if(gameTutorial.tutorial>0){
			gameTutorial.Paint();
		}
	}

	public static void CanvasUpdate(ClbCanvas canvas) {
		if (canvas != null) {
			canvas.update();
		}

		// The tutorial is updated after the canvas, so it sees that frame's canvas state.
		if(gameTutorial.tutorial>0){
			gameTutorial.Update();
		}
	}

	/**
	 * While the tutorial runs, it takes every button check and input event, and the canvas gets
	 * none. A null canvas with no tutorial gives 0.
	 */
	public static int CheckButton(ClbCanvas canvas, int px, int py) {
		if(gameTutorial.tutorial>0){
			return gameTutorial.CheckButton(px, py);
		}
		
		if (canvas != null) {
			return canvas.CheckButton(px, py);
		}
		
		return 0;
	}

	/**
	 * Unlike the other dispatchers, this one passes touch setup to both the canvas and the
	 * tutorial. With no canvas, the touch state is reset.
	 */
	public static void TouchSetting(ClbCanvas canvas, int px, int py) {
		if (canvas != null) {
			canvas.TouchSetting(px, py);
		} else {
			TouchScreen.initTouch();
		}

		if(gameTutorial.tutorial>0){
			gameTutorial.TouchSetting(px, py);
		}
	}

	/**
	 * Returns the tutorial's result. Canvas input always yields false.
	 */
	public static boolean CanvasInput(ClbCanvas canvas) {
		if(gameTutorial.tutorial>0){
			return gameTutorial.inputProcess();
		}
		
		if (canvas != null) {
			canvas.inputProcess();
		}
		
		return false;
	}
	
	public static boolean TouchClick(ClbCanvas canvas,int x,int y){
		if(gameTutorial.tutorial>0){
			return gameTutorial.TouchClick(x, y);
		}
		
		if (canvas != null) {
			canvas.TouchClick(x,y);
			// Every click handled by a canvas adds a type 9 touch effect at the point, lasting 15
			// ticks with params 0 and 50.
			AddEffectList(9, x, y, 0, 50, 5);
		}
		return false;
	}
	
	public static boolean TouchDrag(ClbCanvas canvas,int x,int y){
		if(gameTutorial.tutorial>0){
			return gameTutorial.TouchDrag(x, y);
		}
		
		if (canvas != null) {
			canvas.TouchDrag(x,y);
		}
		return false;
	}
	
	public static boolean TouchRelease(ClbCanvas canvas,int x,int y){		
		
		if(gameTutorial.tutorial>0){
			return gameTutorial.TouchRelease(x, y);
		}
		
		if (canvas != null) {
			canvas.TouchRelease(x,y);
		}
		
		return false;
	}

	public static void TouchSetting(int px, int py) {
		TouchSetting(getActiveCanvasPtr(), px, py);
	}

	/**
	 * At most 11 effects exist at once, and any more are dropped. effectList must hold at least 11
	 * allocated entries first. The slot is reused, so fields a type does not set keep their old
	 * values.
	 */
	public static void AddEffectList(int type, int x, int y, int param,
			int param2, int param3) {
		
		if(effectListCount>=11) return;

		effectList[effectListCount].x = x;
		effectList[effectListCount].y = y;
		effectList[effectListCount].kind = (byte) type;
		effectList[effectListCount].depth = 0;
		effectList[effectListCount].param = param;
		switch (type) {
		case 0:
			effectList[effectListCount].tick = 10;
			effectList[effectListCount].param_2 = param2;
			break;
		case 1:
			effectList[effectListCount].tick = 10;
			effectList[effectListCount].param_2 = param2;
			effectList[effectListCount].param_3 = param3;
			break;
		case 2:
			effectList[effectListCount].tick = 15;
			effectList[effectListCount].param_2 = param2;
			break;
		case 3:
			effectList[effectListCount].tick = 10;
			effectList[effectListCount].param_2 = param2;
			break;
		case 4:
		case 5:
			// For types 4 and 5, the length comes from param2 cast to byte, so values above 127
			// wrap.
			effectList[effectListCount].tick = (byte) param2;
			break;
		case 6:
			effectList[effectListCount].tick = 3;
			break;
		case 7:
			effectList[effectListCount].tick = 60;
			effectList[effectListCount].param_2 = param2;
			effectList[effectListCount].param_3 = param3;
			break;
		case 8:
			effectList[effectListCount].tick = 30;
			effectList[effectListCount].param_2 = param2;
			effectList[effectListCount].param_3 = param3;
			break;
		case 9:
			effectList[effectListCount].tick = 15;
			effectList[effectListCount].param_2 = param2;
			effectList[effectListCount].param_3 = param3;
			break;
		case 10:
			effectList[effectListCount].tick = 12;
			break;
		default:
			break;
		}

		effectListCount++;
	}

	public static void UpdateEffectList() {
		int i;

		// Each entry loses one tick per call. Removal swaps in the last entry, so list order does
		// not hold.
		for (i = 0; i < effectListCount; i++) {
			
			effectList[i].tick--;
			if (effectList[i].tick <= 0) {
				// move the last entry into the expired slot and recheck it
				--effectListCount;
				effectList[i].Copy(effectList[effectListCount]);
				i--;
			}
		}

	}
	
	public static mainActivity mainApp;
	public static NetworkManager netManager = new NetworkManager();
	public static SkillBox skillBox=new SkillBox();
	
	public static int refreshTime, tick;
	public static View_EnterBonus enterBonus = new View_EnterBonus();
	public static View_MessageBox messageBox = new View_MessageBox();
	public static View_Works works = new View_Works();
	public static FreeCharging freeCharge = new FreeCharging();
	public static GameTutorial gameTutorial = new GameTutorial();
	public static UserData userData=new UserData();
	public static ThemaManager themaManager=new ThemaManager();
	public static CalendarManager calendarManager=new CalendarManager();
	
	public static CardChar cardChar = new CardChar();

	public static int language, soundVolume, bgmVolume, voiceVolume;
	public static int effectListCount;
	public static EffectList effectList[];
	
	/**
	 * 50 bytes, the same size LoadFile and SaveFile read and write for files 1 and 2.
	 */
	public static byte gameData[]=new byte[50];
	public static byte cData[]=new byte[50];
	
	public static byte testValue[];
	
	//store parame
	public static int store_value;
	public static int store_param;
	public static int store_param2;
	public static int store_param3;
	public static Object store_obj;
	
 }
