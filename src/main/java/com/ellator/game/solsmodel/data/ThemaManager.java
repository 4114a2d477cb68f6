package com.ellator.game.solsmodel.data;

import com.ellator.game.solsmodel.Applet;
import com.ellator.game.solsmodel.lib.ClbRms;
import com.ellator.game.solsmodel.lib.ClbUtil;

/**
 * Holds one ThemaProc per theme ("TMA" + index) and the current theme. The current theme and each
 * theme's current stage are kept in the manager file "TMAM". Five stages share one picture, so a
 * theme has ThemaStageMax/5 pictures counted up from ThemaResourceStartIndex.
 */
public class ThemaManager {

	public static final int THEMA_MAXNUM	= 5;

	public static final byte DATA_POS		= 0;	// cleared stages, which is also the highest open stage

	/**
	 * Themes 0 to 2 are calendars of 365 pictures, themes 3 and 4 are albums of model photos.
	 */
	public static final int[] ThemaStageMax				= { 1825, 1825, 1825, 2500, 1970 };
	/** Total stage clears over all themes that open each theme. */
	public static final int[] ThemaOpenLimit			= { 0, 100, 300, 600, 1000 };
	public static String[] ThemaTitleName				= { "Theme 1", "Theme 2", "Theme 3", "Theme 4", "Theme 5" };
	/**
	 * With 365 pictures per calendar theme, theme 0 uses 2400 to 2764. Theme 3 has 500 pictures
	 * from 1800, and theme 4 has 394 from 3600.
	 */
	public static final int[] ThemaResourceStartIndex	= { 2400, 2800, 3200, 1800, 3600 };
	public static final int[] FaceResourceStartIndex	= { 0, 0, 0, 4400, 4459 };
	/**
	 * These counts decide both the modulo and the length of ThemaCharacterMax in the static block.
	 */
	public static final int[] ThemaCharacterCnt			= { 12, 12, 12, 59, 54 };
	/** Photos per model, and for each photo of an album theme its model * 100 + photo number. */
	public static final int[][] ThemaCharacterMax		= new int[THEMA_MAXNUM][];
	public static final int[][] PhotoResInt				= new int[THEMA_MAXNUM][];
	/** Set by LanguageGlobal from the charname files: model names per theme. */
	public static String[][] charName;
	/** The models of the calendar themes shown with each month, indexes into charName[thema]. */
	public static final int[][] western_char_month_idx	= { {0}, {1}, {2}, {3}, {4}, {5}, {6}, {7}, {8}, {9}, {10}, {11} };

	static {
		// Album photos go to the models in turn, so each model's first photos open early.
		for(int t = 3; t < THEMA_MAXNUM; t++){
			// Themes 0 to 2 leave ThemaCharacterMax and PhotoResInt null.
			ThemaCharacterMax[t] = new int[ThemaCharacterCnt[t]];
			PhotoResInt[t] = new int[ThemaStageMax[t] / 5];
			for(int i = 0; i < PhotoResInt[t].length; i++){
				int model = i % ThemaCharacterCnt[t];
				// Model i % count gets its next photo number. Theme 3 has 500 photos over 59
				// models, so photo 59 is 1 (model 0's second photo) and photo 60 is 101. The first
				// 28 models get 9 photos each and the rest get 8.
				PhotoResInt[t][i] = model * 100 + ThemaCharacterMax[t][model]++;
			}
		}
	}

	private static final String FILE_NAME = "TMAM";

	public ThemaProc themas[] = new ThemaProc[THEMA_MAXNUM];

	private int curThema;

	public void Init(){
		for(int i = 0; i < THEMA_MAXNUM; i++){
			// Every ThemaProc must exist before any load, because LoadManager sets the stage on
			// all of them.
			themas[i] = new ThemaProc(i);
		}
		for(int i = 0; i < THEMA_MAXNUM; i++){
			LoadData(i);
		}
	}

	/**
	 * A missing theme file is written at once with its defaults, like the other save files.
	 */
	public void LoadData(int index){
		if(index >= 0 && index < THEMA_MAXNUM){
			if(!themas[index].LoadData())
				themas[index].SaveData();
			// The manager file is reread after each theme load, so its current stages override the
			// ones the theme files set.
			LoadManager();
		}
	}

	public void SaveData(int index){
		if(index >= 0 && index < THEMA_MAXNUM){
			themas[index].SaveData();
			SaveManager();
		}
	}

	public boolean LoadManager(){
		boolean ret = ClbRms.open(FILE_NAME, false, 100);
		if(ret){
			// Out-of-range themes are ignored, so the previous current theme stays.
			SetCurThema(ClbRms.readInt());
			for(int i = 0; i < THEMA_MAXNUM; i++)
				themas[i].SetCurStage(ClbRms.readInt());
		}else{
			// A missing manager file gives theme 0 and stage 0 everywhere. Nothing is written back
			// here.
			SetCurThema(0);
			for(int i = 0; i < THEMA_MAXNUM; i++)
				themas[i].SetCurStage(0);
		}
		// The file is closed on both paths, whether or not the open worked.
		ClbRms.close();
		return ret;
	}

	public boolean SaveManager(){
		boolean ret = ClbRms.open(FILE_NAME, true, 100);
		if(ret){
			ClbRms.writeInt(GetCurThema());
			for(int i = 0; i < THEMA_MAXNUM; i++)
				ClbRms.writeInt(themas[i].GetCurStage());
		}
		ClbRms.close();
		return ret;
	}

