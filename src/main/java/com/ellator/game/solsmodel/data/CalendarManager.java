/*
 * Keeps one CalendarData object for each of 30 years from START_YEAR. It sends reads and writes of
 * stars, score, play time, clicks, data keys and monthly bonus steps to the year picked by a
 * current-calendar index. A day is addressed either as a zero-based month and day or as a stage,
 * its running position in a 365-day year built from dayCntByMonth. Most accessors take an optional
 * calendar and fall back to the current one. The current index is held packed through ClbUtil with
 * Applet.testValue and saved in its own ClbRms record; whenever it unpacks out of range, it is
 * re-seeded from the ClbUtil.GetCurrentDayTime date. Init must run first, because it builds the
 * per-year objects that every other method indexes.
 */
package com.ellator.game.solsmodel.data;

import com.ellator.game.solsmodel.Applet;
import com.ellator.game.solsmodel.lib.ClbRms;
import com.ellator.game.solsmodel.lib.ClbUtil;

public class CalendarManager {

	/**
	 * Number of stages in a year, one per day. Stage indexes run 0..364, while DATA_POS values are
	 * clamped to this value itself.
	 */
	public static final int CalendarStageMax	= 365;
	
	/**
	 * Keys passed through to CalendarData.GetData, SetData and AddData; only DATA_POS gets extra
	 * handling here.
	 */
	public static final byte DATA_POS 			= 0;
	public static final byte DATA_STEP			= 4;
	public static final byte DATA_PARAM			= 8;
	
	/**
	 * Weekday numbers as GetWeekByDayCnt produces them, with 0 for Sunday.
	 */
	public static final byte WEEK_SUN = 0;
	public static final byte WEEK_MON = 1;
	public static final byte WEEK_TUE = 2;
	public static final byte WEEK_WED = 3;
	public static final byte WEEK_THU = 4;
	public static final byte WEEK_FRI = 5;	
	public static final byte WEEK_SAT = 6;
	
	/**
	 * Values stored per month through SetCheckMonthBonus; GetStarStepByBonusStep turns them into
	 * star steps 0 to 3.
	 */
	public static final int BONUS_STEP_NONE		= 50;
	public static final int BONUS_STEP_1		= 60;
	public static final int BONUS_STEP_2		= 70;
	public static final int BONUS_STEP_MAX		= 80;

	public static final int BONUS_STAR_CNT_1	= 30;
	public static final int BONUS_STAR_CNT_2	= 60;	
	
	public static final byte WEEK_MAXNUM 	= 7;

	public static String[] WeekString;
	public static String[] WeekShortString;
	public static String[] MonthString;
	public static String[] MonthShortString;
	
	public static final int ResourceStartIndex	= 5600;		
	/**
	 * Calendar index i stands for year START_YEAR + i, so the years accepted by
	 * FirstSetYearMonthDay run from 2000 through 2029.
	 */
	public static final int START_YEAR = 2000;
	public static final int YEAR_MAX = 30;
	/**
	 * Stage offset between consecutive calendars in GetDeckStage.
	 */
	public static final int YEAR_STAGE_GAP = 130;
	
	/**
	 * Indexed by calendar index; GetWeekByDayCnt and GetOrderWeekByDayCnt add day offsets to these
	 * entries modulo 7.
	 */
	public static final byte START_WEEK_YEAR[] = { 			//연별 1월1일의 시작요일
		WEEK_SAT, WEEK_MON, WEEK_TUE, WEEK_WED, WEEK_THU, WEEK_SAT,
		WEEK_SUN, WEEK_MON, WEEK_TUE, WEEK_THU, WEEK_FRI, WEEK_SAT,
		WEEK_SUN, WEEK_TUE, WEEK_WED, WEEK_THU, WEEK_FRI, WEEK_SUN,
		WEEK_MON, WEEK_TUE, WEEK_WED, WEEK_FRI, WEEK_SAT, WEEK_SUN,
		WEEK_MON, WEEK_WED, WEEK_THU, WEEK_FRI, WEEK_SAT, WEEK_MON, 
		WEEK_TUE };
	
