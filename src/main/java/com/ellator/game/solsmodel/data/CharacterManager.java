/*
 * Keeps the game's characters in a static GameChar array and forwards most per-index operations
 * (initialization, save and load, motion and appearance changes, drawing) to the matching
 * GameChar, ignoring indices outside the array. init builds the array and then selects the hero,
 * caching its index, GameChar and hero info in static fields that other code reads directly. Every
 * method that touches character dereferences the array, so init (or the constructor) must run
 * first. The class also does calendar arithmetic over a fixed 365-day year whose day 0 is a
 * Sunday: day count to month, day and weekday, weekend colour codes, and Sunday counts for bonus
 * days. Story-clear processing advances theme progress and can save, depending on play mode.
 */
package com.ellator.game.solsmodel.data;

import com.ellator.game.solsmodel.Applet;
import com.ellator.game.solsmodel.cons;
import com.ellator.game.solsmodel.lib.StandingChara;

public class CharacterManager {
	public static final short CHARACTER_KIND_HERO = 0;
	public static final short CHARACTER_KIND_MAXNUM = 1;

	public static final short GAME_CHARACTER_KIND_HERO = CharacterManager.CHARACTER_KIND_HERO;


	public static final String[] chaName_noFace = { "" };
	public static final int NOCHAR_KIND_MAXNUMBER = 3;

	public static final int CHAR_DRAW_SCREEN_SIDE_GAP = 180;
	public static final int CHAR_OUT_SCREEN_SIZE_GAP = 300;
	public static final int CHAR_SCREEN_SIZE_MOVE_GAP = 80;
	public static final int CHAR_PLAY_SCALE = 100;

	public static String[] chara_name = null;
	/**
	 * Holds one GameChar per kind, indexed 0 to CHARACTER_KIND_MAXNUM-1, and stays null until init
	 * runs.
	 */
	public static GameChar[] character = null;


	public static GameChar default_hero = null;

	public static int defaultHeroIndex = CharacterManager.CHARACTER_KIND_HERO;

	/**
	 * SetHero assigns this together with defaultHeroIndex and pChar_hero, so the three refer to
	 * the same character.
	 */
	public static GameCharInfo_Hero defaultHeroData = null;

	public static GameChar pChar_hero = null;	//主人公のGameChar

	public static final short compensation_3star_type = 0;
	public static final short compensation_3star_value = 1;
	public static final short compensation_charbonus_value = 5;
	public static final short compensation_monthBonus_value_1 = 10;
	public static final short compensation_monthBonus_value_2 = 20;
	public static final short compensation_monthBonus_value_3 = 50;



	public static final short SEX_MAN = 0;			//男性を示す値
	public static final short SEX_WOMAN = 1;		//女性を示す値


	public static final byte START_WEEK_YEAR = 0;
	public static final byte WEEK_MAXNUM = 7;
	public static final byte WEEK_SUN = 0;
	public static final byte WEEK_MON = 1;
	public static final byte WEEK_TUE = 2;
	public static final byte WEEK_WED = 3;
	public static final byte WEEK_THU = 4;
	public static final byte WEEK_FRI = 5;
	public static final byte WEEK_SAT = 6;

	/**
	 * Month lengths indexed 0 to 11 with February fixed at 28, so the year is 365 days and has no
	 * leap day; every calendar helper below walks this table.
	 */
	public static final byte[] dayCntByMonth = {31,28,31,30,31,30,31,31,30,31,30,31};

	public CharacterManager() {
		init();
	}

	/**
	 * The characters are created before SetHero because it reads character[index].charInfo.
	 * Calling init again, including through the constructor, replaces every GameChar and the
	 * cached hero references that all callers share.
	 */
	public static void init() {

		character = new GameChar[CHARACTER_KIND_MAXNUM];
		for (int i = 0; i < CHARACTER_KIND_MAXNUM; ++i) {
			character[i] = new GameChar(i);
		}

		SetHero(CHARACTER_KIND_HERO);

	}
	/**
	 * This index check, repeated in the methods below, turns an out-of-range index into a no-op.
	 * Most value-returning forwards then report 0, SetResourceId reports -1 and GetGameCharByIndex
	 * reports null.
	 */
	public static void Initialize(int index) {
		if(index >= 0 && index < CHARACTER_KIND_MAXNUM) {
			character[index].init();
		}
	}
	/**
	 * Passes index and page 0 to charInfo.SaveData and returns its result unchanged.
	 */
	public static int SaveData(int index) {
		int result = 0;
		if(index >= 0 && index < CHARACTER_KIND_MAXNUM) {
			result = character[index].charInfo.SaveData(0, 0);
		}
		return result;
	}