	/**
	 * curThema holds only the packed value. Read and write it through these two methods alone.
	 */
	public int GetCurThema() { return ClbUtil.GetUnpackValueCipher(Applet.testValue, curThema); }
	public void SetCurThema(int value) {
		if(value >= 0 && value < THEMA_MAXNUM)
			curThema = ClbUtil.PackValueCipher(Applet.testValue, value);
	}

	public int GetCurStage() { return themas[GetCurThema()].GetCurStage(); }
	public void SetCurStage(int stage) { themas[GetCurThema()].SetCurStage(stage); }

	public int GetData(int key) { return GetData(GetCurThema(), key); }
	/**
	 * The cleared-stage count is clamped to the theme's stage count on read and on write.
	 */
	public int GetData(int thema, int key) {
		int value = themas[thema].GetData(key);
		// Only DATA_POS is clamped. Other keys come back as stored.
		if(key == DATA_POS && value > ThemaStageMax[thema])
			value = ThemaStageMax[thema];
		return value;
	}

	public void SetData(int key, int value) {
		int thema = GetCurThema();
		if(key == DATA_POS && value > ThemaStageMax[thema])
			value = ThemaStageMax[thema];
		themas[thema].SetData(key, value);
	}

	/**
	 * The sum passes through SetData, so the cleared count still stops at the stage count.
	 */
	public void AddData(int key, int value) { SetData(key, GetData(key) + value); }

	public byte GetStageStar(int stage) { return GetStageStar(GetCurThema(), stage); }
	public byte GetStageStar(int thema, int stage) { return themas[thema].GetStarCnt(stage); }
	public void SetStageStar(int stage, byte star) { themas[GetCurThema()].SetStarCnt(stage, star); }

	public int GetStageScore() { return GetStageScore(GetCurStage()); }
	public int GetStageScore(int stage) { return themas[GetCurThema()].GetScore(stage); }
	public void SetStageScore(int stage, int score) { themas[GetCurThema()].SetScore(stage, score); }

	public int GetStageTime() { return GetStageTime(GetCurStage()); }
	public int GetStageTime(int stage) { return themas[GetCurThema()].GetPlayTime(stage); }
	public void SetStageTime(int stage, int time) { themas[GetCurThema()].SetPlayTime(stage, time); }

	public short GetStageClick() { return GetStageClick(GetCurStage()); }
	public short GetStageClick(int stage) { return themas[GetCurThema()].GetPlayClick(stage); }
	public void SetStageClick(int stage, short click) { themas[GetCurThema()].SetPlayClick(stage, click); }

	public int GetStarCntThema(int thema) { return themas[thema].GetStarCntTotal(); }

	public int GetStarCntTotal() {
		int total = 0;
		for(int i = 0; i < THEMA_MAXNUM; i++)
			total += themas[i].GetStarCntTotal();
		return total;
	}

	/** Counts the stages of every theme whose star count is exactly starType. */
	public int GetStarCntTotal(int starType) {
		int total = 0;
		for(int i = 0; i < THEMA_MAXNUM; i++)
			total += themas[i].GetStarCntTotal(starType);
		return total;
	}

	public int GetStageClearCntAll() {
		int total = 0;
		for(int i = 0; i < THEMA_MAXNUM; i++)
			total += GetData(i, DATA_POS);
		return total;
	}

	/**
	 * The current stage counted over all themes, every earlier theme adding its stage count.
	 */
	public int GetCurStageCntAll() {
		int thema = GetCurThema();
		int total = GetCurStage();
		for(int i = 0; i < thema; i++)
			total += ThemaStageMax[i];
		// For example, theme 2 at stage 10 gives 1825 * 2 + 10 = 3660.
		return total;
	}

	/** The highest theme that the total of stage clears has opened; theme 0 is always open. */
	public int CheckLastOpenThema() {
		int clear = GetStageClearCntAll();
		int last = 0;
		// The limits rise, so the last one met wins. For example, 350 clears opens up to theme 2.
		for(int i = 1; i < THEMA_MAXNUM; i++)
			if(clear >= ThemaOpenLimit[i]) last = i;
		return last;
	}

	/** The stars of the five stages on page pos of the current theme, 15 at most. */
	public int GetCharBonusStar(int pos) {
		int thema = GetCurThema();
		int total = 0;
		// Page 2 covers stages 10 to 14.
		for(int i = pos * 5; i < pos * 5 + 5; i++)
			total += themas[thema].GetStarCnt(i);
		return total;
	}

	/** 100 while the page bonus is unclaimed. */
	public byte GetCheckCharBonus(int pos) { return themas[GetCurThema()].GetCheckCharBonus(pos); }
	public void SetCheckCharBonus(int thema, int pos, byte value) { themas[thema].SetCheckCharBonus(pos, value); }

	/**
	 * pos is not range-checked against the theme's picture count.
	 */
	public int GetRidByPos(int thema, int pos) { return ThemaResourceStartIndex[thema] + pos; }

	/** Picture of a calendar theme for a 0-based month and day. */
	public int GetResIdByMonthDay(int thema, int month, int day) {
		return GetRidByPos(thema, CharacterManager.GetStackDayByMonth(month) + day);
	}

	/**
	 * For example, 305 is model 3.
	 */
	public int GetModelIndexByResInt(int resInt) { return resInt / 100; }
}