	/**
	 * February is fixed at 28 days, so every calendar has exactly 365 day slots, matching
	 * CalendarStageMax; leap days are not represented.
	 */
	public static final byte dayCntByMonth[] = {31,28,31,30,31,30,31,31,30,31,30,31};
	
	/**
	 * ClbRms record for the manager's own state, which holds only the packed current calendar.
	 */
	private static final String FILE_NAME = "CAMA";
	
	/**
	 * One entry per year, null until Init fills it.
	 */
	public CalendarData calendars[] = new CalendarData[YEAR_MAX];
	
	/**
	 * Holds the form returned by ClbUtil.PackValueCipher, not the plain index; read it only
	 * through GetCurCalendar.
	 */
	private int	curCalendar;
	
	/**
	 * Must be called before anything else: every accessor indexes calendars, and GetCurCalendar
	 * may call FirstSetYearMonthDay, which writes into an entry.
	 */
	public void Init(){
		
		for(int i=0;i<YEAR_MAX;++i){	
			calendars[i] = new CalendarData(i);
		}
		
		LoadDataAll();
	}	
	
	/**
	 * Years load before the manager record, so a date seeded by LoadManager's fallback lands in
	 * calendars whose data is already loaded.
	 */
	public void LoadDataAll(){
		for(int i=0;i<YEAR_MAX;++i){
			LoadData(i);
		}
		LoadManager();
	}
	
	public void LoadData(int index){
		if(index >= 0 && index < YEAR_MAX){
			calendars[index].LoadData();
		}
	}
	
	/**
	 * Saves the year and then the manager record, so the current calendar is persisted with every
	 * year save; an out-of-range index saves neither.
	 */
	public void SaveData(int index){
		if(index >= 0 && index < YEAR_MAX){
			calendars[index].SaveData();
			SaveManager();
		}
	}
	
	/**
	 * A false flag is passed here before reading, and true is passed in SaveManager before
	 * writing. If open fails, SetCurCalendar(-1) falls through to FirstSetYearMonthDay and seeds
	 * the current calendar, month and day from the current date. close runs on both paths, and the
	 * result is always true.
	 */
	public boolean LoadManager(){
		
		if(ClbRms.open(FILE_NAME, false, 100)){
			curCalendar	= ClbRms.readInt();
		}else{
			SetCurCalendar(-1);
		}
		ClbRms.close();
		
		return true;
	}
	
	/**
	 * Writes the packed value unchanged, so the stored int reads back correctly only through
	 * GetCurCalendar's unpack. As in LoadManager, close runs on both paths and the result is
	 * always true.
	 */
	public boolean SaveManager(){
		
		if(ClbRms.open(FILE_NAME, true, 100)){
			ClbRms.writeInt(curCalendar);
		}
		ClbRms.close();
		
		return true;
	}
	
	/**
	 * An out-of-range index gives 0 for any key.
	 */
	public int GetData(int key) { return GetData(GetCurCalendar(), key); }
	public int GetData(int index, int key) { 
		int returnValue = 0;
		if(index >= 0 && index < YEAR_MAX){		
			returnValue = calendars[index].GetData(key); 
			
			// Clamped on read as well as in SetData, because AddData can push DATA_POS past the
			// limit unclamped.
			if(key == DATA_POS){
				if(returnValue > CalendarStageMax)
					returnValue = CalendarStageMax;
			}
		}
		
		return returnValue; 
	}
	
	public void	SetData(int key, int value) { SetData(GetCurCalendar(), key, value); }	
	public void	SetData(int iIndex, int key, int value) {
		if(iIndex >= 0 && iIndex < YEAR_MAX){	
			
			// Example: SetData(DATA_POS, 400) stores 365; other keys pass through unchanged.
			if(key == DATA_POS){
				if(value > CalendarStageMax){
					value = CalendarStageMax;
				}
			}
			
			calendars[iIndex].SetData(key, value);
		}
	}
	