	public static int LoadData(int index) {
		int result = 0;
		if(index >= 0 && index < CHARACTER_KIND_MAXNUM) {
			result = character[index].charInfo.LoadData(0, 0);
		}
		return result;
	}


	public static void InitData(int index) {
		if(index >= 0 && index < CHARACTER_KIND_MAXNUM) {
			character[index].init();
		}
	}
	public static void FreeData(int index) {
		if(index >= 0 && index < CHARACTER_KIND_MAXNUM) {
			character[index].Free();
		}
	}
	public static void FreeDataAllCharacter() {
		for(int i=0; i<CHARACTER_KIND_MAXNUM; ++i) {
			character[i].Free();
		}
	}

	public static void Copy(GameChar desChara, GameChar srcChara) {

	}

	/**
	 * defaultHeroIndex changes before the cast, so a charInfo that is not a GameCharInfo_Hero
	 * throws ClassCastException after the index has already moved.
	 */
	public static void SetHero (int index) {
		if(index >= 0 && index < CHARACTER_KIND_MAXNUM) {
			defaultHeroIndex = index;
			defaultHeroData = (GameCharInfo_Hero)(character[defaultHeroIndex].charInfo);
			pChar_hero = character[defaultHeroIndex];
		}
	}

	/**
	 * A null charaData returns before the index check, so this method never clears an existing
	 * charData.
	 */
	public static void SetSC(int index, StandingChara charaData) {
		if(charaData == null) {
			return;
		}

		if(index >= 0 && index < CHARACTER_KIND_MAXNUM) {	//キャラ番号外は無視
			character[index].charData = charaData;
		}
	}

	/**
	 * The id is narrowed to short and the stored value is returned, so values above 32767 wrap:
	 * 40000 is stored and returned as -25536.
	 */
	public static int SetResourceId(int index, int resource_id) {
		if(index >= 0 && index < CHARACTER_KIND_MAXNUM) {
			character[index].char_res_id = (short) resource_id ;
			return character[index].char_res_id ;
		}
		return -1;
	}
	public static int CheckMotionChangeResource(int index, int motionId, int case_seg_id) {
		return motionId;
	}
	public static void Prepare(int index, int motionId, int case_seg_id, int isDraw_cansel) {
	}

	public static int ChangeMotion(int index, int baseMotionId, int case_seg_id) {
		int resource_id = 0;
		if(index >= 0 && index < CHARACTER_KIND_MAXNUM) {
			resource_id = character[index].ChangeMotion(baseMotionId, index, case_seg_id);
		}

		return resource_id;
	}
	public static int ChangeFace(int index, int faceId){
		if(index >= 0 && index < CHARACTER_KIND_MAXNUM) {
			return character[index].ChangeFace(faceId);
		}
		return 0;
	}
	public static int ChangeCloth(int index, int clothId) {
		if(index >= 0 && index < CHARACTER_KIND_MAXNUM) {
			return character[index].ChangeCloth(clothId);
		}
		return 0;
	}
	public static int ChangeAccesory(int index, int accesoryId) {
		if(index >= 0 && index < CHARACTER_KIND_MAXNUM) {
			return character[index].ChangeAccesory(accesoryId);
		}
		return 0;
	}
	public static int ChangeEffect(int index, int effectId) {
		if(index >= 0 && index < CHARACTER_KIND_MAXNUM) {
			return character[index].ChangeEffect(effectId);
		}
		return 0;
	}
	public static int ChangeLayerBase(int index, int layerId) {
		if(index >= 0 && index < CHARACTER_KIND_MAXNUM) {
			return character[index].ChangeLayerBase(layerId);
		}
		return 0;
	}
	public static int ChangeLayerBetween(int index, int layerId) {
		if(index >= 0 && index < CHARACTER_KIND_MAXNUM) {
			return character[index].ChangeLayerBetween(layerId);
		}
		return 0;
	}
	public static int ChangeLayerAfterFace(int index, int layerId) {
		if(index >= 0 && index < CHARACTER_KIND_MAXNUM) {
			return character[index].ChangeLayerAfterFace(layerId);
		}
		return 0;
	}
	public static int ChangeFlip(int index, int flip) {
		if(index >= 0 && index < CHARACTER_KIND_MAXNUM) {
			return character[index].ChangeFlip(flip);
		}
		return 0;
	}

