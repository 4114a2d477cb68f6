/*
 * Validates and applies gift box entries to the default hero. A gift at a given slot must have a
 * known kind and a count from 0 to 10000. Diamond and coin gifts then add to the hero's totals,
 * followed by a save, and a completion message is built in Applet's shared strings. Kind names and
 * display words come from static string tables.
 */
package com.ellator.game.solsmodel.game;

import com.ellator.game.solsmodel.Applet;
import com.ellator.game.solsmodel.data.CharacterManager;
import com.ellator.game.solsmodel.data.GiftBox;

public class GameGiftBox
{ 
	public static final int GIFT_CAT_KIND_DIA		= 0;
	public static final int GIFT_CAT_KIND_COIN	= 1;
	public static final int GIFT_CAT_KIND_TICKET	= 2;
	public static final int GIFT_CAT_KIND_MAXNUM				= 3;
	public static final int GIFT_SEND_MAXNUM = 10000;

	public static String[] GIFT_CAT_KIND_STR;
	
	public String GetGiftKindName(int kind)
	{
		// Kinds outside 0 to 2 return an empty string instead of indexing GIFT_CAT_KIND_STR, so
		// kind 3 gives "".
		if(kind < 0 || kind >= GIFT_CAT_KIND_MAXNUM)
		{
			return "";
		}
		return GIFT_CAT_KIND_STR[kind];
	}

	public boolean ApplyGift(GiftBox pData, int key)
	{
		// key is checked against giftListCnt, the number of filled entries, not the array length.
		if(key < 0 || key >= pData.giftListCnt)
		{
			return false;
		}
		Applet.tempString = "";
		int kind = pData.giftData[key].kind; 
		int index = pData.giftData[key].index; 
		int cnt = pData.giftData[key].cnt; 
		if(!CheckValidGift(kind, index, cnt))
		{
			return false;
		} 
		switch(kind)
		{
		case GIFT_CAT_KIND_DIA:
		case GIFT_CAT_KIND_COIN:
			CashItemApply(kind, index, cnt);
			break;
		// Ticket gifts pass validation but change nothing here, and still return true.
		default:
			break;
		} 
		Applet.largyString = Applet.infoString + 
			"$y" +
			LanguageGlobal.STR_SRC_ETC[4] +
			"$w";
		return true;
	} 
	public boolean CashItemApply(int kind, int index, int cnt)
	{
		switch(kind)
		{
		case GIFT_CAT_KIND_DIA:
			CharacterManager.defaultHeroData.AddDiaCnt(cnt);
			// Each add is followed by a save for the default hero's index.
			Applet.SaveFile(3, CharacterManager.defaultHeroIndex, 0);
			break;
		case GIFT_CAT_KIND_COIN:
			CharacterManager.defaultHeroData.AddCoinCnt(cnt);
			Applet.SaveFile(3, CharacterManager.defaultHeroIndex, 0);
			break;
		default:
			break;
		} 
		return true;
	} 
	public String GiftString(int kind, int index, int cnt)
	{
		String buff = "";
		switch(kind)
		{
		case GIFT_CAT_KIND_DIA:
			// Only diamond gifts produce text, so cnt 5 gives "5 ", the word and " \n". Other
			// kinds give "".
			buff = String.format("%d %s \n", 
				cnt, LanguageGlobal.STR_SRC_WORD[1]);
			break;
		default:
			break;
		} 
		return buff;
	} 
	public boolean CheckValidGift(int kind, int index, int cnt)
	{
		if(kind != GIFT_CAT_KIND_DIA &&
			kind != GIFT_CAT_KIND_COIN &&
			kind != GIFT_CAT_KIND_TICKET)
		{
			return false;
		} 
		// Bounds are inclusive, so 0 and 10000 are accepted while -1 and 10001 are rejected.
		if(cnt < 0 || cnt > GIFT_SEND_MAXNUM)
		{
			return false;
		} 
		return true;
	} 
}
