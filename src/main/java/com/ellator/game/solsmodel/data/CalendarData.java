/*
 * Keeps one year's play record. It holds per-day star count, score, play time and click count for
 * 365 days, 12 monthly bonus steps, a 12-entry current-day array, a current month and a 50-byte
 * general block. Every value is stored packed through ClbUtil with Applet.testValue, so it must be
 * read and written only through the accessors. LoadData and SaveData move all fields through
 * ClbRms, in one fixed order, into a record named after the year.
 */
package com.ellator.game.solsmodel.data;

import com.ellator.game.solsmodel.Applet;
import com.ellator.game.solsmodel.lib.ClbRms;
import com.ellator.game.solsmodel.lib.ClbUtil;

// 날짜, 기록관리
public class CalendarData {
	
	
	/**
	 * The record name is this prefix joined with the year, so 2014 gives "CADA2014" and each year
	 * is kept in its own record.
	 */
	private static final String FILE_NAME = "CADA";
    private static final int DATA_SIZE = 50;

    /**
     * Size argument passed to ClbRms.open by both LoadData and SaveData.
     */
    private static final int FILE_SIZE = 5000;

    /**
     * The year must be set before LoadData or SaveData, because it builds the record name.
     */
    public CalendarData(int year) {
        SetCurYear(year);
    }
	
	public boolean LoadData() 	{
		String fileName = FILE_NAME + GetCurYear();
		boolean success = false;

		// On success, fields are read in exactly the order SaveData writes them. Changing either
		// order, or any array length, would misread existing records.
		if(ClbRms.open(fileName, false, FILE_SIZE)){
			ClbRms.readByteArray(data, 0, data.length);
			ClbRms.readByteArray(star_cnt, 0, star_cnt.length);
			ClbRms.readIntArray(score, 0, score.length);
			ClbRms.readIntArray(playTime, 0, playTime.length);
			ClbRms.readShortArray(playClick, 0, playClick.length);
			ClbRms.readByteArray(monthBonusStep, 0, monthBonusStep.length);
			curMonth = ClbRms.readInt();
			ClbRms.readByteArray(curDay, 0, curDay.length);
			success = true;
		}
		else{
			// Fallback when the record can't be opened. Stars, scores, current days and month
			// start at 0, each play time at 99*60*10000 = 59,400,000, each click count at 10000,
			// and each month bonus step at 50, all stored packed.
			final byte[] testValue = Applet.testValue;
			ClbUtil.PackCipherArrayMemset(testValue, data, 0, 0, data.length);
			ClbUtil.PackCipherArrayMemset(testValue, star_cnt, 0, 0, star_cnt.length);
			ClbUtil.PackCipherIntArrayMemset(testValue, score, 0, 0, score.length);
			ClbUtil.PackCipherIntArrayMemset(testValue, playTime, 99*60*10000, 0, playTime.length);
			ClbUtil.PackCipherShortArrayMemset(testValue, playClick, 10000, 0, playClick.length);
			ClbUtil.PackCipherArrayMemset(testValue, monthBonusStep, 50, 0, monthBonusStep.length);
			SetCurMonth(0);
			ClbUtil.PackCipherArrayMemset(testValue, curDay, 0, 0, curDay.length);
		}
		
		// Close runs on both branches, including when open failed.
		ClbRms.close();
		
		// False only means defaults were loaded. The object is still usable.
		return success;
	}
	
	public boolean SaveData()
	{
		String fileName = FILE_NAME + GetCurYear();
		boolean success = false;

		// The write order must stay identical to the read order in LoadData.
		if(ClbRms.open(fileName, true, FILE_SIZE)){
			ClbRms.writeByteArray(data, 0, data.length);
			ClbRms.writeByteArray(star_cnt, 0, star_cnt.length);
			ClbRms.writeIntArray(score, 0, score.length);
			ClbRms.writeIntArray(playTime, 0, playTime.length);
			ClbRms.writeShortArray(playClick, 0, playClick.length);
			ClbRms.writeByteArray(monthBonusStep, 0, monthBonusStep.length);
			ClbRms.writeInt(curMonth);
			ClbRms.writeByteArray(curDay, 0, curDay.length);
			success = true;
		}
		
		ClbRms.close();
		
		return success;
	}
	
	/**
	 * Sums unpacked star counts over day indexes 0 to 364.
	 */
	public int GetStarCntTotal() {
		int total = 0;
		for(int s=0; s<365; ++s)
			total += GetStarCnt(s);
		
		return total;
	}
	
	/**
	 * Counts days whose star count equals the argument exactly. An argument of 0 counts days never
	 * cleared.
	 */
	public int GetStarCntTotal(int starCnt) {
		int total = 0;
		for(int s=0; s<365; ++s)
			if(GetStarCnt(s) == starCnt)
				++total;
		
		return total;		
	}
	