	/**************Public methods/values****************/
	/*-----getter/setter-----*/
	public static int GetBaseCharIndex(int resource_id) {
		// Ids inside the character range map to themselves, and anything else, negatives included,
		// falls back to the hero index 0.
		if (resource_id >= 0 && resource_id < CHARACTER_KIND_MAXNUM) {	//キャラ番号外は無視
			return resource_id;
		}
		return CHARACTER_KIND_HERO;
	}
	public static int GetCharacterSex(int charId){
		return SEX_MAN;
	}
	public static int GetCharacterSkin(int charId){
		return 0;
	}
	public static int Motion_WorldToLocal(int charId, int motionId) {
		return motionId;
	}
	public static GameChar GetGameCharByIndex(int index) {
		if(index >= 0 && index < CHARACTER_KIND_MAXNUM) {
			return character[index];
		}
		return null;
	}

	/*-----フレーム描画処理-----*/
	public static void Draw(int index) {
		// Each drawing overload passes its arguments unchanged to the GameChar.
		if(index >= 0 && index < CHARACTER_KIND_MAXNUM) {
			character[index].Draw();
		}
	}
	public static void Draw_xy(int index, int x, int y){
		if(index >= 0 && index < CHARACTER_KIND_MAXNUM) {
			character[index].Draw_xy(x, y);
		}
	}
	public static void Draw_xy(int index, int x, int y, int wx, int wy, long color){
		if(index >= 0 && index < CHARACTER_KIND_MAXNUM) {
			character[index].Draw_xy(x, y, wx, wy, color);
		}
	}
	public static void Draw_direct(int index, int x, int y){
		if(index >= 0 && index < CHARACTER_KIND_MAXNUM) {
			character[index].Draw_direct(x, y);
		}
	}
	public static void Draw_direct(int index, int x, int y, int wx, int wy, long color) {
		if(index >= 0 && index < CHARACTER_KIND_MAXNUM) {
			character[index].Draw_direct(x, y, wx, wy, color);
		}
	}
	public static void Draw_direct_scale(int index, int Dx, int Dy, int Dw, int Dh) {
		if(index >= 0 && index < CHARACTER_KIND_MAXNUM) {
			character[index].Draw_direct_scale(Dx, Dy, Dw, Dh);
		}
	}
	public static void Draw_direct_scale(int index, int Sx, int Sy, int Sw, int Sh,	int Dx, int Dy, long regmode){
		if(index >= 0 && index < CHARACTER_KIND_MAXNUM) {
			character[index].Draw_direct_scale(Sx, Sy, Sw, Sh, Dx, Dy, regmode);
		}
	}
	public static void Draw_face(int index, int Dx, int Dy){
	}

	/**
	 * Does nothing in calendar mode. Otherwise it adds 1 to the theme value at DATA_POS, zeroes
	 * theme slots 4 and 8, and then updates the works result.
	 */
	public static void StoryEpisodeClearProcess() {
		if(Applet.playMode != cons.PLAYMODE_KIND_CALENDAR) {
			Applet.themaManager.AddData(ThemaManager.DATA_POS, 1);
			Applet.themaManager.SetData(4, 0);
			Applet.themaManager.SetData(8, 0);
			Applet.works.UpdateResult(0);	//0 作品データ
		}
	}
	/**
	 * The clear step always runs first. When the flag is set, the save kind and target follow the
	 * play mode: the current calendar in calendar mode, the current theme otherwise.
	 */
	public static void StoryEpisodeClearProcess(boolean soundMenuEnter) {
		StoryEpisodeClearProcess();

		if(soundMenuEnter) {
			if(Applet.playMode == cons.PLAYMODE_KIND_CALENDAR) {
				Applet.SaveFile(15, Applet.calendarManager.GetCurCalendar(), 0);
			}else {
				Applet.SaveFile(13, Applet.themaManager.GetCurThema(), 0);
			}
		}
	}