	public void AddData(int key, int param) { AddData(GetCurCalendar(), key, param); }
	/**
	 * No clamping here, so DATA_POS can grow past 365 inside CalendarData until GetData clamps it
	 * when read.
	 */
	public void AddData(int iIndex, int key, int param) {
		if(iIndex >= 0 && iIndex < YEAR_MAX){		
			calendars[iIndex].AddData(key, param);
		}
	}
	
	/**
	 * Unpacks curCalendar with Applet.testValue. If the result falls outside 0..29, the current
	 * calendar, month and day are reset from the current date and the value is unpacked again.
	 * This getter can therefore change state, and the reset is not saved until SaveManager runs.
	 */
	public int GetCurCalendar() { 
		int retVal;
		retVal =  ClbUtil.GetUnpackValueCipher(Applet.testValue, curCalendar);
		
		if(retVal < 0 || retVal >= YEAR_MAX){
			FirstSetYearMonthDay();	
			retVal =  ClbUtil.GetUnpackValueCipher(Applet.testValue, curCalendar);
		}
		
		return retVal;
	}
	
	/**
	 * Stores only valid indexes, packed. Any other value, such as the -1 from LoadManager, resets
	 * everything to the current date instead of being stored.
	 */
	public void SetCurCalendar(int value) { 
		if(value >= 0 && value < YEAR_MAX){	
			curCalendar = ClbUtil.PackValueCipher(Applet.testValue, value);
		}else{
			FirstSetYearMonthDay();
		}
	}
	
	/**
	 * ClbUtil.GetCurrentDayTime is read with 0, 1 and 2 for year, month and day, with month and
	 * day expected one-based; an out-of-range month or day becomes 1. Example: 2013-03-15 gives
	 * calendar 13, month 2, day 14, and 2035-07-04 gives calendar 0, month 6, day 3.
	 */
	public void FirstSetYearMonthDay(){
		int year	= ClbUtil.GetCurrentDayTime(0);
		int month	= ClbUtil.GetCurrentDayTime(1);
		int day		= ClbUtil.GetCurrentDayTime(2);

		if(month < 1 || month > 12){
			month = 1;
		}
		if(day < 1 || day > 31){
			day = 1;
		}
		
		// years outside the calendar range fall back to the first year
		if(year < START_YEAR || year >= START_YEAR + YEAR_MAX){
			year = START_YEAR;
		}
		
		year = year - START_YEAR;
		
		SetCurCalendar(year);
		calendars[year].SetCurMonth(month-1);
		// The day is stored against the month just set, because each calendar keeps one current
		// day per month.
		calendars[year].SetCurDay(month-1, (byte)(day-1));
	}
	
	/**
	 * Needs no range check, since GetCurCalendar has already brought the index into range; returns
	 * the day stored for the current month.
	 */
	public int GetCurDay() { 
		int calendar = GetCurCalendar(); 
		int month = calendars[calendar].GetCurMonth();
		
		return calendars[calendar].GetCurDay(month); 
	}
	
	public int GetCurDay(int month) { return GetCurDay(GetCurCalendar(), month); }
	/**
	 * An out-of-range calendar gives 0, which is also a valid zero-based day.
	 */
	public int GetCurDay(int calendar, int month) {
		if(calendar >= 0 && calendar < YEAR_MAX){	
			return calendars[calendar].GetCurDay(month);
		}
		return 0;
	}
	
	/**
	 * Sets the zero-based day for the current calendar's current month.
	 */
	public void SetCurDay(byte value) { 
		int calendar = GetCurCalendar(); 
		int month = calendars[calendar].GetCurMonth();
	
		calendars[calendar].SetCurDay(month, value); 
	}
	
	public void SetCurDay(int month, byte value) { SetCurDay(GetCurCalendar(), month, value); }
	public void SetCurDay(int calendar, int month, byte value) {
		if(calendar >= 0 && calendar < YEAR_MAX){	
			calendars[calendar].SetCurDay(month, value);
		}
	}
	
