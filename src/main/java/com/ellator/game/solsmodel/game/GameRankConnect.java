/*
 * Builds ranking-screen text for the tab selected by GameRank.menuTap: a category name, one
 * formatted score row, and the user's own rank line.
 */
package com.ellator.game.solsmodel.game;

import com.ellator.game.solsmodel.Applet;
import com.ellator.game.solsmodel.cdata.GameRank;

public class GameRankConnect
{ 
	public static final byte RANK_SCORE		= 0;
	public static final byte RANK_STAR 		= 1;
	public static final byte RANK_MAXNUMBER 	= 1;

	static String[] rank_name = {
		"ANIMAL",
		"STAR",
	}; 

	public String GetRankCatName(int rankType)
	{
		// An out-of-range type yields an empty string rather than an exception.
		if(rankType < 0 || rankType >= rank_name.length)
		{
			return "";
		}
		
		return rank_name[rankType];
	} 
	public String GetRankString(GameRank pData, int key)
	{
		String buff = "";
		// Both tabs format the same way: the score at row key of the current tab, passed through
		// Applet.ConvertNumberDotString; an unknown tab yields "".
		switch(pData.menuTap)
		{
		case RANK_SCORE:
		    buff = "" + 
		    	Applet.ConvertNumberDotString(pData.rank_score[pData.menuTap][key]);
			break;
		case RANK_STAR:
			buff = "" + Applet.ConvertNumberDotString(pData.rank_score[pData.menuTap][key]);
			break;
		default:
			break;
		} 
		return buff;
	} 
	/**
	 * Also leaves the user's score in the shared Applet.infoString; with order 3 and score 1200
	 * the result is "3. (1200)".
	 */
	public String GetUserRankString(GameRank pData)
	{
		switch(pData.menuTap)
		{
		case RANK_SCORE:
			Applet.infoString =  "" + 
				pData.my_score[pData.menuTap];
			break;
		case RANK_STAR:
			Applet.infoString =  "" + 
			    pData.my_score[pData.menuTap];
			break;
		default:
			Applet.infoString = "";
			break;
		} 
		return pData.my_order[pData.menuTap] + ". (" + Applet.infoString + ")";
	} 
}