	/**
	 * A day counts as cleared when its star count is above zero.
	 */
	public int GetClearStageCnt() {
		int total = 0;
		for(int s=0; s<365; ++s)
			if(GetStarCnt(s) > 0)
				++total;
		
		return total;		
	}
	
	/**
	 * Public, but the bytes are packed. Index it through GetData and SetData, not directly.
	 */
	public byte[] data = new byte[DATA_SIZE];

	
	private byte[]  star_cnt    = new byte[365];
	private int[]   score       = new int [365];
	private int[]   playTime    = new int [365];
	private short[] playClick 	= new short[365];
	private byte[]  monthBonusStep = new byte[12];
	
	// calendar
	private int curYear;
	/**
	 * curYear and curMonth hold packed ints. Read them through GetCurYear and GetCurMonth, never
	 * raw.
	 */
	private int curMonth;
	private byte[] curDay = new byte[12];
	
	public int GetData(int idx) 			{    	return ClbUtil.GetUnpackCipherByArrayIndex4(Applet.testValue, data, idx); }
	public void SetData(int idx, int dat) 	{    	ClbUtil.SetPackCipherByArrayIndex4(Applet.testValue,  data, idx, dat); }
	/**
	 * Read-modify-write through the packed getter and setter. The Add methods below work the same
	 * way.
	 */
	public void AddData(int idx, int dat)	{		SetData(idx, GetData(idx) + dat);										}
	
	public int  GetCurYear() 				{       return ClbUtil.GetUnpackValueCipher(Applet.testValue,    curYear);  }
	public void SetCurYear(int year) 		{       curYear = ClbUtil.PackValueCipher(Applet.testValue, year);  }
	
	public int  GetCurMonth() 				{       return ClbUtil.GetUnpackValueCipher(Applet.testValue,    curMonth);  }
	public void SetCurMonth(int month) 		{       curMonth = ClbUtil.PackValueCipher(Applet.testValue, month);  }
	
	public byte GetCurDay(int idx)          {       return ClbUtil.GetUnpackCipherByArrayIndex(Applet.testValue, curDay, idx);  }
	public void SetCurDay(int idx, byte day){       ClbUtil.SetPackCipherByArrayIndex(Applet.testValue, curDay, idx, day);  }
	
	public byte GetStarCnt(int idx) 		{       return ClbUtil.GetUnpackCipherByArrayIndex(Applet.testValue, star_cnt, idx); }
	public void SetStarCnt(int idx, byte starCnt){  ClbUtil.SetPackCipherByArrayIndex(Applet.testValue, star_cnt, idx, starCnt); }
	/**
	 * The byte cast wraps, so 127 plus 1 stores -128.
	 */
	public void AddStarCnt(int idx, byte starCnt){  SetStarCnt(idx, (byte)(GetStarCnt(idx) + starCnt));                     }
	
	public int  GetScore(int idx) 			{       return ClbUtil.GetUnpackCipherByIntArrayIndex(Applet.testValue, score, idx); }
	public void SetScore(int idx, int v)	{       ClbUtil.SetPackCipherByIntArrayIndex(Applet.testValue, score, idx, v); }
	public void AddScore(int idx, int v)	{       SetScore(idx, GetScore(idx) + v); }

	
	public int  GetPlayTime(int idx) 		{       return ClbUtil.GetUnpackCipherByIntArrayIndex(Applet.testValue, playTime, idx); }
	public void SetPlayTime(int idx, int v)	{       ClbUtil.SetPackCipherByIntArrayIndex(Applet.testValue, playTime, idx, v); }
	public void AddPlayTime(int idx, int v)	{       SetPlayTime(idx, GetPlayTime(idx) + v); }

	
	public short  GetPlayClick(int idx) 			{       return ClbUtil.GetUnpackCipherByShortArrayIndex(Applet.testValue, playClick, idx); }
	public void SetPlayClick(int idx, short v)		{       ClbUtil.SetPackCipherByShortArrayIndex(Applet.testValue, playClick, idx, v); }
	/**
	 * The short cast wraps past 32767 to negative values.
	 */
	public void AddPlayClick(int idx, short v)		{       SetPlayClick(idx, (short)(GetPlayClick(idx) + v)); }
	
	
	// 월별 달력 체크 단계
	public byte GetCheckMonthBonusStep(int idx)
	{
		return ClbUtil.GetUnpackCipherByArrayIndex(Applet.testValue, monthBonusStep, idx);
	}
	
	/**
	 * Writes the same monthBonusStep array that GetCheckMonthBonusStep reads, despite the
	 * different names.
	 */
	public void SetMonthCharBonusStep(int idx, byte step)
	{
		ClbUtil.SetPackCipherByArrayIndex(Applet.testValue, monthBonusStep, idx, step);
	}
}