	public int GetCurMonth() { return GetCurMonth(GetCurCalendar()); }
	public int GetCurMonth(int calendar) { 
		if(calendar >= 0 && calendar < YEAR_MAX){	
			return calendars[calendar].GetCurMonth(); 
		}
		return 0;
	}
	
	public void SetCurMonth(int value) { SetCurMonth(GetCurCalendar(), value); }
	public void SetCurMonth(int calendar, int value) { 
		if(calendar >= 0 && calendar < YEAR_MAX){	
			calendars[calendar].SetCurMonth(value); 
		}
	}

	public int GetDeckStage() { 
		int calendar = GetCurCalendar();
		int month = calendars[calendar].GetCurMonth();
		int day = calendars[calendar].GetCurDay(month);
		
		return GetDeckStage(calendar, month, day);
	}
	
	/**
	 * Example: calendar 2, month 1, day 10 gives 2*130 + 41 = 301. Steps of 130 are smaller than
	 * the 365 days in a year, so calendar 0 day 130 and calendar 1 day 0 both give 130. The
	 * largest input, 29*130 + 364 = 4134, wraps to 134.
	 */
	public int GetDeckStage(int calendar, int month, int day) {
		// wraps the running day index into the deck stage range
		return (calendar * YEAR_STAGE_GAP + GetStackDayByMonthDay(month, day)) % 4000;
	}	
	
	public int GetStarCntTotal() {
		int starCntTotal = 0;
		
		for(int i=0;i<YEAR_MAX;++i){	
			starCntTotal += calendars[i].GetStarCntTotal();
		}
		
		return starCntTotal; 
	}	
	
	/**
	 * Sums the per-index total from every calendar; index is passed to CalendarData unchecked.
	 */
	public int GetStarCntTotal(int index) {
		int starCntTotal = 0;
		
		for(int i=0;i<YEAR_MAX;++i){		
			starCntTotal += calendars[i].GetStarCntTotal(index);
		}
		
		return starCntTotal; 
	}
	
	public int GetStarCntByCalendar(int calendar) {
		if(calendar >= 0 && calendar < YEAR_MAX){		
			return calendars[calendar].GetStarCntTotal();
		}
		return 0;
	}
	
	public int GetStarCntByCalendar(int calendar, int index) {
		if(calendar >= 0 && calendar < YEAR_MAX){		
			return calendars[calendar].GetStarCntTotal(index);
		}
		return 0;
	}
	
	public int GetMonthBonusStar(int month) { return GetMonthBonusStar(GetCurCalendar(), month); }	
	/**
	 * Sums the stars for every day of a zero-based month; for example, month 1 covers stages 31 to
	 * 58. An invalid calendar or month returns 0.
	 */
	public int GetMonthBonusStar(int calendar, int month) {
		int monthStarSum = 0;
		int stackDay	=  0;
		
		if(!(calendar >= 0 && calendar < YEAR_MAX)){	
			return monthStarSum;
		}
		
		if(!(month >= 0 && month <= 11)){
			return monthStarSum;
		}
		
		stackDay	=  GetStackDayByMonth(month);
		
		for(int j = stackDay; j < stackDay + dayCntByMonth[month]; ++j){
			monthStarSum += GetStarByStage(calendar,  j);
		}
		
		return monthStarSum;
	}
	
	/**
	 * Counts cleared stages across all 30 calendars; GetStageClearCnt gives one calendar's count.
	 */
	public int GetStageClearCntAll() {
		int cnt = 0;
		
		for(int i=0;i<YEAR_MAX;++i){		
			cnt += calendars[i].GetClearStageCnt();
		}
		
		return cnt; 
	}
	
	public int GetStageClearCnt(int calendar) {
		if(calendar >= 0 && calendar < YEAR_MAX){		
			return calendars[calendar].GetClearStageCnt();
		}
		return 0;
	}
	
	public byte GetStar() { 
		int calendar = GetCurCalendar();
		int month	= calendars[calendar].GetCurMonth();	
		int day		= calendars[calendar].GetCurDay(month);
		
		return GetStarByStage(calendar,  GetStackDayByMonthDay(month, day)); 
	}	
	
