/*
 * Captures game state held in Applet statics and managers as a map of named lists, wraps it in a
 * JSON envelope with version, time and description, and stores it in SharedPreferences. The
 * reverse path reads the stored string, checks the version and rebuilds the map with Jackson.
 * ApplyGameBySavedata then writes each section back into the game before persisting it through
 * Applet.SaveFile. The savedata map is the shared state: SetSavedataByGamedata or loadFromJson
 * fill it, and toString and ApplyGameBySavedata read it. Positions inside each section list are
 * fixed, so writer and reader must change together.
 */
package com.ellator.game.solsmodel.savegame;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import com.fasterxml.jackson.core.type.TypeReference;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.ellator.game.solsmodel.Applet;
import com.ellator.game.solsmodel.data.CharacterManager;
import com.ellator.game.solsmodel.game.LanguageGlobal;
import com.ellator.game.solsmodel.lib.ClbSound;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class SavedGameData {
	/**
	 * loadFromJson rejects any envelope whose version differs from this value.
	 */
	private static final String SERIAL_VERSION="1.0";
	
	private static final String TAG = "SavedGame";
	
	/**
	 * Each index selects a section key in SAVE_IDX_NAME; ApplyGameBySavedata switches on these
	 * values.
	 */
	public static final int SAVE_IDX_OPTION	= 0;
	public static final int SAVE_IDX_GAMEDATA = 1;
	public static final int SAVE_IDX_CIPHER	= 2;
	public static final int SAVE_IDX_HERO_INFO	= 3;
	public static final int SAVE_IDX_WORKS	= 4;
	public static final int SAVE_IDX_ENTERBONUS	= 5;
	public static final int SAVE_IDX_ADS	= 6;
	public static final int SAVE_IDX_THEMA	= 7;
	
	public static String[] SAVE_IDX_NAME = new String[]{
		"option",
		"gamedata",
		"cipher",
		"hero_info",
		"works",
		"enter",
		"ads",
		"thema"
	};
    
	/**
	 * Must equal SAVE_IDX_NAME.length, since ApplyGameBySavedata reads SAVE_IDX_NAME[idx] for
	 * every idx below this bound.
	 */
	public static final int SAVE_IDX_MAXNUM = 8;
	
	/**
	 * Maps section name to a list of numbers. After a load, Jackson returns JSON arrays as lists
	 * and small whole numbers as Integer, even for values saved as Byte or Short, which is why the
	 * reader casts through Integer before narrowing.
	 */
	Map<String, Object> savedata = new HashMap<String, Object>();
	
	public SavedGameData() {
	}
	
	/**
	 * Decodes with the platform default charset, matching toBytes.
	 */
	public SavedGameData(byte[] b) {
		if(b == null)
			return;
		loadFromJson(new String(b));
	}
	
	public SavedGameData(String str) {
		if(str == null)
			return;
		loadFromJson(str);
	}
	
	/**
	 * A missing key yields an empty string, which loadFromJson treats as no data.
	 */
	public SavedGameData(SharedPreferences shared, String id) {
		loadFromJson(shared.getString(id, ""));
	}
	
	public void loadFromJson(String json) {
		// Clearing first means empty or malformed input leaves the object empty rather than
		// holding stale sections.
		zero();
		if (json == null || json.trim().equals("")) {
			return;
		}
		try {
			JSONObject obj = new JSONObject(json);
			// A missing version or data key throws JSONException and lands in the clearing handler
			// below.
			String version = obj.getString("version");
			if (!version.equals(SERIAL_VERSION)) {
				// This exception is caught by the generic handler below and rethrown wrapped, so a
				// version mismatch surfaces as a RuntimeException rather than an empty load.
				throw new RuntimeException("Unexpected loot format " + version);
			}

			ObjectMapper mapper = new ObjectMapper();
			// The data field is itself a JSON string nested inside the envelope, so it is parsed a
			// second time.
			savedata = mapper
					.readValue(obj.getString("data"), new TypeReference<Map<String, Object>>() {
					});
		} catch (JSONException e) {
			e.printStackTrace();
			Log.e(TAG, "Save data has a syntax error: " + json, e);
			savedata.clear();
		} catch (Exception e) {
			e.printStackTrace();
			throw new RuntimeException("Save data has an invalid number in it: " + json, e);
		}
	}
	
	/**
	 * Builds the envelope that loadFromJson reads back; time is local time at the moment of the
	 * call, and the description comes from Applet.savedGame, which must be set.
	 */
	public String toString() {
		try {
			JSONObject obj = new JSONObject();
			
			ObjectMapper mapper = new ObjectMapper();
			
			obj.put("version", SERIAL_VERSION);

			SimpleDateFormat df = new SimpleDateFormat("yyyy/MM/dd HH:mm:ss");
			String s = df.format(new Date(System.currentTimeMillis()));
			obj.put("time", s);
			
			obj.put("scription", Applet.savedGame.CurSavedGameDescription());
			
			// Convert the save data to json.
			String serializedLootStr = mapper.writeValueAsString(savedata);
			// Stored as a string rather than a nested object, matching the getString read in
			// loadFromJson.
			obj.put("data", serializedLootStr);
			
			return obj.toString();
		} catch (Exception e) {
			e.printStackTrace();
			throw new RuntimeException("Error converting save data to JSON.", e);
		}		
	}
	
	public byte[] toBytes() {
		return toString().getBytes();		
	}
	
	/**
	 * Returns false without touching the game when nothing is loaded. Each section is restored in
	 * its own try block, so a malformed or short section is skipped silently after any fields set
	 * before the failure, while the others still apply.
	 */
	public boolean ApplyGameBySavedata() {
		if(isZero())
			return false;
		
		for(int idx = 0; idx<SAVE_IDX_MAXNUM; idx++) {
			Object obj = savedata.get(SAVE_IDX_NAME[idx]);
			if(obj==null)
				continue;
			switch(idx){
			case SAVE_IDX_OPTION:{
				try {
					List list = (List)obj;
					// Only emptiness is checked; fewer than four entries throws on the missing
					// index and is swallowed, leaving the earlier values set.
					if(list!=null && list.size()>0){

						Applet.soundVolume	= (Integer) list.get(0);
						Applet.bgmVolume	= (Integer) list.get(1); 
						ClbSound.setVibration((Integer)list.get(2)); 
						Applet.refreshIndex	= (Integer) list.get(3);
					} 
				} catch (Exception e) {
					e.toString();
				}
				break;
			}
			case SAVE_IDX_GAMEDATA:{
				try {
					List list = (List)obj;
					// Copies as many entries as the list holds; a list longer than the target
					// array stops at the array bound through the caught exception.
					for (int i = 0; i < list.size(); i++) {
						Applet.gameData[i] = (byte)(int)(Integer)list.get(i);
					}
				} catch (Exception e) {
					e.toString();
				}
				break;
			}
			case SAVE_IDX_CIPHER:{
				try {
					List list = (List)obj;
					for(int i = 0; i<list.size(); i++) {
						Applet.cData[i] = (byte)(int)(Integer)list.get(i);
					}
				} catch(Exception e) {
					e.toString();
				}
				break;
			}
			case SAVE_IDX_HERO_INFO:{
				try {
					List list = (List)obj;
					// Layout: the SetDiaCnt, SetCoinCnt and SetGameItemUseCnt values at positions
					// 0 to 2, then five play-item counts at 3 to 7.
					CharacterManager.defaultHeroData.SetDiaCnt(		(Integer) list.get(0)); 
					CharacterManager.defaultHeroData.SetCoinCnt(	(Integer) list.get(1)); 
					CharacterManager.defaultHeroData.SetGameItemUseCnt(	(Integer) list.get(2));
					
					for(int i = 0, cnt=3; i<5; i++,cnt++) {
						// The value is narrowed to short, matching the type it was saved as.
						CharacterManager.defaultHeroData.SetPlayItemCnt(i, (short)(int)(Integer)list.get(cnt));
					}
				} catch(Exception e) {
					e.toString();
				}
				break;
			}
			
			case SAVE_IDX_WORKS:{
				try {
					List list = (List)obj;
					for(int i = 0; i<list.size(); i++) {
						Applet.works.worksStep[i] = (byte)(int)(Integer)list.get(i);
					}
				} catch(Exception e) {
					e.toString();
				}
				break;
			}
			
			case SAVE_IDX_ENTERBONUS:{
				try {
					List list = (List)obj;
					// Order matches SetSavedataByGamedata: last month, last day, days, total days.
					Applet.enterBonus.SetLastMonth((byte)(int)(Integer)list.get(0));
					Applet.enterBonus.SetLastDay((byte)(int)(Integer)list.get(1));
					Applet.enterBonus.SetDays((short)(int)(Integer)list.get(2));
					Applet.enterBonus.SetTotalDays((Integer) list.get(3));
				} catch(Exception e) {
					e.toString();
				}
				break;
			}
			
			case SAVE_IDX_ADS:{
				try {
					List list = (List)obj;
					Applet.netManager.adControl.adGame.SetVideoRewardTotalCnt((Integer) list.get(0));
					Applet.netManager.adControl.adGame.SetVideoDayRewardCnt((Integer) list.get(1));
				} catch(Exception e) {
					e.toString();
				}
				break;
			}
			
			case SAVE_IDX_THEMA:{
				try {
					List list = (List)obj;
					// Layout is the count, then per thema 100 data values followed by its stage,
					// 101 entries each; for t = 1 the data starts at position 102 and the stage
					// sits at 202. A count above the themas array length stops at the caught
					// exception.
					final int themaCnt = (Integer) list.get(0);
					for(int t = 0, pos = 1; t<themaCnt; t++) {
						for(int i = 0; i<100; i++,pos++) {
							Applet.themaManager.themas[t].data[i] = (byte)(int)(Integer)list.get(pos);
						}
						Applet.themaManager.themas[t].SetCurStage((Integer) list.get(pos++));
					}
				} catch(Exception e) {
					e.toString();
				}
				break;
			}
			}
		}
		
		// Persists the restored state by calling Applet.SaveFile for numbers 0 to 12 (5 after 7),
		// then 13 with five sub-indices, then saves each of five themas, and shows a toast.
		Applet.SaveFile(0, 0, 0);
		Applet.SaveFile(1, 0, 0);
		Applet.SaveFile(2, 0, 0); 
		Applet.SaveFile(3, 0, 0);
		Applet.SaveFile(4, 0, 0);
		Applet.SaveFile(6, 0, 0);
		Applet.SaveFile(7, 0, 0);
		Applet.SaveFile(5, 0, 0);
		Applet.SaveFile(8, 0, 0);
		Applet.SaveFile(9, 0, 0); 
		Applet.SaveFile(10, 0, 0);
		Applet.SaveFile(11, 0, 0);
		Applet.SaveFile(12, 0, 0);
		for (int i = 0; i < 5; i++) {
			Applet.SaveFile(13, i, 0);
		}
		for (int i = 0; i < 5; i++) {
			Applet.themaManager.SaveData(i);
		}
		
		Applet.mainApp.DrawToast(LanguageGlobal.STR_SRC_SAVE_GAME[5]);
		return true;
	}
	
	/**
	 * Rebuilds savedata from the live game state and always returns true.
	 */
	public boolean SetSavedataByGamedata() {
		zero();
		// One scratch list is reused; each put stores list.clone(), a shallow copy, so the
		// following clear() does not empty the section already stored.
		ArrayList list = new ArrayList();
		
		list.clear();
		list.add(Integer.valueOf(Applet.soundVolume));
		list.add(Integer.valueOf(Applet.bgmVolume));
		list.add(Integer.valueOf(ClbSound.getVibration()));
		list.add(Integer.valueOf(Applet.refreshIndex));
		savedata.put(SAVE_IDX_NAME[SAVE_IDX_OPTION],list.clone());
		
		list.clear();
		PutArrayInList(list, Applet.gameData);
		savedata.put(SAVE_IDX_NAME[SAVE_IDX_GAMEDATA],list.clone());
		
		list.clear();
		PutArrayInList(list, Applet.cData);
		savedata.put(SAVE_IDX_NAME[SAVE_IDX_CIPHER],list.clone());
		
		list.clear();
		list.add(Integer.valueOf(CharacterManager.defaultHeroData.GetDiaCnt()));
		list.add(Integer.valueOf(CharacterManager.defaultHeroData.GetCoinCnt()));
		list.add(Integer.valueOf(CharacterManager.defaultHeroData.GetGameItemUseCnt()));
		for(int i = 0; i<5; i++) {
			list.add(Short.valueOf(CharacterManager.defaultHeroData.GetPlayItemCnt(i)));
		}
		savedata.put(SAVE_IDX_NAME[SAVE_IDX_HERO_INFO],list.clone());
		
		list.clear();
		PutArrayInList(list, Applet.works.worksStep);
		savedata.put(SAVE_IDX_NAME[SAVE_IDX_WORKS],list.clone());

		list.clear();
		list.add(Byte.valueOf(Applet.enterBonus.GetLastMonth()));
		list.add(Byte.valueOf(Applet.enterBonus.GetLastDay()));
		list.add(Short.valueOf(Applet.enterBonus.GetDays()));
		list.add(Integer.valueOf(Applet.enterBonus.GetTotalDays()));
		savedata.put(SAVE_IDX_NAME[SAVE_IDX_ENTERBONUS],list.clone());
		
		list.clear();
		list.add(Integer.valueOf(Applet.netManager.adControl.adGame.GetVideoRewardTotalCnt()));
		list.add(Integer.valueOf(Applet.netManager.adControl.adGame.GetVideoDayRewardCnt()));
		savedata.put(SAVE_IDX_NAME[SAVE_IDX_ADS],list.clone());
		
		// Thema count, then per thema its 100 data bytes and current stage.
		list.clear();
		list.add(Byte.valueOf((byte)5));
		for(int i=0; i<5; i++) {
			// Assumes each thema's data array holds at least 100 values; a shorter array writes
			// fewer and shifts every later position the reader expects.
			PutArrayInList(list, Applet.themaManager.themas[i].data, 100);
			list.add(Integer.valueOf(Applet.themaManager.themas[i].GetCurStage()));
		}
		savedata.put(SAVE_IDX_NAME[SAVE_IDX_THEMA],list.clone());
		
		return true;
	}
	
	public void zero() {
		savedata.clear();
	} 
	
	public boolean isZero() {
		return savedata.keySet().size()==0;
	}
	
	
	/**
	 * Appends every element boxed; a null list or a null or empty array adds nothing.
	 */
	public void PutArrayInList(List list , byte[] arr) {
		if(list == null || arr ==null || arr.length==0)
			return ;

		PutArrayInList(list, arr, arr.length);
	}

	public void PutArrayInList(List list , short[] arr) {
		if(list == null || arr ==null || arr.length==0)
			return ;

		PutArrayInList(list, arr, arr.length);
	}

	public void PutArrayInList(List list , int[] arr) {
		if(list == null || arr ==null || arr.length==0)
			return ;

		PutArrayInList(list, arr, arr.length);
	}


	/**
	 * Appends the first count elements boxed as Byte; count is clamped to the array length, so 100
	 * against an 80-element array adds 80, and a count of zero or below adds nothing.
	 */
	public void PutArrayInList(List list , byte[] arr, int count) {
		if(list == null || arr ==null || arr.length==0)
			return ;
		
		if(count>(arr.length))
			count = arr.length;
		
		for(int i = 0; i<count; i++) {
			list.add(Byte.valueOf(arr[i]));
		}
	}
	
	public void PutArrayInList(List list , short[] arr, int count) {
		if(list == null || arr ==null || arr.length==0)
			return ;
		
		if(count>arr.length)
			count = arr.length;
		
		for(int i = 0; i<count; i++) {
			list.add(Short.valueOf(arr[i]));
		}
	}

	public void PutArrayInList(List list , int[] arr, int count) {
		if(list == null || arr ==null || arr.length==0)
			return ;
		
		if(count>arr.length)
			count = arr.length;
		
		for(int i = 0; i<count; i++) {
			list.add(Integer.valueOf(arr[i]));
		}
	}
	
	public boolean SaveSharedPreference() {
		// The parameterless wrappers use TAG as both the preferences file name and the key.
		SharedPreferences shared = Applet.mainApp.getSharedPreferences(TAG, Context.MODE_PRIVATE);
		return SaveSharedPreference(shared,TAG);
	}
	
	/**
	 * Refuses to write when fewer than two sections exist, such as right after a failed load.
	 * apply() writes asynchronously, so the toast may show before the data reaches disk.
	 */
	public boolean SaveSharedPreference(SharedPreferences shared, String id) {
		if(shared==null)
			return false;
		if(savedata==null || savedata.size()<2)
			return false;
		
		SharedPreferences.Editor editer = shared.edit();

		String str = toString();
		editer.putString(id, str);
		editer.apply();
		Applet.mainApp.DrawToast(LanguageGlobal.STR_SRC_SAVE_GAME[7]);
		return true;
	}
	
	public String LoadSharedPreference() {
		SharedPreferences shared = Applet.mainApp.getSharedPreferences(TAG, Context.MODE_PRIVATE);
		return LoadSharedPreference(shared, TAG);
	}
	
	public String LoadSharedPreference(SharedPreferences shared, String id) {
		if(shared==null)
			return "";
		
		String str = shared.getString(id, "");
		return str;
	}
	
	public boolean DeleteSharedPreference() {
		SharedPreferences shared = Applet.mainApp.getSharedPreferences(TAG, Context.MODE_PRIVATE);
		return DeleteSharedPreference(shared, TAG);
	}
	
	public boolean DeleteSharedPreference(SharedPreferences shared, String id) {
		if(shared==null)
			return false;
		SharedPreferences.Editor editer = shared.edit();
		editer.remove(id);
		// commit() writes synchronously, unlike the apply() used when saving.
		editer.commit();
		return true;
	}
	
	public boolean IsSharedPreference() {
		SharedPreferences shared = Applet.mainApp.getSharedPreferences(TAG, Context.MODE_PRIVATE);
		return IsSharedPreference(shared, TAG);
	}
	
	public boolean IsSharedPreference(SharedPreferences shared, String id) {
		if(shared==null)
			return false;
		
		String str = shared.getString(id, "");
		// Any stored string of two or more characters counts as a save; its content is not
		// checked.
		if(str!=null && str.length()>=2)
			return true;
		return false;
	}

	/**
	 * Reads only the envelope's time field, without parsing the data; a missing save, bad JSON or
	 * an absent key yields an empty string.
	 */
	public String GetSavedTimeByShared() {
		String json = LoadSharedPreference();
		if(json==null || json.length()<2)
			return "";
	    
		JSONObject obj;
		try {
			obj = new JSONObject(json);
			return obj.getString("time");
		} catch (JSONException | NumberFormatException e) {
		}
		return "";
	}
	
	/**
	 * Same as the time lookup, but for the description field written by toString.
	 */
	public String GetSavedScriptionByShared() {
		String json = LoadSharedPreference();
		if(json==null || json.length()<2)
			return "";
	    
		JSONObject obj;
		try {
			obj = new JSONObject(json);
			return obj.getString("scription");
		} catch (JSONException | NumberFormatException e) {
		}
		return "";
	}

}