	/**
	 * dayCnt is 0-based. The loop keeps a running end-of-month total and returns the first month
	 * whose end exceeds dayCnt: 59 passes 31 and 59 and returns 2. Any count of 365 or more
	 * returns 11.
	 */
	public static int GetMonthByDayCnt(int dayCnt) {
		int mon = 0;
		int daycnt;

		for(int i=0; i<12; ++i) {
			daycnt = dayCntByMonth[i];
			mon += daycnt;
			if(dayCnt < mon) {
				return i;
			}
		}
		return 11;
	}
	/**
	 * The result is the 0-based day within the month, found by subtracting the days of earlier
	 * months. For example, 40 returns 40-31 = 9, and counts past the year's end return 0.
	 */
	public static int GetDayByDayCnt(int dayCnt) {
		int mon = 0, beforeDayCnt = 0, daycnt;

		for(int i=0; i<12; ++i) {
			daycnt = dayCntByMonth[i];
			mon += daycnt;
			if(dayCnt < mon) {
				return dayCnt - beforeDayCnt;
			}
			beforeDayCnt += dayCntByMonth[i];
		}
		return 0;
	}
	/**
	 * mon counts the months summed, so 0 gives 0 and 12 gives 365; any value above 12 indexes past
	 * the table.
	 */
	public static int GetStackDayByMonth(int mon) {
		int stackdaycnt = 0;
		for(int i=0; i<mon; ++i) {
			stackdaycnt += dayCntByMonth[i];
		}
		return stackdaycnt;
	}
	public static int GetStackDayByMonthDay(int mon, int day) {
		return GetStackDayByMonth(mon)+day;
	}
	/**
	 * Because START_WEEK_YEAR is 0, day 0 is WEEK_SUN and 13 gives 13 % 7 = 6, WEEK_SAT. A
	 * negative count gives a negative remainder, which is returned as 0.
	 */
	public static int GetWeekByDayCnt(int dayCnt) {
		int total = START_WEEK_YEAR, week;

		total += dayCnt;

		week = total % 7;

		if(week >= 0) return week;
		return 0;
	}
	public static int GetWeekByMonthDay(int mon, int day) {
		int total = START_WEEK_YEAR;
		for(int i=0; i<mon; ++i) {
			total += dayCntByMonth[i];
		}
		total += day;

		return GetWeekByDayCnt(total);
	}
	public static int GetColorDayByDayCnt(int dayCnt) {

		return GetColorDayByMonthDay(GetMonthByDayCnt(dayCnt), GetDayByDayCnt(dayCnt));
	}
	/**
	 * Returns 2 for Sunday, 1 for Saturday and 0 otherwise. For example, month 0 day 6 falls on
	 * weekday 6 and gives 1.
	 */
	public static int GetColorDayByMonthDay(int mon, int day) {
		int weekOfDay = GetWeekByMonthDay(mon,day);
		if(weekOfDay == WEEK_SUN) {	//日曜
			return 2;
		}else if(weekOfDay == WEEK_SAT) {
			return 1;
		}
		return 0;
	}
	public static boolean Check3StarBonusDay(int stackDay) {
		if(GetWeekByDayCnt(stackDay)==WEEK_SUN) return true;
		return false;
	}
	public static int GetOrder3StarBonusDay(int stackDay) {
		return GetOrderWeekByDayCnt(stackDay,WEEK_SUN);
	}

	/**
	 * Counts the days in [0, stackedDay) that fall on week, leaving out stackedDay itself. For
	 * example, 15 with WEEK_SUN counts days 0, 7 and 14 and returns 3.
	 */
	public static int GetOrderWeekByDayCnt(int stackedDay, int week) {
		int ratio = 0;
		for(int i=0; i<stackedDay; ++i) {
			int w = (START_WEEK_YEAR + i) % 7;
			if(w == week) {
				ratio ++;
			}
		}
		return ratio;
	}

	/**
	 * Ids from 20000 upward have 20000 subtracted, so 20003 gives 3; smaller ids pass through
	 * unchanged.
	 */
	public static int CharacterIndexByResourceId(int resource_id) {
		if (20000 <= resource_id) {
			return resource_id - 20000;
		}
		return resource_id;
	}

}