	public byte GetStar(int month, int day) { return GetStar(GetCurCalendar(), month, day); }
	public byte GetStar(int calendar, int month, int day) { return GetStarByStage(calendar,  GetStackDayByMonthDay(month, day)); }
	public byte GetStarByStage(int stage) { return GetStarByStage(GetCurCalendar(),  stage); }
	/**
	 * The per-stage getters return 0, and the setters do nothing, when the calendar is outside
	 * 0..29 or the stage outside 0..364. Month and day are not checked before conversion, so month
	 * 0 day 40 becomes stage 40, the tenth of February.
	 */
	public byte GetStarByStage(int calendar, int stage) {
		if(!(calendar >= 0 && calendar < YEAR_MAX)){	
			return 0;
		}
		
		if(stage < 0 || stage >= CalendarStageMax){
			return 0;
		}
		
		return calendars[calendar].GetStarCnt(stage);
	}

	public void SetStar(byte star) { 
		int calendar = GetCurCalendar();
		int month	= calendars[calendar].GetCurMonth();	
		int day		= calendars[calendar].GetCurDay(month);
		
		SetStarByStage(calendar, GetStackDayByMonthDay(month, day), star);
	}
	
	public void SetStar(int month, int day, byte star) { SetStar(GetCurCalendar(), month, day, star); }
	public void SetStar(int calendar, int month, int day, byte star) { SetStarByStage(calendar, GetStackDayByMonthDay(month, day), star); }
	public void SetStarByStage(int stage, byte star) { SetStarByStage(GetCurCalendar(), stage, star); }
	public void SetStarByStage(int calendar, int stage, byte star) {
		if(!(calendar >= 0 && calendar < YEAR_MAX)){	
			return;
		}
		
		if(stage < 0 || stage >= CalendarStageMax){
			return;
		}
		
		calendars[calendar].SetStarCnt(stage, star);
	}
	
	/**
	 * Score, time and click accessors follow the star ones. The no-argument form uses the current
	 * calendar, month and day, the month/day forms convert through GetStackDayByMonthDay, and the
	 * ByStage forms do the bounds checks.
	 */
	public int GetScore() {
		int calendar = GetCurCalendar();
		int month	= calendars[calendar].GetCurMonth();	
		int day		= calendars[calendar].GetCurDay(month);
		
		return GetScoreByStage(calendar, GetStackDayByMonthDay(month, day));
	}
	
	public int GetScore(int month, int day) { return GetScore(GetCurCalendar(), month, day); }
	public int GetScore(int calendar, int month, int day) { return GetScoreByStage(calendar, GetStackDayByMonthDay(month, day)); }
	public int GetScoreByStage(int stage) { return GetScoreByStage(GetCurCalendar(), stage); }
	public int GetScoreByStage(int calendar, int stage) {
		if(!(calendar >= 0 && calendar < YEAR_MAX)){	
			return 0;
		}
		
		if(stage < 0 || stage >= CalendarStageMax){
			return 0;
		}
		
		return calendars[calendar].GetScore(stage);
	}
	
	public void SetScore(int score) {
		int calendar = GetCurCalendar();
		int month	= calendars[calendar].GetCurMonth();	
		int day		= calendars[calendar].GetCurDay(month);
		
		SetScoreByStage(calendar, GetStackDayByMonthDay(month, day), score);
	}
	
	public void SetScore(int month, int day, int score) { SetScore(GetCurCalendar(), month, day, score); }
	public void SetScore(int calendar, int month, int day, int score) { SetScoreByStage(calendar, GetStackDayByMonthDay(month, day), score); }
	public void SetScoreByStage(int stage, int score) { SetScoreByStage(GetCurCalendar(), stage, score); }
	public void SetScoreByStage(int calendar, int stage, int score) {
		if(!(calendar >= 0 && calendar < YEAR_MAX)){	
			return;
		}
		
		if(stage < 0 || stage >= CalendarStageMax){
			return;
		}
		
		calendars[calendar].SetScore(stage, score);
	}
	
	public int GetTime() {
		int calendar = GetCurCalendar();
		int month	= calendars[calendar].GetCurMonth();	
		int day		= calendars[calendar].GetCurDay(month);
		
		return GetTimeByStage(calendar, GetStackDayByMonthDay(month, day));
	}
	
	public int GetTime(int month, int day) { return GetTime(GetCurCalendar(), month, day); }
	public int GetTime(int calendar, int month, int day) { return GetTimeByStage(calendar, GetStackDayByMonthDay(month, day)); }
	public int GetTimeByStage(int stage) { return GetTimeByStage(GetCurCalendar(), stage); }
	public int GetTimeByStage(int calendar, int stage) {	
		if(!(calendar >= 0 && calendar < YEAR_MAX)){	
			return 0;
		}
		
		if(stage < 0 || stage >= CalendarStageMax){
			return 0;
		}
		
		return calendars[calendar].GetPlayTime(stage);
	}
	
	public void SetTime(int time) {
		int calendar = GetCurCalendar();
		int month	= calendars[calendar].GetCurMonth();	
		int day		= calendars[calendar].GetCurDay(month);
		
		SetTimeByStage(calendar, GetStackDayByMonthDay(month, day), time);
	}
	
	public void SetTime(int month, int day, int time) { SetTime(GetCurCalendar(), month, day, time); }
	public void SetTime(int calendar, int month, int day, int time) { SetTimeByStage(calendar, GetStackDayByMonthDay(month, day), time); }
	public void SetTimeByStage(int stage, int time) { SetTimeByStage(GetCurCalendar(), stage, time); }
	public void SetTimeByStage(int calendar, int stage, int time) {
		if(!(calendar >= 0 && calendar < YEAR_MAX)){	
			return;
		}
		
		if(stage < 0 || stage >= CalendarStageMax){
			return;
		}
		
		calendars[calendar].SetPlayTime(stage, time);
	}
	
	public int GetClick() {
		int calendar = GetCurCalendar();
		int month	= calendars[calendar].GetCurMonth();	
		int day		= calendars[calendar].GetCurDay(month);
		
		return GetClickByStage(calendar, GetStackDayByMonthDay(month, day));
	}
	
	public int GetClick(int month, int day) { return GetClick(GetCurCalendar(), month, day); }
	public int GetClick(int calendar, int month, int day) { return GetClickByStage(calendar, GetStackDayByMonthDay(month, day)); }
	public int GetClickByStage(int stage) { return GetClickByStage(GetCurCalendar(), stage); }
	public int GetClickByStage(int calendar, int stage) {	
		if(!(calendar >= 0 && calendar < YEAR_MAX)){	
			return 0;
		}
		
		if(stage < 0 || stage >= CalendarStageMax){
			return 0;
		}
		
		return calendars[calendar].GetPlayClick(stage);
	}
	
	public void SetClick(int click) {
		int calendar = GetCurCalendar();
		int month	= calendars[calendar].GetCurMonth();	
		int day		= calendars[calendar].GetCurDay(month);
		
		SetClickByStage(calendar, GetStackDayByMonthDay(month, day), click);
	}
	
	public void SetClick(int month, int day, int click) { SetClick(GetCurCalendar(), month, day, click); }
	public void SetClick(int calendar, int month, int day, int click) { SetClickByStage(calendar, GetStackDayByMonthDay(month, day), click); }
	public void SetClickByStage(int stage, int click) { SetClickByStage(GetCurCalendar(), stage, click); }
	public void SetClickByStage(int calendar, int stage, int click) {
		if(!(calendar >= 0 && calendar < YEAR_MAX)){	
			return;
		}
		
		if(stage < 0 || stage >= CalendarStageMax){
			return;
		}
		
		// click is narrowed to short, so values outside -32768..32767 wrap; for example, 40000 is
		// stored as -25536.
		calendars[calendar].SetPlayClick(stage, (short)click);
	}
	
	public int GetCheckMonthBonus(int month){ return GetCheckMonthBonus(GetCurCalendar(), month); }
	/**
	 * Returns the step stored for a zero-based month, or 0 when the calendar or month is out of
	 * range.
	 */
	public int GetCheckMonthBonus(int calendar, int month){
		if(calendar >= 0 && calendar < YEAR_MAX){		
			if(month >= 0 && month < 12){
				return calendars[calendar].GetCheckMonthBonusStep(month);
			}
		}
		
		return 0;
	}
	
	public void SetCheckMonthBonus(int month, byte value){ SetCheckMonthBonus(GetCurCalendar(), month, value); }
	/**
	 * Stored through CalendarData.SetMonthCharBonusStep; an invalid calendar or month is ignored.
	 */
	public void SetCheckMonthBonus(int calendar, int month, byte value){
		if(calendar >= 0 && calendar < YEAR_MAX){		
			if(month >= 0 && month < 12){
				calendars[calendar].SetMonthCharBonusStep(month, value);
			}
		}
	}
	
	/**
	 * Maps a zero-based day of the year to its zero-based month by adding month lengths. Example:
	 * 40 passes 31 and stops before 59, giving 1. Any count of 365 or more returns 11, and
	 * negative counts return 0.
	 */
	public int GetMonthByDayCnt(int dayCnt){

		int month;
		int sum = 0;
		for(month=0;month<12;month++)
		{
			sum += dayCntByMonth[month];
			if(dayCnt < sum)
			{
				return month;
			}
		}
		
		return 11;	//Error...
	}
	
	/**
	 * Subtracts the days of earlier months to get the zero-based day within the month that
	 * GetMonthByDayCnt finds; for example, 40 - 31 = 9. Counts of 365 or more give 0, and negative
	 * counts come back unchanged.
	 */
	public int GetDayByDayCnt(int dayCnt){
		int sum = 0;
		int oldSum = 0;
		
		for(int month=0;month<12;month++)
		{
			sum += dayCntByMonth[month];
			if(dayCnt < sum)
			{
				return dayCnt - oldSum;
			}
			
			oldSum += dayCntByMonth[month];
		}
		
		return 0;	//Error...
	}
	
	/**
	 * Days in all months before the given one: month 0 gives 0 and month 12 gives 365. month must
	 * stay within 0..12, since the loop reads dayCntByMonth up to month - 1.
	 */
	public int GetStackDayByMonth(int month){		
		int stackDay = 0;
		
		for(int i=0;i<month;i++){
			stackDay += dayCntByMonth[i];
		}
		
		return stackDay;
	}
	
	/**
	 * Example: month 2, day 4 gives 31 + 28 + 4 = 63.
	 */
	public int GetStackDayByMonthDay(int month, int day){
		
		return GetStackDayByMonth(month) + day;
	}
	
	public int GetWeekByDayCnt(int dayCnt) { return GetWeekByDayCnt(GetCurCalendar(), dayCnt); }
	/**
	 * Adds the day offset to the year's weekday for 1 January. Example: calendar 0 starts on
	 * WEEK_SAT (6), so day 1 gives (1 + 6) % 7 = 0, Sunday. A negative dayCnt can make Java's
	 * remainder negative; such results, and an invalid calendar, give 0.
	 */
	public int GetWeekByDayCnt(int calendar, int dayCnt){
		
		int week = 0;
		
		if(calendar >= 0 && calendar < YEAR_MAX){		
			int newWeek = (dayCnt%7 + START_WEEK_YEAR[calendar])%7;
			if(newWeek >= 0){
				week = newWeek;
			}		
		}
		
		return week;
	}
	
	public int GetWeekByMonthDay(int month, int day) { return GetWeekByMonthDay(GetCurCalendar(), month, day); }
	/**
	 * Builds the same day count as GetStackDayByMonthDay and passes it on; an invalid calendar
	 * returns 0.
	 */
	public int GetWeekByMonthDay(int calendar, int month, int day){
		
		int dayCnt;
		
		if(calendar >= 0 && calendar < YEAR_MAX){		
			dayCnt = 0;
			for(int i=0;i<month;i++)
			{
				dayCnt += dayCntByMonth[i];
			}
			return GetWeekByDayCnt(calendar, dayCnt + day);
		}
		
		return 0;

	}
	
	public int GetColorDayByDayCnt(int dayCnt) { return GetColorDayByDayCnt(GetCurCalendar(),dayCnt); }
	/**
	 * Splits the day count into month and day and defers to GetColorDayByMonthDay; an invalid
	 * calendar returns 0.
	 */
	public int GetColorDayByDayCnt(int calendar, int dayCnt){
		if(calendar >= 0 && calendar < YEAR_MAX){		
			return GetColorDayByMonthDay(calendar, GetMonthByDayCnt(dayCnt), GetDayByDayCnt(dayCnt));
		}else{
			return 0;
		}
	}
	
	public int GetColorDayByMonthDay(int month, int day) { return GetColorDayByMonthDay(GetCurCalendar(), month, day); }
	/**
	 * Returns 1 when CharacterManager.GetWeekByMonthDay(month, day) yields 0, otherwise 0.
	 */
	public int GetColorDayByMonthDay(int calendar, int month, int day){
		
		int weekByMonthDay =  CharacterManager.GetWeekByMonthDay(month, day);
		
		if(weekByMonthDay == 0)
		{
			return 1;
		}
		else
		{
			return 0;
		}		
	}
	
	public boolean Check3StarBonusDay(int dayCnt) { return Check3StarBonusDay(GetCurCalendar(), dayCnt); }
	/**
	 * True when the day falls on weekday 0 (WEEK_SUN). An invalid calendar also makes
	 * GetWeekByDayCnt return 0, so the result is then true as well.
	 */
	public boolean Check3StarBonusDay(int calendar, int dayCnt){
		
		int week = GetWeekByDayCnt(calendar, dayCnt);
		
		if(week == 0)
		{
			return true;
		}else
		{
			return false;
		}
	}
	
	public int GetOrderWeekByDayCnt(int monthDayCnt, int weekCnt) { return GetOrderWeekByDayCnt(GetCurCalendar(), monthDayCnt, weekCnt); }
	/**
	 * Counts how many of the first monthDayCnt days of the year fall on weekday weekCnt. Example:
	 * calendar 0 (start 6), monthDayCnt 8 and weekCnt 0 match only at i = 1, giving 1. A weekCnt
	 * outside 0..6 never matches.
	 */
	public int GetOrderWeekByDayCnt(int calendar, int monthDayCnt, int weekCnt){
		
		int Order = 0;
		
		if(calendar >= 0 && calendar < YEAR_MAX){		
			for(int i=0;i<monthDayCnt;i++)
			{
				if((START_WEEK_YEAR[calendar] + i)%7 == weekCnt)
				{
					Order++;
				}
			}
		}
		
		return Order;
	}
	
	/**
	 * 50, 60 and 70 map to 0, 1 and 2; every other value, BONUS_STEP_MAX included, maps to 3.
	 */
	public static int GetStarStepByBonusStep(int bonusStep){
		int returnValue = 0;
		
		if(bonusStep == BONUS_STEP_NONE){
			returnValue = 0;
		}else if(bonusStep == BONUS_STEP_1){
			returnValue = 1;
		}else if(bonusStep == BONUS_STEP_2){
			returnValue = 2;
		}else{
			returnValue = 3;
		}
		
		return returnValue;
	}
	
	/**
	 * True for calendar indexes 0..29.
	 */
	public boolean CheckValidThemaByIndex(int index){
		if(index < 0 || index >= YEAR_MAX){
			return false;
		}
		
		return true;
	}	
	
	/**
	 * 365 * 30 = 10950 stages over all calendars.
	 */
	public int GetStageMaxAll(){
		return CalendarStageMax * YEAR_MAX;
	}
}
