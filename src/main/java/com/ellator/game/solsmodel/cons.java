/*
 * Collects the game's shared constants and a few static helpers. The tables turn a count of
 * cleared stages into a card index, and from that into star score multipliers and clear
 * conditions. Integer codes cover screens, events, keys, sound channels, animation keys, drawing
 * and a byte-coded script format, and helpers handle 16.16 fixed-point math, bit masks, logging
 * and resource deletion. The stage helpers form one chain: GetCharCardIndexByStage scans
 * charCardOpenStage from the top, half its result picks a row of charCardCondition or
 * charCardStarInc, and a star score is starScore1 times a base multiplier plus that row's
 * increment. The one-argument GetCharCardStarScore reads the stage count from Applet state,
 * choosing the manager by play mode; the other stage helpers take the count as an argument. Many
 * code groups are laid out so parts can be derived by arithmetic or masks, such as the high and
 * low nibbles of script bytes.
 */
package com.ellator.game.solsmodel;

import android.graphics.Bitmap;
import android.util.Log;

import com.ellator.game.solsmodel.lib.AniContainer;
import com.ellator.game.solsmodel.lib.ClbLoader;
import com.ellator.game.solsmodel.lib.ClbMath;
import com.ellator.game.solsmodel.lib.Graph;
import com.ellator.game.solsmodel.lib.StandingChara;
import com.ellator.game.solsmodel.lib.myImage;
import com.ellator.game.solsmodel.lib.myViewRes;




/**
 * Used only through static members: every method shown is static and there are no instance fields.
 * The mutable statics (the wrapInt group, strBuf buffers, PIXEL_FORMAT, BITMAP_FORMAT, the
 * encoding names, font heights and text gaps) are shared by every caller in the process, so a
 * write from one screen is seen by all others.
 */
public class cons {


	
	/**
	 * Twenty-five zero-padded slot names; entry i holds the two-digit form of i + 1, so index 0 is
	 * "01" and index 24 is "25". Any index outside 0..24 throws ArrayIndexOutOfBoundsException.
	 */
	public static final String[] saveFileName = 
	{ "01","02","03","04","05","06","07","08","09","10",
	  "11","12","13","14","15","16","17","18","19","20",
	  "21","22","23","24","25"
	}; 
	
	  /**
	   * Ten base names whose positions match RW_KIND_RESOURCE (0) through RW_KIND_FRIENDLIST (9),
	   * so rwFileName[RW_KIND_WORKS] is "works". RW_KIND_GAMERESULT and RW_KIND_PAYCHARGING (10
	   * and 11) fall outside the array. The field is not final, so both the reference and its
	   * entries can be replaced at run time.
	   */
	  public static String[] rwFileName = 
	  {
		  "resource",
		  "heroinfo",
		  "userinfo",
		  "userscore",
		  "weekevent",
		  "enterbonus",
		  "works",
		  "messagelist",
		  "giftlist",
		  "friendlist"	
	   };
	

	  /**
	   * Writes logString at debug level through android.util.Log under one fixed tag, so every
	   * message sent through this helper can be filtered together in logcat.
	   */
	  public static void DebugLog(String logString)
      {
      Log.d("samplestudio.game", logString);
      }
	
    
	
    public static final short refreshRate = 20;
    
    /**
     * Base score of a star result. GetCharCardStarScore multiplies it by the value from
     * GetCharCardStarMulty, so star level 1 or lower always scores exactly 400 and the higher
     * levels scale from it.
     */
    public static final int starScore1 = 400;
    /**
     * Base multipliers for star levels 2, 3, and 4 or more. GetCharCardStarMulty adds a per-row
     * increment from charCardStarInc to the matching one, so these values are what a player with
     * no stage progress gets.
     */
    public static final float starScore2_multy = 2.0f;
    public static final float starScore3_multy = 3.5f;
    public static final float starScoreMax_multy = 5.0f;
    
    /**
     * Returns the x of star idx among starIdx stars placed on an arc of radius 118. The angle
     * starts at 120 degrees and moves back by idx * 145 / starIdx using integer division, so
     * starIdx 3 gives 120, 72, 24 and 335 for idx 0 to 3. A starIdx of 0 throws
     * ArithmeticException, and once idx * 145 / starIdx exceeds 480 the wrapped angle turns
     * negative and the table lookup fails.
     */
    public static int GetStarPosX(int idx, int starIdx)
    { int angle = (120 - idx * 145 / starIdx + 360) % 360;
    	// UNFIX shifts right by 16, so the table entry times the radius 118 is read as 16.16 fixed
    	// point and rounded toward negative infinity. The arc's centre column sits 303 pixels left
    	// of Graph.lcd_cw.
    	return Graph.lcd_cw - 303 + UNFIX(ClbMath.Cos[angle] * 118);
    }
    
    /**
     * Uses the same angle rule as GetStarPosX. The two formulas must stay identical for a star's x
     * and y to name one point on the arc.
     */
    public static int GetStarPosY(int idx, int starIdx)
    { int angle = (120 - idx * 145 / starIdx + 360) % 360;
    	// The arc's centre row is fixed at y = 50 with the same 118-pixel radius. With starIdx 3
    	// and idx 1 the angle is 72, so y is 50 plus UNFIX of ClbMath.Sin[72] times 118.
    	return 50   + UNFIX(ClbMath.Sin[angle] * 118);
    }
    
    
    /**
     * These public, non-final scratch integers have no owner; any code can overwrite them, so a
     * stored value is only reliable until the next code that writes the same field.
     */
    public static      int     wrapInt = 0;
    public static      int     wrapInt_2 = 0;
    public static      int     wrapInt_3 = 0;
    public static      int     wrapInt_4 = 0;
    public static      int     wrapInt_5 = 0;
    public static      int     wrapInt_res = 0;
    public static      int     wrapInt_x = 0;
    public static      int     wrapInt_y = 0;
    public static      long     wrapLong = 0;
    public static      long     wrapLong_2 = 0;
    
    /**
     * Stage-count thresholds for the 198 card indices. Values never decrease, and each even index
     * holds the same threshold as the odd index after it, which is why lookups halve the card
     * index to get a row. The length must stay equal to CARD_CHAR_MAX because the scan starts at
     * CARD_CHAR_MAX - 1. If an entry dropped below an earlier one, the top-down scan could return
     * a later index than the count has reached.
     */
    public static int[] charCardOpenStage = 
    { 0,0,0,0,
      1,1,5,5,
      10,10,20,20,
      30,30,40,40,
      50,50,60,60,
      70,70,80,80,
      90,90,
      100,100,120,120,
      150,150,170,170,
      200,200,220,220,
      250,250,270,270,
      300,300,320,320,
      350,350,370,370,
      400,400,420,420,
      450,450,470,470,
      500, 500,550,550,
      600,600,650,650,
      700,700,750,750,
      800,800,850,850,
      900,900,950,950,
      1000,1000,1100,1100,
      1200,1200,1300,1300,
      1400,1400,1500,1500,
      1600,1600,1700,1700,
      1800,1800,1900,1900,
      2000, 2000,2100,2100,
      2200,2200,2300,2300,
      2400,2400,2500,2500,
      2600,2600,2700,2700,
      2800,2800,2900,2900,
      3000,3000,3100,3100,
      3200,3200,3300,3300,
      3400,3400,3500,3500,
      3600,3600,3700,3700,
      3800, 3800,3900,3900,
      4000,4000,4100,4100,
      4200,4200,4300,4300,
      4400,4400,4500,4500,
      4600,4600,4700,4700,
      4800,4800,4900,4900,
      5000, 5000,5200,5200,
      5400,5400,5600,5600,
      5800,5800,6000,6000,
      6200,6200,6400,6400,
      6600,6600,6800,6800,
      7000,7000,7200,7200,
      7400,7400,7600,7600,
      7800,7800,8000,8000,
      8200, 8200,8400,8400,
      8600,8600,8800,8800,
    };
    
    /**
     * Returns the highest index i with achieveStageCnt >= charCardOpenStage[i]. Example: a count
     * of 25 fails for indices 197 down to 12 (thresholds 30 and above) and returns 11, whose
     * threshold is 20. Any count of 8800 or more returns 197 on the first test.
     */
    public static int GetCharCardIndexByStage(int achieveStageCnt)
    {
    	// Walking from the top down makes the first match the largest reachable index, so the loop
    	// can return at once without checking later entries.
    	for(int charCardIdx = CARD_CHAR_MAX-1; charCardIdx >= 0; charCardIdx--)
    	{
    	  if(achieveStageCnt >= charCardOpenStage[charCardIdx])
    	  {
    		  return charCardIdx;
    	  }
    	}
    	
    	// Reached only when no threshold is at or below the count. Index 0 holds 0, so that means
    	// a negative count, which is mapped to the highest index rather than the lowest.
    	return CARD_CHAR_MAX-1;
    }
    
   
    
    /**
     * Rows of three integer conditions, read at row charCardIdx / 2 (0 to 98) and column 0 to 2 by
     * GetCharCardCondition and GetStageCondition. Rows 0 and 1 are all zero, and the values rise
     * every two or three rows. Example: a count of 25 gives card index 11 and row 5, which is
     * {20000, 5, 120}.
     */
    public static int[][]charCardCondition = 
    	{
    	   {0,0,0},
    	   {0,0,0},
    	   {     10000,    5,     100},
    	   {     20000,    5,     120},
    	   {     20000,    5,     120},
    	   {     20000,    5,     120},
    	   {     30000,    10,     130},
    	   {     30000,    10,     130},
    	   {     30000,    10,     130},
    	   {     40000,    10,     140},
    	   {     40000,    10,     140},
    	   {     40000,    10,     140},
    	   {     50000,    15,     150},
    	   {     50000,    15,     150},
    	   {     50000,    15,     150},
    	   {     60000,    15,     160},
    	   {     60000,    15,     160},
    	   {     60000,    15,     160},
    	   {     70000,    20,     170},
    	   {     70000,    20,     170},
    	   {     70000,    20,     170},
    	   {     80000,    20,     180},
    	   {     80000,    20,     180},
    	   {     80000,    20,     180},
    	   {     90000,    25,     190},
    	   {     90000,    25,     190},
    	   {     90000,    25,     190},
    	   {    100000,    25,     200},
    	   {    100000,    25,     200},
    	   {    100000,    25,     200},
    	   {    110000,    30,     210},
    	   {    110000,    30,     210},
    	   {    110000,    30,     210},
    	   {    120000,    30,     220},
    	   {    120000,    30,     220},
    	   {    120000,    30,     220},
    	   {    130000,    35,     230},
    	   {    130000,    35,     230},
    	   {    130000,    35,     230},
    	   {    140000,    35,     240},
    	   {    140000,    35,     240},
    	   {    140000,    35,     240},
    	   {    150000,    40,     250},
    	   {    150000,    40,     250},
    	   {    150000,    40,     250},
    	   {    160000,    40,     260},
    	   {    160000,    40,     260},
    	   {    160000,    40,     260},
    	   {    170000,    45,     270},
    	   {    170000,    45,     270},
    	   {    170000,    45,     270},
    	   {    180000,    45,     280},
    	   {    180000,    45,     280},
    	   {    180000,    45,     280},
    	   {    190000,    50,     290},
    	   {    190000,    50,     290},
    	   {    200000,    50,     300},
    	   {    200000,    50,     300},
    	   {    210000,    55,     310},
    	   {    210000,    55,     310},
    	   {    220000,    55,     320},
    	   {    220000,    55,     320},
    	   {    230000,    60,     330},
    	   {    230000,    60,     330},
    	   {    240000,    60,     340},
    	   {    240000,    60,     340},
      	   {    250000,    65,     350},
    	   {    250000,    65,     350},
    	   {    260000,    65,     360},
    	   {    260000,    65,     360},
    	   {    270000,    70,     370},
    	   {    270000,    70,     370},
    	   {    280000,    70,     380},
    	   {    280000,    70,     380},
       	   {    290000,    75,     390},
    	   {    290000,    75,     390},
    	   {    300000,    75,     400},
    	   {    300000,    75,     400},
    	   {    300000,    80,     400},
    	   {    300000,    80,     400},
    	   {    300000,    80,     400},
    	   {    300000,    80,     400},
    	   {    300000,    80,     400},
    	   {    300000,    80,     400},
    	   {    300000,    80,     400},
    	   {    300000,    80,     400},
    	   {    300000,    80,     400},
    	   {    300000,    80,     400},
    	   {    300000,    80,     400},
    	   {    300000,    80,     400},
    	   {    300000,    80,     400},
    	   {    300000,    80,     400},
    	   {    300000,    80,     400},
    	   {    300000,    80,     400},
    	   {    300000,    80,     400},
    	   {    300000,    80,     400},
    	   {    300000,    80,     400},
    	   {    300000,    80,     400},
    	   {    300000,    80,     400},
    	   
    	};
    
    /**
     * Per-row increments added to the base star multipliers: column 0 goes with starScore2_multy,
     * column 1 with starScore3_multy and column 2 with starScoreMax_multy. The row is charCardIdx
     * / 2, the same rule as charCardCondition. Rows 0 to 8 add nothing, so any stage count below
     * 60 (the threshold of card index 18, which gives row 9) keeps the plain base multipliers.
     */
    public static float[][] charCardStarInc = 
	{
	   {0.0f,0.0f,0.0f},
	   {0.0f,0.0f,0.0f},
       {0.0f,0.0f,0.0f},
       {0.0f,0.0f,0.0f},
       {0.0f,0.0f,0.0f},
       {0.0f,0.0f,0.0f},
       {0.0f,0.0f,0.0f},
       {0.0f,0.0f,0.0f},
       {0.0f,0.0f,0.0f},
       {0.02f,0.04f,0.06f},
       {0.02f,0.04f,0.06f},
       {0.02f,0.04f,0.06f},
       {0.04f,0.08f,0.12f},
       {0.04f,0.08f,0.12f},
       {0.04f,0.08f,0.12f},
       {0.06f,0.12f,0.18f},
       {0.06f,0.12f,0.18f},
       {0.06f,0.12f,0.18f},
       {0.08f,0.26f,0.24f},
       {0.08f,0.26f,0.24f},
       {0.08f,0.26f,0.24f},
       {0.1f,0.3f,0.3f},
       {0.1f,0.3f,0.3f},
       {0.1f,0.3f,0.3f},
       {0.12f,0.34f,0.36f},
       {0.12f,0.34f,0.36f},
       {0.12f,0.34f,0.36f},
    	{0.14f,0.38f,0.42f},
    	{0.14f,0.38f,0.42f},
    	{0.14f,0.38f,0.42f},
    	{0.16f,0.42f,0.48f},
    	{0.16f,0.42f,0.48f},
    	{0.16f,0.42f,0.48f},
    	{0.18f,0.46f,0.54f},
    	{0.18f,0.46f,0.54f},
    	{0.18f,0.46f,0.54f},
    	{0.2f,0.5f,0.6f},
    	{0.2f,0.5f,0.6f},
    	{0.2f,0.5f,0.6f},
    	{0.22f,0.54f,0.66f},
    	{0.22f,0.54f,0.66f},
    	{0.22f,0.54f,0.66f},
    	{0.24f,0.58f,0.72f},
    	{0.24f,0.58f,0.72f},
    	{0.24f,0.58f,0.72f},
    	{0.26f,0.62f,0.78f},
    	{0.26f,0.62f,0.78f},
    	{0.26f,0.62f,0.78f},
    	{0.28f,0.66f,0.84f},
    	{0.28f,0.66f,0.84f},
    	{0.28f,0.66f,0.84f},
    	{0.30f, 0.70f, 0.9f},
    	{0.30f, 0.70f, 0.9f},
    	{0.30f, 0.70f, 0.9f},
    	{0.32f, 0.74f, 0.96f},
    	{0.32f, 0.74f, 0.96f},
    	{0.34f, 0.78f, 1.02f},  
    	{0.34f, 0.78f, 1.02f},
    	{0.36f, 0.82f, 1.08f},  
    	{0.36f, 0.82f, 1.08f},
    	{0.38f, 0.86f, 1.14f},  
    	{0.38f, 0.86f, 1.14f},
    	{0.40f, 0.90f, 1.20f},  
    	{0.40f, 0.90f, 1.20f},
    	{0.42f, 0.92f, 1.26f},  
    	{0.42f, 0.92f, 1.26f},
    	{0.44f, 0.94f, 1.32f},  
    	{0.44f, 0.94f, 1.32f},
    	{0.46f, 0.96f, 1.38f},  
    	{0.46f, 0.96f, 1.38f},
    	{0.48f, 0.98f, 1.44f},  
    	{0.48f, 0.98f, 1.44f},
    	{0.50f, 1.00f, 1.50f},  
    	{0.50f, 1.00f, 1.50f},
    	{0.50f, 1.00f, 1.50f},  
    	{0.50f, 1.00f, 1.50f},
    	{0.50f, 1.00f, 1.50f},  
    	{0.50f, 1.00f, 1.50f},
    	{0.50f, 1.00f, 1.50f},  
    	{0.50f, 1.00f, 1.50f},
    	{0.50f, 1.00f, 1.50f},  
    	{0.50f, 1.00f, 1.50f},
    	{0.50f, 1.00f, 1.50f},  
    	{0.50f, 1.00f, 1.50f},
    	{0.50f, 1.00f, 1.50f},  
    	{0.50f, 1.00f, 1.50f},
    	{0.50f, 1.00f, 1.50f},  
    	{0.50f, 1.00f, 1.50f},
    	{0.50f, 1.00f, 1.50f},  
    	{0.50f, 1.00f, 1.50f},
    	{0.50f, 1.00f, 1.50f},  
    	{0.50f, 1.00f, 1.50f},
    	{0.50f, 1.00f, 1.50f},  
    	{0.50f, 1.00f, 1.50f},
    	{0.50f, 1.00f, 1.50f},  
    	{0.50f, 1.00f, 1.50f},
    	{0.50f, 1.00f, 1.50f},  
    	{0.50f, 1.00f, 1.50f},
    	{0.50f, 1.00f, 1.50f},  
    	{0.50f, 1.00f, 1.50f},
    	{0.50f, 1.00f, 1.50f},  
    	{0.50f, 1.00f, 1.50f},
	};
    
    /**
     * Returns the score multiplier for star level starIdx after allStage cleared stages. Levels 1
     * or lower give 1.0; higher levels give a base multiplier plus the increment at row
     * charCardIdx / 2. Example: allStage 100 gives card index 27 (threshold 100) and row 13,
     * {0.04, 0.08, 0.12}, so starIdx 2 yields 2.04, 3 yields 3.58 and 4 yields 5.12.
     */
    public static float GetCharCardStarMulty(int allStage, int starIdx)
    {
    	int charCardIdx = GetCharCardIndexByStage(allStage);
    	
    	// Two consecutive card indices share one row, matching the paired thresholds in
    	// charCardOpenStage. This halving must match the one in the condition lookups, so that
    	// scores and conditions come from the same progress row.
    	int cntIdx = (charCardIdx) / 2;
    	
    	// This check comes before any row access, so levels 0 and 1 (and negative values) give 1.0
    	// whatever the progress.
    	if(starIdx <= 1)
       	{ return 1.0f;
       	}
    	
       	float baseMulty;
       	float inc;
    	// Level 2 reads column 0 and level 3 reads column 1. Every level above 3 falls to the last
    	// branch, so 4, 5 and higher all use starScoreMax_multy and column 2.
    	if(starIdx == 2)
    	{
    		baseMulty = starScore2_multy;
    		inc = charCardStarInc[cntIdx][0];
    	}else if(starIdx == 3)
    	{
    		baseMulty = starScore3_multy;
    		inc = charCardStarInc[cntIdx][1];
    	}else
    	{
    		baseMulty = starScoreMax_multy;
    		inc = charCardStarInc[cntIdx][2];
    	}
    	
    	// The increment is added, not multiplied, so it shifts the multiplier by a fixed amount;
    	// for example, row 9 gives 2.0 + 0.02 = 2.02 for level 2.
    	return baseMulty + inc;
    }
    
    
    /**
     * Computes the star score for the current progress. It takes the stage count from Applet
     * according to the play mode, then uses GetCharCardStarMulty, so Applet.playMode and the
     * manager it selects must be in place before the call.
     */
    public static float GetCharCardStarScore(int starIdx)
    {
    	int allStage;
    	
    	// Calendar mode counts cleared stages through calendarManager. Every other mode, story and
    	// challenge included, uses themaManager's current stage count.
    	if(Applet.playMode == PLAYMODE_KIND_CALENDAR)
    	{	allStage =  Applet.calendarManager.GetStageClearCntAll();
    	}else{
    		allStage = Applet.themaManager.GetCurStageCntAll();
    	}
    	
    	int charCardIdx = GetCharCardIndexByStage(allStage);
    	
    	int cntIdx = (charCardIdx) / 2;
    	
    	
    	// The int base is promoted to float for the product. With a count of 100 and starIdx 3,
    	// 400 * 3.58 is about 1432, subject to float rounding.
    	return starScore1 * GetCharCardStarMulty(allStage, starIdx);
    }
    
    /**
     * Gives the same result as the one-argument overload, but the caller supplies the stage count,
     * so it reads no Applet state.
     */
    public static float GetCharCardStarScore(int allStage, int starIdx)
    {
    	int charCardIdx = GetCharCardIndexByStage(allStage);
      	
    	int cntIdx = (charCardIdx) / 2;

    	// Returns exactly 400 for starIdx 1 or less. For higher levels the result changes only
    	// when allStage crosses a threshold that moves the card index into another pair.
    	return starScore1 * GetCharCardStarMulty(allStage, starIdx);
    }
    
    
    
    /**
     * Reads one raw condition value for the progress row. Here starIdx is a column 0 to 2, not a
     * star level, and anything outside that range throws ArrayIndexOutOfBoundsException. Example:
     * allStage 25 gives row 5, so starIdx 0, 1 and 2 return 20000, 5 and 120.
     */
    public static int GetCharCardCondition(int allStage, int starIdx)
    {
    	int charCardIdx = GetCharCardIndexByStage(allStage);

    	int idx = charCardIdx / 2;
    	
    	return charCardCondition[idx][starIdx];
    }
    
    
    /**
     * Works like GetCharCardCondition but adds a fixed offset per column: 300000 to column 0, 100
     * to column 1 and nothing to column 2. Any other starIdx returns 0 instead of throwing. With
     * allStage 25 the results are 320000, 105 and 120.
     */
    public static int GetStageCondition(int allStage, int starIdx)
    {
    	 int charCardIdx = GetCharCardIndexByStage(allStage);
    	 int idx = charCardIdx / 2;

    	// The 300000 added here is a literal that equals KLONDIKE_TIME_LIMIT's value. The two are
    	// not linked, so changing one leaves the other as it is.
    	if(starIdx == 0)
     	{ return charCardCondition[idx][starIdx] + 300000;
     	}else if(starIdx == 1)
     	{ return  charCardCondition[idx][starIdx] + 100;
     	}else if(starIdx == 2)
     	{return  charCardCondition[idx][starIdx];
     	}else
     	{ return 0;
     	}
    }

    
    

    
    /**
     * Two-letter codes in the same order as LANGUAGE_ENG (0) through LANGUAGE_VIETNAM (15), so
     * GAME_LANGUAGE_CODE[LANGUAGE_JAP] is "JA". Adding a language means adding a constant and an
     * entry at the same position.
     */
    public static String []GAME_LANGUAGE_CODE =  {  "EN",
		                                            "KO",
													"JA",
													"ZH",
													"ES",
													"PT",
													"FR",
													"DE",
													"HI",
													"AR",
													"RU",
													"IT",
													"IN",
													"TR",
													"TH",
													"VI"
		                                         };

    
    

    
    
    /**
     * Fixed at LANGUAGE_ENG's value, 0. Like every static final primitive here, it is a
     * compile-time constant copied into the classes that read it, so changing it needs those
     * classes rebuilt.
     */
    public static final int CUR_LANGUAGE = 0;
    

    /**
     * 32700 stays below the signed short maximum of 32767, so it fits in a short without wrapping.
     */
    public static final int USHORT_NONE = 32700;

    /**
     * The two host function IDs are 0 and 1, and HOST_FUNC_MAXNUMBER equals their count, so it can
     * size a table indexed by them.
     */
    public static final int HOST_FUNC_SKIPSPEECH = 0;
    public static final int HOST_FUNC_SPEECHGAMEPREPARE = 1;
    public static final int HOST_FUNC_MAXNUMBER = 2;

/**
 * System event codes start at 100; values 109, 113 and 114 are not assigned here.
 */
public static final int SYSEVT_KEY_PRESS = 100;
public static final int SYSEVT_KEY_RELEASE = 101;
public static final int SYSEVT_POINTER_PRESS = 102;
public static final int SYSEVT_POINTER_RELEASE = 103;
public static final int SYSEVT_POINTER_DRAG = 104;
public static final int SYSEVT_APP_START = 105;
public static final int SYSEVT_APP_STOP = 106;
public static final int SYSEVT_APP_SUSPEND = 107;
public static final int SYSEVT_APP_RESUME = 108;
public static final int SYSEVT_SCREEN_BACK = 110;
public static final int SYSEVT_SCREEN_PUSH = 111;
public static final int SYSEVT_SCREEN_CHANGE = 112;
public static final int SYSEVT_SCRIPT_SCREEN_PUSH = 115;
public static final int SYSEVT_SCRIPT_SCREEN_CHANGE = 116;


public static final int USEREVENT_MAXNUMBER = 10;

/**
 * KEY_NONE and KEY_0 share the value 0, so a key value of 0 alone cannot tell "no key" from the 0
 * key.
 */
public static final int KEY_NONE = 0;
/**
 * KEY_COUNT is one past KEY_END (25), so an array of KEY_COUNT entries has a slot for every code
 * from KEY_0 to KEY_END.
 */
public static final int KEY_COUNT = 26;
public static final int KEY_0 = 0;
public static final int KEY_1 = 1;
public static final int KEY_2 = 2;
public static final int KEY_3 = 3;
public static final int KEY_4 = 4;
public static final int KEY_5 = 5;
public static final int KEY_6 = 6;
public static final int KEY_7 = 7;
public static final int KEY_8 = 8;
public static final int KEY_9 = 9;
public static final int KEY_STAR = 10;
public static final int KEY_POUND = 11;
public static final int KEY_UP = 12;
public static final int KEY_DOWN = 13;
public static final int KEY_LEFT = 14;
public static final int KEY_RIGHT = 15;
public static final int KEY_OK = 16;
public static final int KEY_CLR = 17;
public static final int KEY_SOFT_L = 18;
public static final int KEY_SOFT_R = 19;
public static final int KEY_EX_1 = 20;
public static final int KEY_EX_2 = 21;
public static final int KEY_EX_3 = 22;
public static final int KEY_EX_4 = 23;
public static final int KEY_EX_5 = 24;
public static final int KEY_END = 25;

/**
 * 0xFFFF has the low sixteen bits set and lies far above KEY_END, so it is never a valid index
 * into a KEY_COUNT array.
 */
public static final int KEY_ALL = 0xFFFF;

public static final int ONOFF_OFF = 0;
public static final int ONOFF_ON = 1;

public static final int CHK_CHAR_NOT_BONUS = 100;



public static final int CANVASDATA_STACK_MAXNUM = 10;
public static final int STORE_CANVAS_STACK_MAXNUM = 3;

public static final int CANVAS_RUNSTATE_IN = 0;
public static final int CANVAS_RUNSTATE_RUN = 1;
public static final int CANVAS_RUNSTATE_OUT = 2;
/**
 * SCREEN_NONE (10000) is far above SCREEN_MAXNUM (100) and above every SCREEN_ and SCREEN_MENU_ id
 * in this class, so it never equals a real screen id.
 */
public static final int   SCREEN_NONE = 10000;
public static final int   SCREEN_MAXNUM = 100;


public static final int  SCREEN_UNLOAD_PRE = 0;
public static final int  SCREEN_PERSIST_PRE = 1;





public static final int  SCREEN_PLAYGAME = 50;



public static final int  SCREEN_POPUP_OK_CANCEL = 40;
public static final int  SCREEN_POPUP_OK = 41;
public static final int  SCREEN_NET_BUY_CASH = 80;
public static final int  SCREEN_NET_GIFT_BOX = 83;
public static final int  SCREEN_NET_RANKING = 84;

public static final int SCRN_EFFECT_KIND_POPUP_IMG = 0;
public static final int SCRN_EFFECT_KIND_FILL_BLACK = 1;
public static final int SCRN_EFFECT_KIND_FIRE = 2;
public static final int SCRN_EFFECT_KIND_FOG = 3;
public static final int SCRN_EFFECT_KIND_SHAKE = 4;
public static final int SCRN_EFFECT_KIND_SCROLL = 5;
public static final int SCRN_EFFECT_KIND_RAIN = 6;
public static final int SCRN_EFFECT_KIND_SNOW = 7;
public static final int SCRN_EFFECT_KIND_SUNSHINE_CORNER = 8;

/**
 * Equals the number of SCRN_EFFECT_KIND_ values, 0 to 8.
 */
public static final int SCRN_EFFECT_ADD_MAXNUM = 9;

public static final int EFFECTLIST_KIND_FADE_IN = 0;
public static final int EFFECTLIST_KIND_FADE_OUT = 1;
public static final int EFFECTLIST_KIND_FADE_IN_OUT = 2;
public static final int EFFECTLIST_KIND_FADE_SHINE = 3;
public static final int EFFECTLIST_KIND_SHAKE_HORZ = 4;
public static final int EFFECTLIST_KIND_SHAKE_VIRT = 5;
public static final int EFFECTLIST_KIND_CARD_STRIKE = 6;
public static final int EFFECTLIST_KIND_VIEW_NUM = 7;
public static final int EFFECTLIST_KIND_NUM_MOVE = 8;
public static final int EFFECTLIST_KIND_TOUCH_CIRCLE = 9;
public static final int EFFECTLIST_KIND_TARGET_SPARK = 10;

/**
 * Equals the number of EFFECTLIST_KIND_ values, 0 to 10.
 */
public static final int EFFECTLIST_ADD_MAXNUM = 11;

public static final int NOTICE_STRING_ADD_MAXNUM = 5;

public static final int SCREEN_RUNSTATE_RUN = 0;
public static final int SCREEN_RUNSTATE_IN = 1;
public static final int SCREEN_RUNSTATE_OUT = 2;
public static final int SCREEN_RUNSTATE_DIRECT_OUT = 3;


public static final int KLONDIKE_TIME_LIMIT = 300000;
public static final int KLONDIKE_TIME_DRAW_LIMIT = 5940000;

public static final int KLONDIKE_CLICK_LIMIT = 100;
public static final int KLONDIKE_SCORE_PER_CLICK = 10;
public static final int KLONDIKE_SCORE_PER_SECOND = 5;

/**
 * GAME_TYPE_MAXNUM is 1, so GAME_TYPE_KLONDIKE is the only game type value in range.
 */
public static final int GAME_TYPE_KLONDIKE = 0;
public static final int GAME_TYPE_MAXNUM = 1;

public static final int GAMESPEED_MAXNUM = 5;




public static final int ENGINE_STATE_SYSTEM = 0;
public static final int ENGINE_STATE_SCRIPT = 1;


/**
 * Font size indices 0 to 6 pick entries of SYSFONT_SIZE_HEIGHT, and SYSFONT_SIZE_MAXNUM (7) equals
 * that array's length.
 */
public static final int SYSFONT_SIZE_MICRO = 0;
public static final int SYSFONT_SIZE_SMALL = 1;
public static final int SYSFONT_SIZE_SMALL_EX = 2;
public static final int SYSFONT_SIZE_MIDDLE = 3;
public static final int SYSFONT_SIZE_LARGE = 4;
public static final int SYSFONT_SIZE_BIG = 5;
public static final int SYSFONT_SIZE_BIGBIG = 6;
public static final int SYSFONT_SIZE_MAXNUM = 7;

public static final int SYSFONT_STYLE_BOLD = 0;
public static final int SYSFONT_STYLE_ITALIC = 1;
public static final int SYSFONT_STYLE_UNDERLINE = 2;
public static final int SYSFONT_STYLE_STRIKEOUT= 3;


/**
 * PIXELOP_MAXNUM (8) is the count of pixel operations 0 to 7.
 */
public static final int PIXELOP_COPY = 0;
public static final int PIXELOP_ALPHA = 1;
public static final int PIXELOP_LIGHT = 2;
public static final int PIXELOP_SUB = 3;
public static final int PIXELOP_ADD = 4;
public static final int PIXELOP_FAST_SUB = 5;
public static final int PIXELOP_GRAY = 6;
public static final int PIXELOP_SHADOW = 7;
public static final int PIXELOP_MAXNUM = 8;

public static final int RENDER_QUALRITY_BAD = 0;
public static final int RENDER_QUALRITY_GOOD = 1;
public static final int RENDER_QUALRITY_BEST = 2;

public static final int OPACITY_POPUP_BAT = 180;
public static final int OPACITY_POPUP_NORMAL = 220;






public static final int TOUCH_AREA_0 = 0;
public static final int TOUCH_AREA_1 = 1;
public static final int TOUCH_AREA_2 = 2;
public static final int TOUCH_AREA_3 = 3;
public static final int TOUCH_AREA_4 = 4;
public static final int TOUCH_AREA_MAXNUM = 5;

/**
 * Indices into one counter array: 0 to 7 are the SCREEN_ entries, 8 to 12 the game state, menu and
 * cursor entries, and 13 to 15 scene selection. A new index needs CNT_INDEX_MAXNUM raised, or it
 * falls outside arrays of that size.
 */
public static final int CNT_INDEX_SCREEN_WIDTH = 0;
public static final int CNT_INDEX_SCREEN_HEIGHT = 1;
public static final int CNT_INDEX_SCREEN_SX = 2;
public static final int CNT_INDEX_SCREEN_SY = 3;
public static final int CNT_INDEX_SCREEN_EX = 4;
public static final int CNT_INDEX_SCREEN_EY = 5;
public static final int CNT_INDEX_SCREEN_CX = 6;
public static final int CNT_INDEX_SCREEN_CY = 7;

public static final int CNT_INDEX_GAME_STATE = 8;
public static final int CNT_INDEX_MENU_SELECT = 9;
public static final int CNT_INDEX_MENU_SELECT_SUB = 10;
public static final int CNT_INDEX_CURSOR_0 = 11;
public static final int CNT_INDEX_CURSOR_1 = 12;

public static final int CNT_INDEX_SELECT_SCENE_CUR = 13;
public static final int CNT_INDEX_SELECT_SCENE_NEXT = 14;
public static final int CNT_INDEX_SELECT_SCENE_PRE = 15;




public static final int CNT_INDEX_MAXNUM = 16;

/**
 * FLG_INDEX_MAXNUM is 1 because FLG_INDEX_VIBRATION (0) is the only flag index.
 */
public static final int FLG_INDEX_MAXNUM = 1;

public static final int FLG_INDEX_VIBRATION = 0;

public static final int TOUCHBUTTON_MAXNUM = 200;
public static final int TOUCHAREA_MAXNUM = 5;
public static final int SUB_FUNC_MAX_LEVEL = 8;

public static final int TEMP_ANI_MAXNUM = 5;
public static final int TEMP_IMG_MAXNUM = 20;
public static final int APPLET_TEMP_IMG_MAXNUM = 20;



public static final int SOUND_MAXVOLUME = 6;

/**
 * The ten numbered channels take values 0 to 9, one below the number in their names, so SND_CH_1
 * is channel 0.
 */
public static final int SND_CH_1 = 0;
public static final int SND_CH_2 = 1;
public static final int SND_CH_3 = 2;
public static final int SND_CH_4 = 3;
public static final int SND_CH_5 = 4;
public static final int SND_CH_6 = 5;
public static final int SND_CH_7 = 6;
public static final int SND_CH_8 = 7;
public static final int SND_CH_9 = 8;
public static final int SND_CH_10 = 9;

/**
 * Voice channels are 100 and 101 and BGM is 102, above the numbered channels. SND_CH_MAXNUM (103)
 * is one past BGM, so an array of that size covers all of them.
 */
public static final int SND_CH_VOICE = 100;
public static final int SND_CH_VOICE_2 = 101;
/**
 * SND_CH_EFF_MAX equals SND_CH_VOICE, so effect channel values are the ones below 100.
 */
public static final int SND_CH_EFF_MAX = 100;

public static final int SND_CH_VOC_MAX = 2;

public static final int SND_CH_BGM = 102;

public static final int SND_CH_MAXNUM = 103;

/**
 * Clip flags share one int: bit 6 (0x40) marks looping and the low three bits (0x7) hold an order
 * value 0 to 7. For example, 0x43 is a looping clip with order 3.
 */
public static final int SND_CLIP_BIT_LOOP = 0x40;
public static final int SND_CLIP_BIT_ORDER = 0x7;

public static final int SND_STATE_STOP = 0;
public static final int SND_STATE_PLAY = 1;
public static final int SND_STATE_PAUSE = 2;

public static final int POPUP_TYPE_OK = 0;
public static final int POPUP_TYPE_OK_CANCEL = 1;
public static final int POPUP_TYPE_PICTURE     = 2;
public static final int POPUP_TYPE_MAXNUM     = 3;

public static final int COMM_POPUP_TEXT_OK = 0;
public static final int COMM_POPUP_TEXT_YES = 1;
public static final int COMM_POPUP_TEXT_NO = 2;
public static final int COMM_POPUP_TEXT_ARROW_RIGHT = 3;
public static final int COMM_POPUP_TEXT_ARROW_LEFT = 4;
public static final int COMM_POPUP_TEXT_ARROW_UP = 5;
public static final int COMM_POPUP_TEXT_ARROW_DOWN = 6;
public static final int COMM_POPUP_TEXT_NOTICE = 7;
public static final int COMM_POPUP_TEXT_WARN = 8;
public static final int COMM_POPUP_TEXT_BET = 9;
public static final int COMM_POPUP_TEXT_YES_NO = 10;
public static final int COMM_POPUP_TEXT_BET_NO = 11;
public static final int COMM_POPUP_TEXT_MAXNUM = 10;


/**
 * Both fields are public and not final, so any code may change the pixel settings. ARGB_8888
 * stores four bytes per pixel.
 */
public static int PIXEL_FORMAT = 2;
public static Bitmap.Config BITMAP_FORMAT = Bitmap.Config.ARGB_8888;

public static final int VARIABLE_MAXNUM_FILE = 5;
public static final int VARIABLE_MAXNUM_CNT = 255;
public static final int VARIABLE_MAXNUM_FLG = 255;
public static final int VARIABLE_MAXNUM_ARR = 100;
public static final int VARIABLE_MAXNUM_DRAWOBJ = 100;
public static final int VARIABLE_MAXNUM_DRAWOBJ_ARR = 10;
public static final int VARIABLE_MAXNUM_FUNCTION = 300;

/**
 * These masks split a 16-bit value: the low 15 bits (0x7FFF) hold an array index and the top bit
 * (0x8000) is a separate flag. For example, 0x8005 gives index 5 with the flag set, and 0x0005
 * gives index 5 with it clear.
 */
public static final int ARRAY_INDEX_MASK = 0x7FFF;
public static final int ARRAY_INDEX_CNT_MASK = 0x8000;

public static String encodingChar = "utf-8";
public static String encodingDefault = "utf-8";



public static final int REGFILE_CATEGORY_GAP = 200;

public static final int HASH_SIZE_SCRIPT = 10;
public static final int HASH_SIZE_VIEWRES = 10;
public static final byte RESOURCE_HASH_SIZE = 10;


public static final int VIEWRES_KIND_IMAGE = 0;
public static final int VIEWRES_KIND_CONTAINER = 1;
public static final int VIEWRES_KIND_STAND_CHARA = 2;

public static final int VIEWRES_ID_ANI_START = 10000;
public static final int VIEWRES_ID_SC_START = 20000;



/**
 * FP_SCALE is 1 << FP_SHIFT, the value of 1.0 in the 16.16 format of FIX, UNFIX, FIXMULT and
 * FIXDIV. Those helpers write the literal 16 rather than FP_SHIFT, so changing FP_SHIFT would not
 * change them.
 */
public static final int FP_SCALE = 65536;

public static final int FP_SHIFT = 16;





	public static final String EXT_VIEWRES_IMAGE =    ".myi";
	public static final String EXT_VIEWRES_ANICONTAINER =    ".mya";
	public static final String EXT_VIEWRES_STAND_CHARACTER =    ".msc";
	
	
	public static final String EXT_BIN =    ".bin";
	public static final String EXT_SCRIPT_COMPILE_DATA =    ".scd";
	public static final String EXT_SPEECH_ELE_DATA =       ".spc";
	
	public static final String DIRNAME_IMAGE_FILE = "img";
	public static final String DIRNAME_DATA_FILE = "data";
	public static final String DIRNAME_SCRIPT_FILE = "script";
	public static final String DIRNAME_SOUND_FILE = "sound";
	public static final String DIRNAME_SPEECH_FILE = "speech";
	/**
	 * Each data path has the "data/" prefix written into its string rather than joined from
	 * DIRNAME_DATA_FILE, so renaming that directory means editing each string.
	 */
	public static final String FILENAME_NICK_REGFILE_LIST = "data/f_n_filelist";
	public static final String FILENAME_REGFILE_LIST = "data/f_filelist";
	public static final String FILENAME_NICK_VIEWRES_IMG_LIST = "data/f_n_res_img";
	public static final String FILENAME_NICK_VIEWRES_ANI_LIST = "data/f_n_res_ani";
	public static final String FILENAME_NICK_VIEWRES_SC_LIST = "data/f_n_res_sc";
	
	public static final String FILENAME_VIEWRES_IMG_LIST = "data/f_res_img";
	public static final String FILENAME_VIEWRES_ANI_LIST = "data/f_res_ani";
	public static final String FILENAME_VIEWRES_SC_LIST = "data/f_res_sc";
	public static final String FILENAME_OBJ_SCRIPT_DATA = "data/f_objscript.dat";
	public static final String FILENAME_GLOBAL_DATA = "data/f_global_scr.dat";
	public static final String FILENAME_ANIPACK_BINARY =   "data/f_anipack.dat";
	public static final String FILENAME_NICK_SOUND_LIST =    "data/f_n_soundlist";
	public static final String FILENAME_SOUND_LIST =    "data/f_soundlist";
	public static final String FILENAME_POPUP_TEXT =    "data/f_popup.bin";

	public static String DIRECTORY_ROOT = "";

	public static final int ANI_ENDSTATE_END = 0;
	public static final int ANI_ENDSTATE_START_END = 1;
	public static final int ANI_ENDSTATE_REVERSE = 2;
	public static final int ANI_ENDSTATE_CONTINUE = 3;
	
	public static final int ANI_ENDSTATE_REVERSE_CONTINUE = 4;

	public static final int FILE_INDEX_GLOBAL = 0;
	public static final int FILE_INDEX_MAXNUM = 1;
	
	public static final int DIRECTION_HORZ = 0;
	public static final int DIRECTION_VIRT = 1;

	/**
	 * Horizontal and vertical anchors reuse the same values 0, 1 and 2, so the axis must be known
	 * from where the value is used.
	 */
	public static final int ANC_LEFT = 0;
	public static final int ANC_HC = 1;
	public static final int ANC_RIGHT = 2;
	public static final int ANC_TOP = 0;
	public static final int ANC_VC = 1;
	public static final int ANC_BOTTOM = 2;

	public static final int ANILINK_KIND_PACKLINK = 0;
	public static final int ANILINK_KIND_FREEDOM = 1;
	public static final int ANILINK_KIND_FRAMEPACK = 2;

	public static final int ANILIST_KIND_SCALAR = 0;
	public static final int ANILIST_KIND_POS = 1;
	public static final int ANILIST_KIND_VECTOR = 2;

	



public static final int SCREEN_MENU_AGREE = 1;

public static final int SCREEN_MENU_MAINMENU = 5;
public static final int SCREEN_MENU_THEMA = 4;
public static final int SCREEN_MENU_COMPANYLOGO = 2;
public static final int SCREEN_MENU_ITEM_SHOP = 6;
public static final int SCREEN_MENU_OPTION = 7;
public static final int SCREEN_MENU_EXPLAIN = 8;

public static final int SCREEN_MENU_WORKS = 10;
public static final int SCREEN_MENU_RANK = 11;



public static final int SCREEN_MENU_REWARDBOX = 15;

public static final int SCREEN_MENU_ALBUM_CALENDAR = 16;
public static final int SCREEN_MENU_CHAR_CARD = 17;
public static final int SCREEN_MENU_CHAR_CARD_EDIT = 18;
public static final int SCREEN_MENU_CHAR_CARD_SELECT = 19;

public static final int SCREEN_MENU_CALENDAR_MANAGER = 20;
public static final int SCREEN_MENU_LANGUAGE_SEL = 30;

public static final int SCREEN_MENU_ENTERBONUS = 12;
public static final int SCREEN_MENU_MESSAGEBOX = 13;

public static final int SCREEN_MENU_COMPBOX = 14;

public static final int SCREEN_MENU_GAMEMENU = 9;


public static final int KEYEND_CONTINUE = 0;
public static final int KEYEND_END = 1;

public static final int VIBRATOR_LEVEL_LOW = 20;
public static final int VIBRATOR_LEVEL_HI = 40;



	public static final int Z_MAX = 1000;

	public static final int DEFAULT_LIMIT = 100;
	
	/**
	 * Derived from Z_MAX at compile time, so it stays half of Z_MAX (500 now) if Z_MAX changes.
	 */
	public static final int Z_MAX_HALF = Z_MAX/2;

	public static final int CLOSE = 0;
	public static final int NEAR = 1;
	public static final int MIDDLE = 2;
	public static final int FAR = 3;
	public static final int SOFAR = 4;



	/**
	 * Eight directions numbered in order starting at north. Halving the even values gives the
	 * four-way DIR_ values: DIR_8_LEFT 2 / 2 is DIR_LEFT 1, and DIR_8_SOUTH 4 / 2 is DIR_SOUTH 2.
	 */
	public static final int DIR_8_NORTH = 0;
	public static final int DIR_8_LEFT_NORTH = 1;
	public static final int DIR_8_LEFT = 2;
	public static final int DIR_8_LEFT_SOUTH = 3;
	public static final int DIR_8_SOUTH = 4;
	public static final int DIR_8_RIGHT_SOUTH = 5;
	public static final int DIR_8_RIGHT = 6;
	public static final int DIR_8_RIGHT_NORTH = 7;

	public static final int UP_LEFT = 0;
	public static final int DOWN_LEFT = 1;
	public static final int DOWN_RIGHT = 2;
	public static final int UP_RIGHT = 3;

	public static final int CHOOSE_MAX_COUNT = 8;

	/**
	 * GetCharCardStarScore tests only for PLAYMODE_KIND_CALENDAR; story and challenge modes take
	 * its other branch.
	 */
	public static final int PLAYMODE_KIND_STORY = 0;
	public static final int PLAYMODE_KIND_CHALLENGE = 1;
	public static final int PLAYMODE_KIND_CALENDAR = 2;
		
	public static final int PLAY_BANNER_STAGE = 10;


	public static final int VOC_GOOD =  0;  
	public static final int VOC_BAD = 1;
	public static final int VOC_VICTORY = 2;
	public static final int VOC_FAIL = 3;
	public static final int VOC_THANKS = 4;
	
	public static final int VOC_MAXNUM = 100;
	
	public static final int LANGUAGE_MAXNUM = 15;
	
	public static final int LANGUAGE_ENG =   0;
	public static final int LANGUAGE_KOR =   1;
	public static final int LANGUAGE_JAP =   2;
	public static final int LANGUAGE_CHINESE =   3;
	public static final int LANGUAGE_SPANISH =   4;
	public static final int LANGUAGE_PORTUGUESE =   5;
	public static final int LANGUAGE_FRENCH =   6;
	public static final int LANGUAGE_GERMANY =   7;
	public static final int LANGUAGE_HINDI =   8;
	public static final int LANGUAGE_ARABIC =   9;
	public static final int LANGUAGE_RUSSIA =   10;
	public static final int LANGUAGE_ITARY =   11;
	public static final int LANGUAGE_INDONESIA =   12;
	public static final int LANGUAGE_TURKEY =   13;
	public static final int LANGUAGE_THAILAND =   14;
	
	public static final int LANGUAGE_VIETNAM =   15;
		
	
	
	/**
	 * All switches are 0 except TESTMODE_MULTY_LANGUAGE, which is 1. As compile-time constants,
	 * any branch on them is fixed at build time.
	 */
	public static final int TESTMODE_ALPHA_LIMIT = 0;
	public static final int TESTMODE_CHEAT = 0;
	public static final int TESTMODE_DAY_LIMIT = 0;
	public static final int TESTMODE_GOOGLE_LIMIT = 0;
	public static final int TESTMODE_LUCKY = 0;
	public static final int TESTMODE_MULTY_LANGUAGE = 1;
	public static final int TESTMODE_PROPOSITION = 0;
	public static final int TESTMODE_TOUCH_DRAW_AREA = 0;
	
	
	
	public static final int PAGE_FADE_TICK = 5;
	public static final int PAGE_FADE_SHORT_TICK = 3;
	public static final int PAGE_FADE_LONG_TICK = 15;



	/**
	 * A portrait design size of 720 wide by 1280 high.
	 */
	public static final int SCREEN_WIDTH = 720;

	public static final int SCREEN_HEIGHT = 1280;
	
	public static int SYSFONT_MIDDLE_HEIGHT = 28;
	/**
	 * Pixel heights for SYSFONT_SIZE_MICRO through SYSFONT_SIZE_BIGBIG in that order, so
	 * SYSFONT_SIZE_MIDDLE (3) maps to 26 here, apart from the mutable SYSFONT_MIDDLE_HEIGHT, which
	 * starts at 28. The array reference is final but its entries can still be changed.
	 */
	public static final int SYSFONT_SIZE_HEIGHT[] = 
	{ 
		12, 16, 21, 26, 32, 40, 50
	};

	/**
	 * The text gaps are public and not final, so any code can change the spacing at run time.
	 */
	public static int TEXT_GAP_NORMAL = 28;
	public static int TEXT_GAP_LARGY = 36;
	public static int TEXT_GAP_BIG = 48;
	
	
	
    public static final int SCENE_BOTTOM_Y = 260;

    
    
    /**
     * Shared StringBuffers with an initial capacity of 50 characters; they grow when needed. Every
     * caller uses the same two instances, so text left by one caller stays until it is cleared or
     * overwritten.
     */
    public static StringBuffer strBuf = new StringBuffer(50);
    public static StringBuffer strBuf_2 = new StringBuffer(50);
    
    
    public static      boolean     CheckTestLimit()
    {
        return false;
    }
    
    public static void TestLimit_Day()
    {
    }
    
    public static void TestLimit_Stage()
    {
    }
    
    
    public static final int CLOUD_POS_Y = 100;
    
    
    public static final int CARD_WIDTH = 98;
    public static final int CARD_HEIGHT = 138;
    public static final int PIC_CARD_WIDTH = 182;
    public static final int PIC_CARD_HEIGHT = 258;
    public static final int CARD_BACK_PAT_MAX = 7;
    public static final int CARD_PATTERN_MAX = 7;

    /**
     * Equals the length of charCardOpenStage. GetCharCardIndexByStage starts its scan at
     * CARD_CHAR_MAX - 1 (197), so the table and this value must change together.
     */
    public static final int CARD_CHAR_MAX = 198;
    public static final int CARD_CHAR_ADD_ONETIME = 2;
    public static final int CARD_CHAR_EDIT_MAX = 5;

    /**
     * Values encode suit * 4 + rank, with ranks J, Q, K, A as 0 to 3 and suits clover, heart,
     * spade, diamond as 0 to 3. For example, CARD_MARK_Q_SPADE is 2 * 4 + 1 = 9, and value / 4 and
     * value % 4 recover the suit and rank.
     */
    public static final int CARD_MARK_J_CLOVER = 0;
    public static final int CARD_MARK_Q_CLOVER = 1;
    public static final int CARD_MARK_K_CLOVER = 2;
    public static final int CARD_MARK_A_CLOVER = 3;
    public static final int CARD_MARK_J_HEART = 4;
    public static final int CARD_MARK_Q_HEART = 5;
    public static final int CARD_MARK_K_HEART = 6;
    public static final int CARD_MARK_A_HEART = 7;
    public static final int CARD_MARK_J_SPADE = 8;
    public static final int CARD_MARK_Q_SPADE = 9;
    public static final int CARD_MARK_K_SPADE = 10;
    public static final int CARD_MARK_A_SPADE = 11;
    public static final int CARD_MARK_J_DIAMOND = 12;
    public static final int CARD_MARK_Q_DIAMOND = 13;
    public static final int CARD_MARK_K_DIAMOND = 14;
    public static final int CARD_MARK_A_DIAMOND = 15;
    public static final int CARD_MARK_MAXNUM = 16;

    public static final int CHAR_PER_STAGE = 5;
    /**
     * Equals CHAR_PER_STAGE (5) times STAR_MAX (3), but it is written as a literal, so it does not
     * follow either one if they change.
     */
    public static final int CHAR_PER_MAXSTAR = 15;
    public static final int STAR_MAX = 3;
    public static final int STAR_ONE_COIN_CNT = 30;

    /**
     * The sign indices 10, 11 and 12 come straight after indices 0 through 9.
     */
    public static final int NUM_SIGN_IDX_MULTY = 10;
    public static final int NUM_SIGN_IDX_PLUS = 11;
    public static final int NUM_SIGN_IDX_MINUS = 12;

    public static final int CHIPER_MAXLEN = 20;
    public static final int CHIPER_STAGE_INDEX = 0;

    /**
     * Offsets into a record of CDATA_MAXLENGTH (50) entries, which matches FILE_SIZE_CDATA. Every
     * offset here is below 50.
     */
    public static final int CDATA_AGREE_ID = 2;
    public static final int CDATA_TUT_STEP = 31;
    public static final int CDATA_GAME_SHUTDOWN = 45;
    public static final int CDATA_AGREE = 48;
    public static final int CDATA_MAXLENGTH = 50;

    /**
     * Offsets into the game data record. All are below GAMEDATA_MAXLENGTH (50), which matches
     * FILE_SIZE_GAMEDATA, and the gaps between offsets are unassigned.
     */
    public static final int GAMEDATA_CHECK_BYTE = 0;
    public static final int GAMEDATA_RUN_COUNT = 1;
    public static final int GAMEDATA_STYLE_GAME_BOARD = 5;
    public static final int GAMEDATA_PLAY_ENTER_CNT = 8;
    public static final int GAMEDATA_START_YEAR = 10;
    public static final int GAMEDATA_START_MONTH = 11;
    public static final int GAMEDATA_START_DAY = 12;
    public static final int GAMEDATA_CUR_GAME = 15;
    public static final int GAMEDATA_TUTORIAL = 16;
    public static final int GAMEDATA_OPEN_REWARD_CNT = 18;
    public static final int GAMEDATA_REVIEW_REQUEST = 20;
    public static final int GAMEDATA_INFO_AGREE = 40;
    public static final int GAMEDATA_BANNER_ID = 41;
    public static final int GAMEDATA_MAXLENGTH = 50;

    public static final int WARNSTATE_RUN = 0;
    public static final int WARNSTATE_YES = 1;
    public static final int WARNSTATE_NO = 2;

    public static final int WARN_GAME_EXIT = 0;
    public static final int WARN_PLAY_EXIT = 1;
    public static final int WARN_NO_ENTER_THEMA = 2;
    public static final int WARN_SAVED_GAME_SAVE_ALL = 3;
    public static final int WARN_SAVED_GAME_LOAD_CLOUD = 4;
    public static final int WARN_SAVED_GAME_LOAD_SHARED = 5;
    public static final int WARN_REVIEW_REQUEST = 6;
    public static final int WARN_GAME_SHUTDOWN = 7;
    public static final int WARN_NOT_SUPPORT_CURRENT = 8;
    public static final int WARN_NOTICE_RECEIVE = 9;
    public static final int WARN_USER_INFO_ARGREE = 10;
    public static final int WARN_NOT_VERIFICATION_FILE = 11;
    public static final int WARN_NOTICE_ITEM_COMPLETE = 12;
    public static final int WARN_NOTICE_ITEM_FAIL = 13;
    public static final int WARN_NOT_CONNECT_NETWORK = 14;
    public static final int WARN_NOTICE_MONTH_BUY_OVER = 15;
    public static final int WARN_NOTICE_LACK_CHARGE_MONEY = 16;
    public static final int WARN_GAME_EIXT = 17;
    public static final int WARN_NOT_SUPPORT_BILLING = 18;
    /**
     * WARN_MAXNUM (19) is one past the last warning id, 18.
     */
    public static final int WARN_MAXNUM = 19;
  
/**
 * Bit positions for animation calculation flags; the ANICALC_ masks below are 1 shifted left by
 * these positions. Positions 0 to 10 each have one meaning, while positions from 11 up are reused
 * by meanings that depend on the object kind.
 */
public static final int ANICALC_BIT_MOVE = 0;
public static final int ANICALC_BIT_ROTATE = 1;
public static final int ANICALC_BIT_SCALE = 2;
public static final int ANICALC_BIT_VISIBLE = 4;
public static final int ANICALC_BIT_FLIP = 3;
public static final int ANICALC_BIT_ANCHOR = 6;
public static final int ANICALC_BIT_PIXELOP = 5;
public static final int ANICALC_BIT_CONTAIN_ACTION = 7;
public static final int ANICALC_BIT_SHEAR = 8;
public static final int ANICALC_BIT_PERSPECT = 9;
public static final int ANICALC_BIT_POS_Z = 10;
public static final int ANICALC_BIT_LINE_DEPTH = 11;

/**
 * Position 11 is also ANICALC_BIT_LINE_DEPTH, ANICALC_BIT_IMG_INDEX and
 * ANICALC_BIT_TXT_TEXT_INDEX, so a set bit 11 can only be read once the object kind is known.
 */
public static final int ANICALC_BIT_RECT_PIXEL_2 = 11;
public static final int ANICALC_BIT_POLY_PIXEL_2 = 11;

public static final int ANICALC_BIT_RECT_DEPTH = 12;
public static final int ANICALC_BIT_RECT_CORNER = 13;

/**
 * Image flags use positions 11 to 15 and text flags use 11 to 14, overlapping the rect and line
 * flags at 11 to 13.
 */
public static final int ANICALC_BIT_IMG_INDEX = 11;
public static final int ANICALC_BIT_IMG_PALETTE_INDEX = 12;
public static final int ANICALC_BIT_IMG_ALPHA_INDEX = 13;
public static final int ANICALC_BIT_IMG_PART_INDEX = 14;
public static final int ANICALC_BIT_IMG_CLIP    = 15;

public static final int ANICALC_BIT_TXT_TEXT_INDEX = 11;
public static final int ANICALC_BIT_TXT_FONT_HEIGHT = 12;
public static final int ANICALC_BIT_TXT_FONT_STYLE = 13;
public static final int ANICALC_BIT_TXT_WORD_RANGE = 14;


/**
 * Each mask is a single bit: ANICALC_FLIP is 1 << 3 = 8, ANICALC_VISIBLE is 1 << 4 = 16 and
 * ANICALC_IMG_CLIP is 1 << 15 = 0x8000. Masks built from a shared position are equal values.
 */
public static final int ANICALC_MOVE = 0x1 << ANICALC_BIT_MOVE;
public static final int ANICALC_ROTATE = 0x1 << ANICALC_BIT_ROTATE;
public static final int ANICALC_SCALE = 0x1 << ANICALC_BIT_SCALE;
public static final int ANICALC_VISIBLE = 0x1 << ANICALC_BIT_VISIBLE;
public static final int ANICALC_FLIP = 0x1 << ANICALC_BIT_FLIP;
public static final int ANICALC_ANCHOR = 0x1 << ANICALC_BIT_ANCHOR;
public static final int ANICALC_PIXELOP = 0x1 << ANICALC_BIT_PIXELOP;
public static final int ANICALC_CONTAIN_ACTION = 0x1 << ANICALC_BIT_CONTAIN_ACTION;
public static final int ANICALC_SHEAR = 0x1 << ANICALC_BIT_SHEAR;
public static final int ANICALC_PERSPECT = 0x1 << ANICALC_BIT_PERSPECT;
public static final int ANICALC_POS_Z= 0x1 << ANICALC_BIT_POS_Z;
public static final int ANICALC_LINE_DEPTH = 0x1 << ANICALC_BIT_LINE_DEPTH;

public static final int ANICALC_RECT_PIXEL_2     = 0x1 << ANICALC_BIT_RECT_PIXEL_2;
public static final int ANICALC_POLY_PIXEL_2     = 0x1 << ANICALC_BIT_POLY_PIXEL_2;

public static final int ANICALC_RECT_DEPTH = 0x1 << ANICALC_BIT_RECT_DEPTH;
public static final int ANICALC_RECT_CORNER = 0x1 << ANICALC_BIT_RECT_CORNER;

public static final int ANICALC_IMG_INDEX = 0x1 << ANICALC_BIT_IMG_INDEX;
public static final int ANICALC_IMG_PALETTE_INDEX = 0x1 << ANICALC_BIT_IMG_PALETTE_INDEX;
public static final int ANICALC_IMG_ALPHA_INDEX = 0x1 << ANICALC_BIT_IMG_ALPHA_INDEX;
public static final int ANICALC_IMG_PART_INDEX = 0x1 << ANICALC_BIT_IMG_PART_INDEX;
public static final int ANICALC_IMG_CLIP  = 0x1 << ANICALC_BIT_IMG_CLIP;

public static final int ANICALC_TXT_TEXT_INDEX = 0x1 << ANICALC_BIT_TXT_TEXT_INDEX;
public static final int ANICALC_TXT_FONT_HEIGHT = 0x1 << ANICALC_BIT_TXT_FONT_HEIGHT;
public static final int ANICALC_TXT_FONT_STYLE = 0x1 << ANICALC_BIT_TXT_FONT_STYLE;
public static final int ANICALC_TXT_WORD_RANGE = 0x1 << ANICALC_BIT_TXT_WORD_RANGE;


public static final int ANIKEY_POS_MOVE = 0;
public static final int ANIKEY_SCALE = 1;
public static final int ANIKEY_ROTATE = 2;
public static final int ANIKEY_VISIBLE = 3;
public static final int ANIKEY_PIXEL_KIND = 4;
public static final int ANIKEY_PIXEL_VALUE = 5;
public static final int ANIKEY_PIXEL_COLOR = 6;
public static final int ANIKEY_ANCHOR_X = 7;
public static final int ANIKEY_ANCHOR_Y = 8;
public static final int ANIKEY_FLIP = 9;
public static final int ANIKEY_POS_Z = 10;
public static final int ANIKEY_SHEAR_X = 11;
public static final int ANIKEY_SHEAR_Y = 12;
public static final int ANIKEY_PERSPECT_H = 13;
public static final int ANIKEY_PERSPECT_V = 14;
public static final int ANIKEY_IMG_INDEX = 15;
public static final int ANIKEY_IMG_PARTINDEX = 16;
public static final int ANIKEY_IMG_PALETTE = 17;
public static final int ANIKEY_IMG_ALPHAINDEX = 18;
public static final int ANIKEY_IMG_CLIP_XY = 19;
public static final int ANIKEY_IMG_CLIP_WH = 20;
public static final int ANIKEY_DEPTH = 21;
public static final int ANIKEY_ROUND = 22;
public static final int ANIKEY_PIXEL_2_KIND = 23;
public static final int ANIKEY_PIXEL_2_VALUE = 24;
public static final int ANIKEY_PIXEL_2_COLOR = 25;
public static final int ANIKEY_LINE_START = 26;
public static final int ANIKEY_LINE_END = 27;
public static final int ANIKEY_VERTEX_1 = 28;
public static final int ANIKEY_VERTEX_2 = 29;
public static final int ANIKEY_VERTEX_3 = 30;
public static final int ANIKEY_VERTEX_4 = 31;
public static final int ANIKEY_ACTION_INDEX = 32;
public static final int ANIKEY_POS_OFFSET = 33;
public static final int ANIKEY_SCRIPT = 34;
public static final int ANIKEY_SOUND = 35;
/**
 * ANIKEY_MAXNUMBER (36) is one past ANIKEY_SOUND. The two anchor-pixel keys below are numbered 37
 * and 38, above it.
 */
public static final int ANIKEY_MAXNUMBER = 36;
public static final int ANIKEY_ANCHOR_PIXEL_X = 37;
public static final int ANIKEY_ANCHOR_PIXEL_Y = 38;

/**
 * Equals the count of keys 0 to 8, ANIKEY_POS_MOVE through ANIKEY_ANCHOR_Y.
 */
public static final int BASE_ANIKEY_MAXNUMBER = 9;


/**
 * Flat value slots in which two-part keys take two slots each: ANIKEY_POS_MOVE pairs with
 * KEYVALUE_POS_X and KEYVALUE_POS_Y, and ANIKEY_IMG_CLIP_XY with CLIP_X and CLIP_Y. The SCRIPT_OA_
 * numbers reuse these slot values; for example, SCRIPT_OA_DEPTH and KEYVALUE_DEPTH are both 25.
 */
public static final int KEYVALUE_POS_X = 0;
public static final int KEYVALUE_POS_Y = 1;
public static final int KEYVALUE_POS_Z = 2;
public static final int KEYVALUE_SCALE_X = 3;
public static final int KEYVALUE_SCALE_Y = 4;
public static final int KEYVALUE_FLIP = 5;
public static final int KEYVALUE_ROTATE = 6;
public static final int KEYVALUE_VISIBLE = 7;
public static final int KEYVALUE_PIXEL_KIND = 8;
public static final int KEYVALUE_PIXEL_VALUE = 9;
public static final int KEYVALUE_PIXEL_COLOR = 10;
public static final int KEYVALUE_ANCHOR_X = 11;
public static final int KEYVALUE_ANCHOR_Y = 12;
public static final int KEYVALUE_SHEAR_X = 13;
public static final int KEYVALUE_SHEAR_Y = 14;
public static final int KEYVALUE_PERSPECT_H = 15;
public static final int KEYVALUE_PERSPECT_V = 16;
public static final int KEYVALUE_IMG_INDEX = 17;
public static final int KEYVALUE_IMG_PARTINDEX = 18;
public static final int KEYVALUE_IMG_PALETTE = 19;
public static final int KEYVALUE_IMG_ALPHAINDEX = 20;
public static final int KEYVALUE_IMG_CLIP_X = 21;
public static final int KEYVALUE_IMG_CLIP_Y = 22;
public static final int KEYVALUE_IMG_CLIP_WIDTH = 23;
public static final int KEYVALUE_IMG_CLIP_HEIGHT = 24;
public static final int KEYVALUE_DEPTH = 25;
public static final int KEYVALUE_ROUND = 26;
public static final int KEYVALUE_PIXEL_2_KIND = 27;
public static final int KEYVALUE_PIXEL_2_VALUE = 28;
public static final int KEYVALUE_PIXEL_2_COLOR = 29;
public static final int KEYVALUE_LINE_START_X = 30;
public static final int KEYVALUE_LINE_START_Y = 31;
public static final int KEYVALUE_LINE_END_X = 32;
public static final int KEYVALUE_LINE_END_Y = 33;
public static final int KEYVALUE_VERTEX_1_X = 34;
public static final int KEYVALUE_VERTEX_1_Y = 35;
public static final int KEYVALUE_VERTEX_2_X = 36;
public static final int KEYVALUE_VERTEX_2_Y = 37;
public static final int KEYVALUE_VERTEX_3_X = 38;
public static final int KEYVALUE_VERTEX_3_Y = 39;
public static final int KEYVALUE_VERTEX_4_X = 40;
public static final int KEYVALUE_VERTEX_4_Y = 41;
public static final int KEYVALUE_ACTION_INDEX = 42;
public static final int KEYVALUE_POS_OFFSET_X = 43;
public static final int KEYVALUE_POS_OFFSET_Y = 44;
public static final int KEYVALUE_SCRIPT = 45;
public static final int KEYVALUE_SCRIPT_PARAM = 46;
public static final int KEYVALUE_SOUND = 47;
public static final int KEYVALUE_SOUND_PARAM = 48;
public static final int KEYVALUE_ANCHOR_PIXEL_X = 49;
public static final int KEYVALUE_ANCHOR_PIXEL_Y = 50;


/**
 * Ten single-bit flags from 0x1 to 0x200 that can be ORed together; for example, DEFORM_RSPC_ROT |
 * DEFORM_FLIP is 0x81.
 */
public static final int DEFORM_RSPC_ROT = 0x1;
public static final int DEFORM_RSPC_SHR_X = 0x2;
public static final int DEFORM_RSPC_SHR_Y = 0x4;
public static final int DEFORM_RSPC_PER_H = 0x8;
public static final int DEFORM_RSPC_PER_V = 0x10;
public static final int DEFORM_RSPC_SC_X = 0x20;
public static final int DEFORM_RSPC_SC_Y = 0x40;
public static final int DEFORM_FLIP = 0x80;
public static final int DEFORM_ANC_X = 0x100;
public static final int DEFORM_ANC_Y = 0x200;


/**
 * For values 0 to 7 the three low bits describe the draw: bit 0 adds part, bit 1 scale and bit 2
 * rotate. So DRAW_KIND_IMG_ROTATE_PART is 4 + 1 = 5.
 */
public static final int DRAW_KIND_IMG = 0;
public static final int DRAW_KIND_IMG_PART = 1;
public static final int DRAW_KIND_IMG_SCALE = 2;
public static final int DRAW_KIND_IMG_SCALE_PART = 3;
public static final int DRAW_KIND_IMG_ROTATE = 4;
public static final int DRAW_KIND_IMG_ROTATE_PART = 5;
public static final int DRAW_KIND_IMG_SCALE_ROTATE = 6;
public static final int DRAW_kIND_IMG_SCALE_ROTATE_PART = 7;
public static final int DRAW_KIND_IMG_NUM = 8;
/**
 * DRAW_KIND_IMG_MANNUM and DRAW_KIND_ANI_CONTAINER both equal 9.
 */
public static final int DRAW_KIND_IMG_MANNUM = 9;
public static final int DRAW_KIND_ANI_CONTAINER = 9;
public static final int DRAW_KIND_FILL = 10;
public static final int DRAW_KIND_FILL_EX = 11;	
public static final int DRAW_KIND_RECT = 12;
public static final int DRAW_KIND_RECT_EX = 13;
public static final int DRAW_KIND_LINE = 14;
public static final int DRAW_KIND_LINE_EX = 15;
public static final int DRAW_KIND_CHARS = 16;
public static final int DRAW_KIND_OBJ = 17;	
public static final int DRAW_KIND_OBJ_ARRAY = 18;
public static final int DRAW_KIND_MAXNUM = 19;

/**
 * Each ID variant is its base kind plus 100; for example, DRAW_KIND_IMG_SCALE_ID 102 is
 * DRAW_KIND_IMG_SCALE 2 + 100. The series runs up to DRAW_KIND_ANI_CONTAINER_ID 109.
 */
public static final int DRAW_KIND_IMG_ID = 100;
public static final int DRAW_KIND_IMG_PART_ID = 101;
public static final int DRAW_KIND_IMG_SCALE_ID = 102;
public static final int DRAW_KIND_IMG_SCALE_PART_ID = 103;
public static final int DRAW_KIND_IMG_ROTATE_ID = 104;
public static final int DRAW_KIND_IMG_ROTATE_PART_ID = 105;
public static final int DRAW_KIND_IMG_SCALE_ROTATE_ID = 106;
public static final int DRAW_kIND_IMG_SCALE_ROTATE_PART_ID = 107;
public static final int DRAW_KIND_IMG_NUM_ID = 108;
public static final int DRAW_KIND_ANI_CONTAINER_ID = 109;


public static final int  DRAW_NUM_WIDTH_SMALL = 12;
public static final int  DRAW_NUM_WIDTH_MIDDEL = 16;



	
public static final int  DRAW_NUM_WIDTH_LARGY = 24;

public static final int  DRAW_NUM_WIDTH_MONEY_MIDDLE = 18;


public static final int  DRAW_NUM_WIDTH_EVENT = 34;



/**
 * Bit 1 separates the pack kinds from the single ones: IMAGE 0 and IMAGE_PACK 2, ROWDATA 1 and
 * ROWDATA_PACK 3.
 */
public static final byte IMGKIND_IMAGE = 0;
public static final byte IMGKIND_ROWDATA = 1;
public static final byte IMGKIND_IMAGE_PACK = 2;
public static final byte IMGKIND_ROWDATA_PACK = 3;

public static final byte IMGKIND_ORIGIN = 4;

public final static byte  IMG_FORMAT_PNG      = 0;

public final static byte  IMG_FORMAT_BMP      = 1;
public final static byte  IMG_FORMAT_ROWDATA      = 2;

public final static int DAY_TYPE_YEAR = 0;
public final static int DAY_TYPE_MONTH= 1;
public final static int DAY_TYPE_DAY= 2;
public final static int DAY_TYPE_HOUR= 3;
public final static int DAY_TYPE_MINITE= 4;
public final static int DAY_TYPE_SECOND= 5;
public final static int DAY_TYPE_WEEK= 6;
public final static int DAY_TYPE_DAYOFYEAR= 7;
public final static int DAY_TYPE_MAXNUM= 8;



/**
 * Three condition types, the same count as the columns in each charCardCondition row.
 */
public static final int CONDITION_TYPE_TIME = 0;
public static final int CONDITION_TYPE_CLICK= 1;
public static final int CONDITION_TYPE_COIN= 2;
public static final int CONDITION_TYPE_MAX= 3;


public final static int   MAKE_BACK_IMG_BLACK        = 0;
public final static int   MAKE_BACK_IMG_PLAY        = 1;
public final static int   MAKE_BACK_IMG_MAINMENU        = 2;
public final static int   MAKE_BACK_IMG_SCENE        = 3;
public final static int   MAKE_BACK_IMG_GALLERY      = 4;
public final static int   MAKE_BACK_IMG_THEMA        = 5;
public final static int   MAKE_BACK_IMG_CARD_CHAR  = 6;
public final static int   MAKE_BACK_IMG_RESULT  = 7;
public final static int   MAKE_BACK_IMG_CALENDAR    = 8;





public static final int RW_KIND_RESOURCE = 0;
public static final int RW_KIND_HEROINFO = 1;
public static final int RW_KIND_USERINFO = 2;
public static final int RW_KIND_USERSCORE = 3;
public static final int RW_KIND_WEEKEVENT = 4;
public static final int RW_KIND_ENTERBONUS = 5;
public static final int RW_KIND_WORKS = 6;
public static final int RW_KIND_MESSAGELIST = 7;
public static final int RW_KIND_GIFTLIST = 8;
public static final int RW_KIND_FRIENDLIST = 9;
public static final int RW_KIND_GAMERESULT = 10;
public static final int RW_KIND_PAYCHARGING = 11;





/**
 * Each RW_SIZE_ value equals the RW_KIND_ of the same name, 0 to 11.
 */
public static final int RW_SIZE_RESOURCE = 0;
public static final int RW_SIZE_HEROINFO = 1;
public static final int RW_SIZE_USERINFO = 2;
public static final int RW_SIZE_USERSCORE = 3;
public static final int RW_SIZE_WEEKEVENT = 4;
public static final int RW_SIZE_ENTERBONUS = 5;
public static final int RW_SIZE_WORKS = 6;
public static final int RW_SIZE_MESSAGELIST = 7;
public static final int RW_SIZE_GIFTLIST = 8;
public static final int RW_SIZE_FRIENDLIST = 9;
public static final int RW_SIZE_GAMERESULT = 10;
public static final int RW_SIZE_PAYCHARGING = 11;


public static final int FLIP_NONE = 0;
public static final int FLIP_H = 1;
public static final int FLIP_V = 2;
public static final int FLIP_90 = 3;
public static final int FLIP_180 = 4;
public static final int FLIP_270 = 5;
public static final int FLIP_H_V = 6;



public static final int LCD_KIND_480    = 0;
public static final int LCD_KIND_1280   = 1;
public static final int LCD_KIND_1920   = 2;



/**
 * Four-way directions: NORTH 0, LEFT 1, SOUTH 2, RIGHT 3, each half of the matching DIR_8_ value.
 */
public static final int DIR_LEFT = 1;
public static final int DIR_RIGHT = 3;
public static final int DIR_NORTH = 0;
public static final int DIR_SOUTH = 2;



/**
 * OPERATE_ADD through OPERATE_OR (0 to 6) are the same numbers as the low nibble of the
 * SCRIPT_CNT_LOW_CODE_ and SCRIPT_ARR_LOW_ arithmetic codes; for example, 0x23 ends in
 * OPERATE_DIV.
 */
public static final int OPERATE_ADD = 0;
public static final int OPERATE_SUB = 1;
public static final int OPERATE_MUL = 2;
public static final int OPERATE_DIV = 3;
public static final int OPERATE_REM = 4;
public static final int OPERATE_AND = 5;
public static final int OPERATE_OR = 6;
public static final int OPERATE_ANDAND = 7;
public static final int OPERATE_OROR = 8;









/**
 * Values 3 to 5 are values 0 to 2 plus 3, for the circle variant: FILL 0 and FILL_CIRCLE 3, RECT 1
 * and RECT_CIRCLE 4, FILLRECT 2 and FILLRECT_CIRCLE 5.
 */
public static final int RECTKIND_FILL = 0;
public static final int RECTKIND_RECT = 1;
public static final int RECTKIND_FILLRECT = 2;
public static final int RECTKIND_FILL_CIRCLE = 3;
public static final int RECTKIND_RECT_CIRCLE = 4;
public static final int RECTKIND_FILLRECT_CIRCLE = 5;
public static final int RECTKIND_GRAD_HORZ = 6;
public static final int RECTKIND_GRAD_VIRT = 7;

/**
 * The three polygon kinds use the same 0, 1, 2 order of fill, draw, and both as the first three
 * RECTKIND_ values.
 */
public static final int POLYKIND_FILL = 0;
public static final int POLYKIND_DRAW = 1;
public static final int POLYKIND_FILLDRAW = 2;

/**
 * Operation kinds come in three tiers: BASE kinds 0 to 8, SIMPLE kinds 9 to 21 and full kinds 22
 * to 37. Each tier lists wrap, view resource, rect, polygon, line, text, container and camera
 * variants.
 */
public static final int OPKIND_WRAP_BASE = 0;
public static final int OPKIND_VIEWRES_BASE = 1;
public static final int OPKIND_VIEWRES_BASE_CLIP = 2;
public static final int OPKIND_RECT_BASE = 3;
public static final int OPKIND_POLYGON_BASE = 4;
public static final int OPKIND_LINE_BASE = 5;
public static final int OPKIND_TEXT_BASE = 6;
public static final int OPKIND_CONTAINER_BASE = 7;
public static final int OPKIND_CAMERA_BASE = 8;



public static final int OPKIND_WRAP_SIMPLE = 9;
public static final int OPKIND_WRAP_SIMP_EX = 10;
public static final int OPKIND_VIEWRES_SIMPLE = 11;
public static final int OPKIND_VIEWRES_SIMP_CLIP = 12;
public static final int OPKIND_VIEWRES_SIMP_EX = 13;
public static final int OPKIND_VIEWRES_SIMP_EX_CLIP = 14;
public static final int OPKIND_RECT_SIMPLE = 15;
public static final int OPKIND_POLYGON_SIMPLE = 16;
public static final int OPKIND_LINE_SIMPLE = 17;
public static final int OPKIND_TEXT_SIMPLE = 18;
public static final int OPKIND_CONTAINER_SIMPLE = 19;
public static final int OPKIND_CONTAINER_SIMP_EX = 20;
public static final int OPKIND_CAMERA_SIMPLE = 21;


public static final int OPKIND_WRAP = 22;
public static final int OPKIND_WRAP_EX = 23;
public static final int OPKIND_VIEWRES = 24;
public static final int OPKIND_VIEWRES_CLIP = 25;
public static final int OPKIND_VIEWRES_EX = 26;
public static final int OPKIND_VIEWRES_EX_CLIP = 27;
public static final int OPKIND_RECT = 28;
public static final int OPKIND_RECT_EX = 29;
public static final int OPKIND_POLYGON = 30;
public static final int OPKIND_POLY_EX = 31;
public static final int OPKIND_LINE = 32;
public static final int OPKIND_TEXT = 33;
public static final int OPKIND_TEXT_EX = 34;
public static final int OPKIND_CONTAINER = 35;
public static final int OPKIND_CONTAINER_EX = 36;
public static final int OPKIND_CAMERA = 37;


/**
 * FACTOR_KIND_OBJ through FACTOR_KIND_EFF (7 to 11) are these values plus 7.
 */
public static final int OBJTYPE_KIND_OBJ = 0;
public static final int OBJTYPE_KIND_CHA = 1;
public static final int OBJTYPE_KIND_IMG = 2;
public static final int OBJTYPE_KIND_TXT = 3;
public static final int OBJTYPE_KIND_EFF = 4;
public static final int OBJTYPE_KIND_MAXNUM = 5;

public static final int OBJ_DEPTH_CONTAINER = 0;
public static final int OBJ_DEPTH_WRAP = 1;
public static final int OBJ_DEPTH_PART = 2;

/**
 * Depth kinds live in the top two bits of a byte, each equal to the OBJ_DEPTH_ value shifted left
 * by 6. OBJ_DEPTH_CHECK_BIT (0xC0) extracts them and OBJ_WRAP_CHECK_BIT (0x3F) extracts the low
 * six bits. For example, 0x45 & 0xC0 is 0x40 (wrap) and 0x45 & 0x3F is 5.
 */
public static final int OBJ_DEPTH_BIT_CONTAINER = 0x00;
public static final int OBJ_DEPTH_BIT_WRAP = 0x40;
public static final int OBJ_DEPTH_BIT_PART = 0x80;
public static final int OBJ_DEPTH_CHECK_BIT = 0xC0;
public static final int OBJ_WRAP_CHECK_BIT = 0x3F;


public static final int CHARACTER_RES_INDEX_NORMAL = 0;
public static final int CHARACTER_RES_INDEX_ACCESORY = 1;
public static final int CHARACTER_RES_INDEX_EFFECT = 2;
public static final int CHARACTER_RES_INDEX_MAXNUM = 3;

public static final int CHARACTER_TREE_KIND_BASE = 0;
public static final int CHARACTER_TREE_KIND_CLOTH = 1;
public static final int CHARACTER_TREE_KIND_BETWEEN_CLOTH_FACE = 2;
public static final int CHARACTER_TREE_KIND_FACE = 3;
public static final int CHARACTER_TREE_KIND_AFTER_FACE = 4;
public static final int CHARACTER_TREE_KIND_ACCESORY = 5;
public static final int CHARACTER_TREE_KIND_EFFECT = 6;
public static final int CHARACTER_TREE_KIND_MAXNUM = 7;




public static final int BANDER_SKT = 0;
public static final int BANDER_GOOGLE = 1;




/**
 * FILE_KIND_MAXNUM (17) is one past FILE_KIND_GIFT_CONFIG (16).
 */
public static final int FILE_KIND_OPTION = 0;
public static final int FILE_KIND_GAMEDATA = 1;
public static final int FILE_KIND_DATA_CIPHER = 2;
public static final int FILE_KIND_CHAR = 3;

public static final int FILE_KIND_SKILLBOX = 4;
public static final int FILE_KIND_WORKS = 5;
public static final int FILE_KIND_PLAY = 6;
public static final int FILE_KIND_ENTERBONUS = 7;
public static final int FILE_KIND_CHARING = 8;
public static final int FILE_KIND_MESSAGEBOX = 9;
public static final int FILE_KIND_MSG_GIFT = 10;
public static final int FILE_KIND_USER_DATA = 11;
public static final int FILE_KIND_AD = 12;
public static final int FILE_KIND_THEMA = 13;
public static final int FILE_KIND_CARD_CHAR = 14;
public static final int FILE_KIND_CALENDAR = 15;
public static final int FILE_KIND_GIFT_CONFIG = 16;
public static final int FILE_KIND_MAXNUM = 17;

public static final int FILE_SIZE_OPTION = 10;
public static final int FILE_SIZE_GAMEDATA = 50;
public static final int FILE_SIZE_CDATA = 50;
public static final int FILE_SIZE_CHAR_HERO = 2500;
public static final int FILE_SIZE_SKILLBOX = 60;
public static final int FILE_SIZE_WORKS = 100;
public static final int FILE_SIZE_ENTERBONUS = 10;
public static final int FILE_SIZE_CHARING = 20;
public static final int FILE_SIZE_MESSAGEBOX = 1000;
public static final int FILE_SIZE_MEG_GIFT = 1000;
public static final int FILE_SIZE_USER_DATA = 300;
public static final int FILE_SIZE_AD = 50;
public static final int FILE_SIZE_CARD_CHAR = 2000;












/**
 * Factor kinds are not in name order: FLG is 5 and ARR is 6, and value 3 is unused.
 */
public static final int FACTOR_KIND_CNT = 0;
public static final int FACTOR_KIND_DEF_1 = 1;
public static final int FACTOR_KIND_DEF_2 = 2;
public static final int FACTOR_KIND_DEF_4 = 4;
public static final int FACTOR_KIND_ARR = 6;
public static final int FACTOR_KIND_FLG = 5;
public static final int FACTOR_KIND_OBJ = 7;
public static final int FACTOR_KIND_CHA = 8;
public static final int FACTOR_KIND_IMG = 9;
public static final int FACTOR_KIND_TXT = 10;
public static final int FACTOR_KIND_EFF = 11;
public static final int FACTOR_KIND_FILE = 12;
public static final int FACTOR_KIND_ARR_OBJ= 13;
public static final int FACTOR_KIND_GET_PARAM= 14;





 
 
 
 
 
/**
 * Every string marker high code below (0x80, 0x90, 0xA0, 0xC0, 0xF0) has the 0x80 bit of
 * SCRIPT_STRING_CODE_FLG set, and masking with 0xF0 keeps the marker's high nibble.
 */
public static final int SCRIPT_STRING_CODE_MASK = 0xF0;
public static final int SCRIPT_STRING_CODE_FLG = 0x80;

/**
 * Keeps the low nibble of a code byte, the sub-operation within the group that the high nibble
 * selects.
 */
public static final int SCRIPT_LOW_CODE_MASK = 0xF;

public static final int SCRIPT_CODE_KIND_BASE = 0;
public static final int SCRIPT_CODE_KIND_OBJ = 1;
public static final int SCRIPT_CODE_KIND_CANVAS = 2;

/**
 * Each local flag code is the plain code plus SCRIPT_FLG_LOW_LOCAL_GAP (6): ON 0 becomes 6, OFF 1
 * becomes 7, IN 2 becomes 8 and NOT 3 becomes 9, and IN_CNT 4 and NOT_CNT 5 become 10 and 11
 * further down.
 */
public static final int SCRIPT_FLG_LOW_CODE_IN_LOCAL = 8;
public static final int SCRIPT_FLG_LOW_CODE_NOT_LOCAL= 9;
public static final int SCRIPT_FLG_LOW_CODE_OFF_LOCAL = 7;
public static final int SCRIPT_FLG_LOW_CODE_ON_LOCAL = 6;


public static final int SCRIPT_FLG_LOW_LOCAL_GAP = 6;




public static final int SCRIPT_FLG_LOW_CODE_ON = 0x0;
public static final int SCRIPT_FLG_LOW_CODE_OFF = 0x1;
public static final int SCRIPT_FLG_LOW_CODE_IN = 0x2;
public static final int SCRIPT_FLG_LOW_CODE_NOT = 0x3;
public static final int SCRIPT_FLG_LOW_CODE_IN_CNT = 0x4;
public static final int SCRIPT_FLG_LOW_CODE_NOT_CNT = 0x5;

public static final int SCRIPT_FLG_LOW_CODE_IN_CNT_LOCAL = 10;
public static final int SCRIPT_FLG_LOW_CODE_NOT_CNT_LOCAL = 11;

 
 
 
 
 
/**
 * Codes 0x0 to 0x6 are single-step counter operations outside the arithmetic nibble pattern that
 * follows.
 */
public static final int SCRIPT_CNT_LOW_CODE_INC = 0x0;
public static final int SCRIPT_CNT_LOW_CODE_DEC = 0x1;
public static final int SCRIPT_CNT_LOW_CODE_IN_DEF = 0x2;
public static final int SCRIPT_CNT_LOW_CODE_IN_CNT = 0x3;
public static final int SCRIPT_CNT_LOW_CODE_IN_PARAM = 0x4;
public static final int SCRIPT_CNT_LOW_CODE_IN_ARR_DEF = 0x5;
public static final int SCRIPT_CNT_LOW_CODE_IN_ARR_CNT = 0x6;

public static final int SCRIPT_CNT_LOW_CODE_IN_OBJ_ATTR = 0x87;
public static final int SCRIPT_CNT_LOW_CODE_IN_CHA_ATTR = 0x89;

public static final int SCRIPT_CNT_LOW_CODE_IN_ANI_ATTR = 0x68;


/**
 * Arithmetic codes pair a high nibble for the operand form (0x10 DEF, 0x20 CNT, 0x30 CNT_DEF, 0x40
 * DEF_CNT, 0x50 CNT_CNT, 0x60 DEF_DEF, 0x70 PARAM) with a low nibble 0 to 6 for ADD, SUB, MUL,
 * DIV, REM, AND, OR. For example, 0x54 is REM in the CNT_CNT form.
 */
public static final int SCRIPT_CNT_LOW_CODE_SUB_DEF = 0x11;
public static final int SCRIPT_CNT_LOW_CODE_ADD_DEF = 0x10;
public static final int SCRIPT_CNT_LOW_CODE_MUL_DEF = 0x12;
public static final int SCRIPT_CNT_LOW_CODE_DIV_DEF = 0x13;
public static final int SCRIPT_CNT_LOW_CODE_REM_DEF = 0x14;
public static final int SCRIPT_CNT_LOW_CODE_AND_DEF = 0x15;
public static final int SCRIPT_CNT_LOW_CODE_OR_DEF = 0x16;

public static final int SCRIPT_CNT_LOW_CODE_SUB_CNT = 0x21;
public static final int SCRIPT_CNT_LOW_CODE_ADD_CNT = 0x20;
public static final int SCRIPT_CNT_LOW_CODE_MUL_CNT = 0x22;
public static final int SCRIPT_CNT_LOW_CODE_DIV_CNT = 0x23;
public static final int SCRIPT_CNT_LOW_CODE_REM_CNT = 0x24;
public static final int SCRIPT_CNT_LOW_CODE_AND_CNT = 0x25;
public static final int SCRIPT_CNT_LOW_CODE_OR_CNT = 0x26;

public static final int SCRIPT_CNT_LOW_CODE_SUB_DEF_CNT = 0x41;
public static final int SCRIPT_CNT_LOW_CODE_ADD_DEF_CNT = 0x40;
public static final int SCRIPT_CNT_LOW_CODE_MUL_DEF_CNT = 0x42;
public static final int SCRIPT_CNT_LOW_CODE_DIV_DEF_CNT = 0x43;
public static final int SCRIPT_CNT_LOW_CODE_REM_DEF_CNT = 0x44;
public static final int SCRIPT_CNT_LOW_CODE_AND_DEF_CNT = 0x45;
public static final int SCRIPT_CNT_LOW_CODE_OR_DEF_CNT = 0x46;

public static final int SCRIPT_CNT_LOW_CODE_SUB_CNT_DEF = 0x31;
public static final int SCRIPT_CNT_LOW_CODE_ADD_CNT_DEF = 0x30;
public static final int SCRIPT_CNT_LOW_CODE_MUL_CNT_DEF = 0x32;
public static final int SCRIPT_CNT_LOW_CODE_DIV_CNT_DEF = 0x33;
public static final int SCRIPT_CNT_LOW_CODE_REM_CNT_DEF = 0x34;
public static final int SCRIPT_CNT_LOW_CODE_AND_CNT_DEF = 0x35;
public static final int SCRIPT_CNT_LOW_CODE_OR_CNT_DEF = 0x36;

public static final int SCRIPT_CNT_LOW_CODE_SUB_CNT_CNT = 0x51;
public static final int SCRIPT_CNT_LOW_CODE_ADD_CNT_CNT = 0x50;
public static final int SCRIPT_CNT_LOW_CODE_MUL_CNT_CNT = 0x52;
public static final int SCRIPT_CNT_LOW_CODE_DIV_CNT_CNT = 0x53;
public static final int SCRIPT_CNT_LOW_CODE_REM_CNT_CNT = 0x54;
public static final int SCRIPT_CNT_LOW_CODE_AND_CNT_CNT = 0x55;
public static final int SCRIPT_CNT_LOW_CODE_OR_CNT_CNT = 0x56;



public static final int SCRIPT_CNT_LOW_CODE_SUB_PARAM = 0x71;
public static final int SCRIPT_CNT_LOW_CODE_ADD_PARAM = 0x70;
public static final int SCRIPT_CNT_LOW_CODE_MUL_PARAM = 0x72;
public static final int SCRIPT_CNT_LOW_CODE_DIV_PARAM = 0x73;
public static final int SCRIPT_CNT_LOW_CODE_REM_PARAM = 0x74;
public static final int SCRIPT_CNT_LOW_CODE_AND_PARAM = 0x75;
public static final int SCRIPT_CNT_LOW_CODE_OR_PARAM = 0x76;




public static final int SCRIPT_CNT_LOW_CODE_SUB_DEF_DEF = 0x61;
public static final int SCRIPT_CNT_LOW_CODE_ADD_DEF_DEF = 0x60;
public static final int SCRIPT_CNT_LOW_CODE_MUL_DEF_DEF = 0x62;
public static final int SCRIPT_CNT_LOW_CODE_DIV_DEF_DEF = 0x63;
public static final int SCRIPT_CNT_LOW_CODE_REM_DEF_DEF = 0x64;
public static final int SCRIPT_CNT_LOW_CODE_AND_DEF_DEF = 0x65;
public static final int SCRIPT_CNT_LOW_CODE_OR_DEF_DEF = 0x66;

/**
 * Codes 0x80 to 0x86 fall outside the arithmetic pattern and each names a single operation.
 */
public static final int SCRIPT_CNT_LOW_CODE_RAND_TWO = 0x80;
public static final int SCRIPT_CNT_LOW_CODE_RAND_DEF = 0x81;
public static final int SCRIPT_CNT_LOW_CODE_RAND_CNT = 0x82;

public static final int SCRIPT_CNT_LOW_CODE_FILE_READ_CNT = 0x83;
public static final int SCRIPT_CNT_LOW_CODE_FILE_GET_LINE = 0x84;
public static final int SCRIPT_CNT_LOW_CODE_FILE_GET_LINE_CURSYS = 0x85;

public static final int SCRIPT_CNT_LOW_CODE_RETURN_SYSFUNC = 0x86;



/**
 * Array codes use the same low-nibble operator order as the counter codes. The 0x10 and 0x20
 * groups hold the DEF_ forms and the 0x40 and 0x50 groups the CNT_ forms; 0x0 to 0x2 and 0x30 to
 * 0x32 are the IN_ codes.
 */
public static final int SCRIPT_ARR_LOW_DEF_IN_DEF = 0x0;
public static final int SCRIPT_ARR_LOW_DEF_IN_CNT = 0x1;
public static final int SCRIPT_ARR_LOW_DEF_IN_PARAM= 0x2;

public static final int SCRIPT_ARR_LOW_DEF_SUB_DEF = 0x11;
public static final int SCRIPT_ARR_LOW_DEF_ADD_DEF = 0x10;
public static final int SCRIPT_ARR_LOW_DEF_MUL_DEF = 0x12;
public static final int SCRIPT_ARR_LOW_DEF_DIV_DEF = 0x13;
public static final int SCRIPT_ARR_LOW_DEF_REM_DEF = 0x14;
public static final int SCRIPT_ARR_LOW_DEF_AND_DEF = 0x15;
public static final int SCRIPT_ARR_LOW_DEF_OR_DEF = 0x16;

public static final int SCRIPT_ARR_LOW_DEF_SUB_CNT = 0x21;
public static final int SCRIPT_ARR_LOW_DEF_ADD_CNT = 0x20;
public static final int SCRIPT_ARR_LOW_DEF_MUL_CNT = 0x22;
public static final int SCRIPT_ARR_LOW_DEF_DIV_CNT = 0x23;
public static final int SCRIPT_ARR_LOW_DEF_REM_CNT = 0x24;
public static final int SCRIPT_ARR_LOW_DEF_AND_CNT = 0x25;
public static final int SCRIPT_ARR_LOW_DEF_OR_CNT = 0x26;

public static final int SCRIPT_ARR_LOW_CNT_IN_DEF = 0x30;
public static final int SCRIPT_ARR_LOW_CNT_IN_CNT = 0x31;
public static final int SCRIPT_ARR_LOW_CNT_IN_PARAM= 0x32;


public static final int SCRIPT_ARR_LOW_CNT_SUB_DEF = 0x41;
public static final int SCRIPT_ARR_LOW_CNT_ADD_DEF = 0x40;
public static final int SCRIPT_ARR_LOW_CNT_MUL_DEF = 0x42;
public static final int SCRIPT_ARR_LOW_CNT_DIV_DEF = 0x43;
public static final int SCRIPT_ARR_LOW_CNT_REM_DEF = 0x44;
public static final int SCRIPT_ARR_LOW_CNT_AND_DEF = 0x45;
public static final int SCRIPT_ARR_LOW_CNT_OR_DEF= 0x46;

public static final int SCRIPT_ARR_LOW_CNT_SUB_CNT = 0x51;
public static final int SCRIPT_ARR_LOW_CNT_ADD_CNT = 0x50;
public static final int SCRIPT_ARR_LOW_CNT_MUL_CNT = 0x52;
public static final int SCRIPT_ARR_LOW_CNT_DIV_CNT = 0x53;
public static final int SCRIPT_ARR_LOW_CNT_REM_CNT = 0x54;
public static final int SCRIPT_ARR_LOW_CNT_AND_CNT = 0x55;
public static final int SCRIPT_ARR_LOW_CNT_OR_CNT = 0x56;








/**
 * Code groups are chosen by the high nibble (code & 0xF0). For example, 0x53 is in the JUMP group
 * 0x50 with low part 3, SCRIPT_JUMP_LOW_INIT_END. The high nibbles 0xC0, 0xD0 and 0xF0 are not
 * assigned here.
 */
public static final int SCRIPT_HI_CODE_MASK = 0xF0;
public static final int SCRIPT_HI_CODE_FLG = 0x0;
public static final int SCRIPT_HI_CODE_COUNTER = 0x10;
public static final int SCRIPT_HI_CODE_ARRAY = 0x20;
public static final int SCRIPT_HI_CODE_ETC= 0x30;
public static final int SCRIPT_HI_CODE_PARAM = 0x70;
public static final int SCRIPT_HI_CODE_JUMP = 0x50;
public static final int SCRIPT_HI_CODE_EFFECT = 0x40;
public static final int SCRIPT_HI_CODE_IF = 0x90;
public static final int SCRIPT_HI_CODE_OBJ = 0x80;
public static final int SCRIPT_HI_CODE_DRAW = 0xA0;
public static final int SCRIPT_HI_CODE_ANI = 0xB0;
public static final int SCRIPT_HI_CODE_MSG = 0x60;
public static final int SCRIPT_HI_CODE_GAME = 0xE0;



/**
 * An IF byte carries the operand form in its high nibble and the comparison in its low three bits;
 * for example, 0x42 is CNT_x_CNT with SCRIPT_IF_OPERATOR_LESS.
 */
public static final int SCRIPT_IF_PARAM_MASK = 0xF0;
public static final int SCRIPT_IF_OPERATOR_MASK = 0x07;

public static final int SCRIPT_IF_PARAM_FLG = 0x00;

public static final int SCRIPT_IF_PARAM_CNT_x_DEF = 0x30;
public static final int SCRIPT_IF_PARAM_CNT_x_CNT = 0x40;


public static final int SCRIPT_IF_PARAM_PARAM_x_DEF = 0x50;
public static final int SCRIPT_IF_PARAM_PARAM_x_CNT = 0x60;
public static final int SCRIPT_IF_PARAM_PARAM_x_PARAM = 0x70;

public static final int SCRIPT_IF_PARAM_FLG_FLG_x_DEF = 0x20;
public static final int SCRIPT_IF_PARAM_FLG_FLG_x_FLG = 0x10;




/**
 * Value comparisons use 0 to 5, all within the 0x07 operator mask.
 */
public static final int SCRIPT_IF_OPERATOR_EQUAL= 0;
public static final int SCRIPT_IF_OPERATOR_NOT_EQUAL= 1;
public static final int SCRIPT_IF_OPERATOR_LESS = 2;
public static final int SCRIPT_IF_OPERATOR_LESS_EQUAL = 3;
public static final int SCRIPT_IF_OPERATOR_GREATER = 4;
public static final int SCRIPT_IF_OPERATOR_GREATER_EQUAL = 5;

/**
 * Flag comparisons reuse values 0 to 3 with flag meanings, so the same operator value means
 * different tests depending on the operand form.
 */
public static final int SCRIPT_IF_OPERATOR_FLG_ON = 0;
public static final int SCRIPT_IF_OPERATOR_FLG_OFF= 1;
public static final int SCRIPT_IF_OPERATOR_FLG_EQUAL= 2;
public static final int SCRIPT_IF_OPERATOR_FLG_NOT_EQUAL= 3;




public static final int SCRIPT_ETC_LOW_SOUND = 0;
public static final int SCRIPT_ETC_LOW_EYE = 1;
public static final int SCRIPT_ETC_LOW_KEY_WAIT = 2;
public static final int SCRIPT_ETC_LOW_VIB= 3;
public static final int SCRIPT_ETC_LOW_WAIT = 4;
public static final int SCRIPT_ETC_LOW_EVENT = 5;
public static final int SCRIPT_ETC_LOW_FILE= 6;
public static final int SCRIPT_ETC_LOW_SYSFUNC= 7;

public static final int SCRIPT_ETC_FILE_OPEN_READ= 0;
public static final int SCRIPT_ETC_FILE_OPEN_WRITE= 1;
public static final int SCRIPT_ETC_FILE_CLOSE= 2;
public static final int SCRIPT_ETC_FILE_WRITE_CNT= 3;


public static final int SCRIPT_ETC_FILE_LOAD_SP = 4;
public static final int SCRIPT_ETC_FILE_LOAD_SP_CURSYS = 5;
public static final int SCRIPT_ETC_FILE_FREE_SP = 6;
public static final int SCRIPT_ETC_FILE_FREE_SP_CURSYS = 7;
public static final int SCRIPT_ETC_FILE_SET_CUR = 8;

public static final int SCRIPT_ETC_ANI_LOAD_CURSYS = 9;
public static final int SCRIPT_ETC_ANI_FREE_CURSYS = 10;


/**
 * Sound codes use the low two bits for the kind (0 for effect, 1 for BGM) and bit 3 (0x8) for
 * looping. For example, 0x9 is a looping BGM and 0x0 a one-shot effect.
 */
public static final int SCRIPT_ETC_SOUND_KIND_MASK = 3;
public static final int SCRIPT_ETC_SOUND_BGM = 1;
public static final int SCRIPT_ETC_SOUND_EFFECT = 0;
public static final int SCRIPT_ETC_SOUND_LOOP = 0x8;



public static final int SCRIPT_EFFECT_LOW_SHAKE_VIRT= 0;
public static final int SCRIPT_EFFECT_LOW_SHAKE_HORZ= 1;
public static final int SCRIPT_EFFECT_LOW_FADE_IN = 2;
public static final int SCRIPT_EFFECT_LOW_FADE_OUT = 3;
public static final int SCRIPT_EFFECT_LOW_MAXNUM = 4;





public static final int SCRIPT_MSG_LOW_FACE= 0;
public static final int SCRIPT_MSG_LOW_CLOSE= 1;
public static final int SCRIPT_MSG_LOW_OPEN= 2;
public static final int SCRIPT_MSG_LOW_STRING = 3;
public static final int SCRIPT_MSG_LOW_SETLINE = 4;
public static final int SCRIPT_MSG_LOW_SETLINE_CURSYS= 5;
public static final int SCRIPT_MSG_LOW_INCLINE= 6;
public static final int SCRIPT_MSG_LOW_DECLINE= 7;
public static final int SCRIPT_MSG_LOW_PAGE_WAIT= 8;



/**
 * JUMP_LOW_INIT_END, MAIN_END and UPDATE_END (3, 4, 5) equal SCRIPT_END_INIT, SCRIPT_END_MAIN and
 * SCRIPT_END_UPDATE (0, 1, 2) plus 3.
 */
public static final int SCRIPT_JUMP_LOW_NORMAL_JUMP = 0;
public static final int SCRIPT_JUMP_LOW_SUB_FUNC_JUMP = 1;
public static final int SCRIPT_JUMP_LOW_CHOICE = 2;
public static final int SCRIPT_JUMP_LOW_INIT_END = 3;
public static final int SCRIPT_JUMP_LOW_MAIN_END = 4;
public static final int SCRIPT_JUMP_LOW_UPDATE_END = 5;
public static final int SCRIPT_JUMP_LOW_SELECT = 6;
public static final int SCRIPT_JUMP_LOW_SCENE = 7;
public static final int SCRIPT_JUMP_LOW_SUB_RETURN = 8;
public static final int SCRIPT_JUMP_LOW_POPUP= 9;
public static final int SCRIPT_JUMP_LOW_PASS_END= 10;



public static final int SCRIPT_JUMP_SCENE_LOAD_CNT = 0;
public static final int SCRIPT_JUMP_SCENE_LOAD_DEF = 1;
public static final int SCRIPT_JUMP_SCENE_LOAD_PARAM = 2;


public static final int SCRIPT_JUMP_POS_VAL_LEN = 2;
public static final int SCRIPT_JUMP_CODE_LEN = 3;





public static final int SCRIPT_ANI_LOW_SET_ATTR= 1;

public static final int SCRIPT_ANI_LOW_PAUSE= 2;
public static final int SCRIPT_ANI_LOW_RESUME = 3;
public static final int SCRIPT_ANI_LOW_LINK_PACK = 4;
public static final int SCRIPT_ANI_LOW_LINK_LIST = 5;
public static final int SCRIPT_ANI_LOW_UNLINK = 6;

public static final int SCRIPT_ANI_LOW_SET_EDIT = 7;
public static final int SCRIPT_ANI_LOW_SET_EDIT_ARRAY = 8;

public static final int SCRIPT_ANI_LOW_SET_EDIT_SUB = 9;

public static final int SCRIPT_ANI_LOW_SET_CHAR_ATTR = 10;
public static final int SCRIPT_ANI_LOW_SET_CHAR_EDIT = 11;
public static final int SCRIPT_ANI_LOW_SET_CHAR_EDIT_ARRAY = 12;
public static final int SCRIPT_ANI_LOW_SET_CHAR_EDIT_SUB = 13;

public static final int SCRIPT_CATTR_MOTION = 0;
public static final int SCRIPT_CATTR_CLOTH = 1;
public static final int SCRIPT_CATTR_FACE = 2;
public static final int SCRIPT_CATTR_ACCESORY = 3;
public static final int SCRIPT_CATTR_EFFECT = 4;



/**
 * Low codes are read per group, so values repeat: SCRIPT_OBJ_LOW_ARRAY and SCRIPT_OBJ_LOW_LOAD are
 * both 2, and the three FILE_ values below are all 0.
 */
public static final int SCRIPT_OBJ_LOW_ATTR= 0;
public static final int SCRIPT_OBJ_LOW_SET= 1;
public static final int SCRIPT_OBJ_LOW_ARRAY = 2;
public static final int SCRIPT_OBJ_LOW_LOAD = 2;
public static final int SCRIPT_OBJ_LOW_FREE= 3;
public static final int SCRIPT_OBJ_LOW_FREE_ARRAY = 4;
public static final int SCRIPT_OBJ_LOW_WRAP_ATTR = 5;
public static final int SCRIPT_OBJ_LOW_WRAP_PART_ATTR = 6;

public static final int SCRIPT_OBJ_LOW_CUR_WRAP = 3;
public static final int SCRIPT_OBJ_LOW_CHAR_ATTR= 4;

public static final int SCRIPT_OBJ_LOW_LOAD_IMG= 0;
public static final int SCRIPT_OBJ_LOW_LOAD_OBJ= 1;
public static final int SCRIPT_OBJ_LOW_LOAD_CHA= 2;
public static final int SCRIPT_OBJ_LOW_LOAD_TXT= 3;
public static final int SCRIPT_OBJ_LOW_LOAD_EFF= 4;


public static final int SCRIPT_OBJ_LOW_SET_EDIT= 5;
public static final int SCRIPT_OBJ_LOW_SET_EDIT_ARRAY= 6;

public static final int SCRIPT_OBJ_LOW_FILE_LINE_TOTAL= 0;
public static final int SCRIPT_OBJ_LOW_FILE_LINE_CUR= 0;
public static final int SCRIPT_OBJ_LOW_FILE_LENGTH= 0;
public static final int SCRIPT_OBJ_LOW_TICK_PLAY= 1;
public static final int SCRIPT_OBJ_LOW_FRAME= 2;

public static final int SCRIPT_DRAW_DIRECT =0;
public static final int SCRIPT_DRAW_LOW_ON =1;
public static final int SCRIPT_DRAW_LOW_OFF =2;
public static final int SCRIPT_DRAW_LOW_OFF_ALL = 3;
public static final int SCRIPT_DRAW_LOW_PIXELOP= 4;
public static final int SCRIPT_DRAW_LOW_PIXELOP_NONE = 5;
public static final int SCRIPT_DRAW_LOW_COLOR= 6;
public static final int SCRIPT_DRAW_LOW_CLIP= 7;
public static final int SCRIPT_DRAW_LOW_RESET_CLIP= 8;





public static final int SCRIPT_PARAM_LOW_GET = 0;
public static final int SCRIPT_PARAM_LOW_SET = 1;

public static final int SCRIPT_PARAM_GET_VALUE = 0x30;
public static final int SCRIPT_PARAM_IN_PARAM =   0xA0;
public static final int SCRIPT_PARAM_CHARA_DATA =   0x40;


/**
 * SCRIPT_PARAM_KEY_TOUCH and SCRIPT_PARAM_KEY_PRESS are both 0x10. Key values run from 0x10 to
 * 0x13 and touch values from 0x14 to 0x19.
 */
public static final int SCRIPT_PARAM_KEY_TOUCH =  0x10;

public static final int SCRIPT_PARAM_KEY_PRESS =  0x10;
public static final int SCRIPT_PARAM_KEY_PRESS_ONCE =  0x11;
public static final int SCRIPT_PARAM_KEY_PRESS_STATE =  0x12;
public static final int SCRIPT_PARAM_KEY_RELEASE =  0x13;

public static final int SCRIPT_PARAM_TOUCH_PRESS  =  0x14;
public static final int SCRIPT_PARAM_TOUCH_PRESS_ONCE  =  0x15;
public static final int SCRIPT_PARAM_TOUCH_DRAG  =  0x16;
public static final int SCRIPT_PARAM_TOUCH_RELEASE  =  0x17;
public static final int SCRIPT_PARAM_TOUCH_X  =  0x18;
public static final int SCRIPT_PARAM_TOUCH_Y  =  0x19;



/**
 * System parameters use 0x0 to 0x5 out of name order: GAME_SPEED is 0x1, between SOUND_VOLUME 0x0
 * and VIBRATION 0x2, and 0x3 is unassigned.
 */
public static final int SCRIPT_PARAM_SYSTEM =  0x0;
public static final int SCRIPT_PARAM_SYSTEM_SOUND_VOLUME = 0x0;
public static final int SCRIPT_PARAM_SYSTEM_VIBRATION = 0x2;
public static final int SCRIPT_PARAM_SYSTEM_SOUND_PLAYING = 0x4;

public static final int SCRIPT_PARAM_SYSTEM_SOUND_BGM_PLAYING = 0x5;
public static final int SCRIPT_PARAM_SYSTEM_GAME_SPEED = 0x1;



public static final int SCRIPT_PARAM_MANAGE_FLOW = 0x20;
public static final int SCRIPT_PARAM_MANAGE_RUNTYPE = 0x21;
public static final int SCRIPT_PARAM_MANAGE_CODEDATA_RUNTYPE = 0x22;
public static final int SCRIPT_PARAM_MANAGE_CODEDATA_WAIT_TIME = 0x23;

public static final int SCRIPT_PARAM_ETC_SPEECH_LINE_CUR = 0xA1;
public static final int SCRIPT_PARAM_ETC_SPEECH_LINE_TOTAL = 0xA2;
public static final int SCRIPT_PARAM_ETC_SPEECH_LINE_TICK = 0xA3;
public static final int SCRIPT_PARAM_ETC_SPEECH_WORD_CUR = 0xA4;
public static final int SCRIPT_PARAM_ETC_SPEECH_WORD_TOTAL = 0xA5;
public static final int SCRIPT_PARAM_ETC_SPEECH_LINE_STATE = 0xA6;
public static final int SCRIPT_PARAM_ETC_SPEECH_LINE_STATE_TICK = 0xA7;
public static final int SCRIPT_PARAM_ETC_SPEECH_LINE_CHARACTER_CUR = 0xA8;
public static final int SCRIPT_PARAM_ETC_SPEECH_LINE_CHARACTER_FACE_CUR = 0xA9;




/**
 * SCRIPT_PARAM_ETC_SPEECH_DONE and SCRIPT_PARAM_IN_PARAM are both 0xA0, just below the speech
 * parameters 0xA1 to 0xA9.
 */
public static final int SCRIPT_PARAM_ETC_SPEECH_DONE = 0xA0;

public static final int SCRIPT_PARAM_KIND_MAXNUM = 6;

/**
 * SCRIPT_OA_MAXNUM (52) is one past SCRIPT_OA_TICK (51), the highest attribute number.
 */
public static final int SCRIPT_OA_MAXNUM = 52;


public static final int SCRIPT_RUN_TYPE_NONE = 0;
public static final int SCRIPT_RUN_TYPE_SCENE = 1;
public static final int SCRIPT_RUN_TYPE_KEY_WAIT = 2;
public static final int SCRIPT_RUN_TYPE_SPEECH_KEY_WAIT = 3;
public static final int SCRIPT_RUN_TYPE_CHOOSE  = 4;
public static final int SCRIPT_RUN_TYPE_POPUP  = 5;

public static final int SCRIPT_DEF_LEN = 1;


/**
 * Object attribute numbers equal the KEYVALUE_ slots of the same name; for example,
 * SCRIPT_OA_ANCHOR_X and KEYVALUE_ANCHOR_X are both 11. Values 8 to 10 are the pixel attributes
 * further down.
 */
public static final int SCRIPT_OA_POS_X        = 0;
public static final int SCRIPT_OA_POS_Y        = 1;
public static final int SCRIPT_OA_POS_Z        = 2; 
public static final int SCRIPT_OA_SCALE_X      = 3;
public static final int SCRIPT_OA_SCALE_Y      = 4;
public static final int SCRIPT_OA_FLIP          = 5;
public static final int SCRIPT_OA_ROTATE        = 6;
public static final int SCRIPT_OA_VISIBLE       = 7;
public static final int SCRIPT_OA_ANCHOR_X      = 11;
public static final int SCRIPT_OA_ANCHOR_Y      = 12;

public static final int SCRIPT_OA_SHEAR_X      = 13;
public static final int SCRIPT_OA_SHEAR_Y      = 14;
public static final int SCRIPT_OA_PERSPECT_H      = 15;
public static final int SCRIPT_OA_PERSPECT_V      = 16;
public static final int SCRIPT_OA_DEPTH = 25;
public static final int SCRIPT_OA_ROUND = 26;
public static final int SCRIPT_OA_LINE_START_X = 30; 
public static final int SCRIPT_OA_LINE_START_Y = 31;
public static final int SCRIPT_OA_LINE_END_X = 32;
public static final int SCRIPT_OA_LINE_END_Y = 33;

public static final int SCRIPT_OA_VERTEX_1_X = 34; 
public static final int SCRIPT_OA_VERTEX_1_Y = 35;
public static final int SCRIPT_OA_VERTEX_2_X = 36;
public static final int SCRIPT_OA_VERTEX_2_Y = 37;
public static final int SCRIPT_OA_VERTEX_3_X = 38;
public static final int SCRIPT_OA_VERTEX_3_Y = 39;
public static final int SCRIPT_OA_VERTEX_4_X = 40;
public static final int SCRIPT_OA_VERTEX_4_Y = 41;

public static final int SCRIPT_OA_ACTION_INDEX = 42;

public static final int SCRIPT_OA_POS_OFFSET_X = 43;
public static final int SCRIPT_OA_POS_OFFSET_Y = 44;
public static final int SCRIPT_OA_SCRIPT       = 45;
public static final int SCRIPT_OA_SCRIPT_PARAM = 46;
public static final int SCRIPT_OA_SOUND = 47;
public static final int SCRIPT_OA_SOUND_PARAM = 48;

public static final int SCRIPT_OA_IMG_INDEX    = 17;
public static final int SCRIPT_OA_IMG_PARTINDEX  = 18;
public static final int SCRIPT_OA_IMG_PALETTE  = 19;
public static final int SCRIPT_OA_IMG_ALPHAINDEX = 20;
public static final int SCRIPT_OA_IMG_CLIP_X      = 21;
public static final int SCRIPT_OA_IMG_CLIP_Y      = 22;
public static final int SCRIPT_OA_IMG_CLIP_WIDTH        = 23;
public static final int SCRIPT_OA_IMG_CLIP_HEIGHT        = 24;

/**
 * Character and font attributes reuse other attribute numbers: CHARA_ACCESORY 13 is the SHEAR_X
 * number, and CHARA_FACE and FONT_HEIGHT share 19 with IMG_PALETTE. CHARA_CLOTH and FONT_STYLE
 * share 20 with IMG_ALPHAINDEX, and CHARA_MOTION and FONT_TEXT_INDEX share 42 with ACTION_INDEX.
 */
public static final int SCRIPT_OA_CHARA_ACCESORY = 13;
public static final int SCRIPT_OA_CHARA_EFFECT    = 14;
public static final int SCRIPT_OA_CHARA_FACE       = 19;
public static final int SCRIPT_OA_CHARA_CLOTH     = 20;
public static final int SCRIPT_OA_CHARA_MOTION      = 42; 
public static final int SCRIPT_OA_FONT_TEXT_INDEX     = 42;

/**
 * The font range start and length reuse 30 and 31, the LINE_START_X and LINE_START_Y numbers.
 */
public static final int SCRIPT_OA_FONT_RANGE_START          = 30;
public static final int SCRIPT_OA_FONT_RANGE_LEN          = 31;


public static final int SCRIPT_OA_PIXEL_KIND    = 8;
public static final int SCRIPT_OA_PIXEL_VALUE    = 9;
public static final int SCRIPT_OA_PIXEL_COLOR = 10;

public static final int SCRIPT_OA_PIXEL_2_KIND    = 27;
public static final int SCRIPT_OA_PIXEL_2_VALUE    = 28;
public static final int SCRIPT_OA_PIXEL_2_COLOR = 29;


public static final int SCRIPT_OA_FONT_STYLE = 20;
public static final int SCRIPT_OA_FONT_HEIGHT= 19;


public static final int SCRIPT_OA_CAMERA_INDEX = 26;

public static final int SCRIPT_OA_TICK = 51;
public static final int SCRIPT_OA_RENDER_QUALRITY = 50;




public static final int SCRIPT_STRING_EFFECT_HI_CODE = 0xA0;
public static final int SCRIPT_STRING_TYPE_LOW_CODE_MASK = 0xF;


public static final int SCRIPT_STRING_STYLE_HI_CODE = 0x90;

public static final int SCRIPT_STRING_STYLE_SYSTEM_SMALL = 0x0;
public static final int SCRIPT_STRING_STYLE_SYSTEM_LARGE = SCRIPT_STRING_STYLE_SYSTEM_SMALL + 1;


public static final int SCRIPT_STRING_COLOR_HI_CODE = 0x80;

public static final int SCRIPT_STRING_COLOR_LOW_CODE_FORE_COLOR = 0x0;
public static final int SCRIPT_STRING_COLOR_LOW_CODE_BACK_COLOR = SCRIPT_STRING_COLOR_LOW_CODE_FORE_COLOR + 1;
public static final int SCRIPT_STRING_COLOR_LOW_CODE_IN_COLOR_SET = SCRIPT_STRING_COLOR_LOW_CODE_BACK_COLOR + 1;

public static final int SCRIPT_STRING_NEXT_LINE_HI_CODE = 0xC0;

/**
 * In-string load codes are 0xF0 plus a low part: 0 for DEF, 1 for CNT and 2 for IN_PARAM.
 */
public static final int SCRIPT_STRING_IN_STRING_LOAD_HI_CODE = 0xF0;

public static final int SCRIPT_STRING_IN_STRING_LOW_CODE_DEF = 0;
public static final int SCRIPT_STRING_IN_STRING_LOW_CODE_CNT = SCRIPT_STRING_IN_STRING_LOW_CODE_DEF + 1;
public static final int SCRIPT_STRING_IN_STRING_LOW_CODE_IN_PARAM = SCRIPT_STRING_IN_STRING_LOW_CODE_CNT + 1;

public static final int SCRIPT_STRING_IN_STRING_TYPE_NUM = 0;


/**
 * Types are chained by + 1 from CHARA_NAME (1), giving 1 to 9 through SE, so inserting a type
 * inside the chain renumbers every type after it.
 */
public static final int SCRIPT_STRING_IN_STRING_TYPE_CHARA_NAME = 1;
public static final int SCRIPT_STRING_IN_STRING_TYPE_ITEM_NAME = SCRIPT_STRING_IN_STRING_TYPE_CHARA_NAME + 1;
public static final int SCRIPT_STRING_IN_STRING_TYPE_SKILL_NAME = SCRIPT_STRING_IN_STRING_TYPE_ITEM_NAME + 1;
public static final int SCRIPT_STRING_IN_STRING_TYPE_ITEM_MSG = SCRIPT_STRING_IN_STRING_TYPE_SKILL_NAME + 1;
public static final int SCRIPT_STRING_IN_STRING_TYPE_SKILL_MSG = SCRIPT_STRING_IN_STRING_TYPE_ITEM_MSG + 1;
public static final int SCRIPT_STRING_IN_STRING_TYPE_TOWN_NAME = SCRIPT_STRING_IN_STRING_TYPE_SKILL_MSG + 1;
public static final int SCRIPT_STRING_IN_STRING_TYPE_ENE_NAME = SCRIPT_STRING_IN_STRING_TYPE_TOWN_NAME + 1;
public static final int SCRIPT_STRING_IN_STRING_TYPE_BGM = SCRIPT_STRING_IN_STRING_TYPE_ENE_NAME + 1;
public static final int SCRIPT_STRING_IN_STRING_TYPE_SE = SCRIPT_STRING_IN_STRING_TYPE_BGM + 1;







/**
 * Chained as 0, 1, 2; the SCRIPT_JUMP_LOW_ end codes are these values plus 3.
 */
public static final int SCRIPT_END_INIT = 0;
public static final int SCRIPT_END_MAIN = SCRIPT_END_INIT + 1;
public static final int SCRIPT_END_UPDATE = SCRIPT_END_MAIN + 1;

public static final int SCRIPT_SPEECH_SET = 0;


public static final int SPEECH_SET_SCENE_TYPE = 0;

public static final int SPEECH_STATE_BEFORE_START = 0;
/**
 * Done is -1, below the starting state 0, so it never equals a non-negative state value.
 */
public static final int SPEECH_STATE_SPEECH_DONE = -1;

public static final int SPEECH_LAYER_KIND_CAMERA = 0;
public static final int SPEECH_LAYER_KIND_LAYER = 1;
public static final int SPEECH_LAYER_KIND_CHARACTER = 2;

public static final int SPEECH_CAMERA_WORK_MOVE = 0;
public static final int SPEECH_CAMERA_WORK_ROTATE = 1;
public static final int SPEECH_CAMERA_WORK_PIXEL = 2;

public static final int SPEECH_CMD_IDX_WHEN = 0;
public static final int SPEECH_CMD_IDX_CHARA = 1;
public static final int SPEECH_CMD_IDX_DIR = 2;
public static final int SPEECH_CMD_IDX_ACT = 3;
public static final int SPEECH_CMD_IDX_MAXNUM = 15;

public static final int SPEECH_CMD_MAXNUM = 30;
public static final int SPEECH_CMD_SCRIPT_MAXNUM = 5;


/**
 * Speech command codes run from 0 to 60. Codes 27 to 29 are unassigned, and the SCREEN_ commands
 * start at 30.
 */
public static final int CHARA_SPEECH_NONE = 0;
public static final int CHARA_SPEECH_IN_STRIPES = 1;
public static final int CHARA_SPEECH_OUT_STRIPES = 2;
public static final int CHARA_SPEECH_IN_MOVE = 3;
public static final int CHARA_SPEECH_OUT_MOVE = 4;
public static final int CHARA_SPEECH_IN_ALPHA = 5;
public static final int CHARA_SPEECH_OUT_ALPHA = 6;
public static final int CHARA_SPEECH_MOTION_DIRECT_SHOW = 7;
public static final int CHARA_SPEECH_MOTION_DISAPPEAR = 8;
public static final int CHARA_SPEECH_MOTION_DELETE = 9;
public static final int CHARA_SPEECH_CHANGE_MOTION = 10;
public static final int CHARA_SPEECH_CHANGE_FACE = 11;
public static final int CHARA_SPEECH_CHANGE_CLOTH = 12;
public static final int CHARA_SPEECH_CHANGE_CHAR_EFFECT = 13;
public static final int CHARA_SPEECH_MOTION_FLIP = 14;
public static final int CHARA_SPEECH_CHANGE_ACCESORY = 15;
public static final int CHARA_SPEECH_CHANGE_BASE = 16;
public static final int CHARA_SPEECH_CHANGE_BETWEEN = 17;
public static final int CHARA_SPEECH_CHANGE_AFTER_FACE = 18;
public static final int CHARA_SPEECH_MOTION_SHAKE_X = 19;
public static final int CHARA_SPEECH_MOTION_SHAKE_Y = 20;
public static final int CHARA_SPEECH_MOTION_MOVE_X = 21;
public static final int CHARA_SPEECH_MOTION_MOVE_Y = 22;
public static final int CHARA_SPEECH_MOTION_SHINE = 23;
public static final int CHARA_SPEECH_MOTION_PIXEL = 24;
public static final int CHARA_SPEECH_IMOTICON = 25;
public static final int CHARA_SPEECH_CLOTH_STRIP = 26;
public static final int CHARA_SPEECH_SCREEN_SHAKE_HORZ = 30;
public static final int CHARA_SPEECH_SCREEN_SHAKE_VIRT = 31;
public static final int CHARA_SPEECH_SCREEN_FADE_IN_ALPHA = 32;
public static final int CHARA_SPEECH_SCREEN_FADE_OUT_ALPHA = 33;
public static final int CHARA_SPEECH_SCREEN_FADE_IN_OUT_ALPHA = 34;
public static final int CHARA_SPEECH_SCREEN_SHINE = 35;
public static final int CHARA_SPEECH_SET_SKY = 36;
public static final int CHARA_SPEECH_SET_CLOUD_2 = 37;
public static final int CHARA_SPEECH_SET_SKY_EFFECT = 38;
public static final int CHARA_SPEECH_SET_BG = 39;
public static final int CHARA_SPEECH_SET_BG_ADD_OBJ = 40;
public static final int CHARA_SPEECH_SET_BG_DELETE_OBJ = 41;
public static final int CHARA_SPEECH_SET_BG_DELETE_ALL_OBJ = 42;
public static final int CHARA_SPEECH_ADD_DRAW = 43;
public static final int CHARA_SPEECH_DELETE_DRAW = 44;
public static final int CHARA_SPEECH_WAIT = 45;
public static final int CHARA_SPEECH_NEXT_SCENE_STACK = 46;
public static final int CHARA_SPEECH_NEXT_SCENE_ERASE = 47;
public static final int CHARA_SPEECH_EXIT = 48;
public static final int CHARA_SPEECH_SCRIPT_CMD = 49;
public static final int CHARA_SPEECH_SOUND_PLAY = 50;
public static final int CHARA_SPEECH_PRESS_KEY = 51;
public static final int CHARA_SPEECH_TOUCH_POINT = 52;
public static final int CHARA_SPEECH_INC_LINE = 53;
public static final int CHARA_SPEECH_DEC_LINE = 54;
public static final int CHARA_SPEECH_SET_LINE = 55;
public static final int CHARA_SPEECH_CAMERA_SET = 56;
public static final int CHARA_SPEECH_CAMERA_POS_XYZ = 57;
public static final int CHARA_SPEECH_CAMERA_ROTATE = 58;
public static final int CHARA_SPEECH_CAMERA_PIXEL = 59;
public static final int CHARA_SPEECH_END = 60;

public static String TEST_VALUE = "#DG#@(JHKLGLDS3" + "#DG#@(" + "#DG#@(JHKLGLDS3" + "#DG#@(";






/**
 * Logs msg at debug level through android.util.Log; nothing is shown on screen.
 */
public static  void OutputMsg(String msg)
{
	Log.d("",msg);
}



/**
 * Only writes str to the debug log, the same as OutputMsg; no dialog or view is created.
 */
public static      void     MessageBox(String str) {
	Log.d("",str);
}

/**
 * Passes the resource and ResourceManager.imgResHashTable to ClbLoader and returns its boolean
 * unchanged. All four SAFE_DELETE_ helpers pass that same table, whatever resource type they
 * delete.
 */
public static boolean SAFE_DELETE_VIEWRES(myViewRes pDelete)
{ 
	return ClbLoader.DeleteMyViewResource(pDelete, ResourceManager.imgResHashTable);
}

public static boolean SAFE_DELETE_IMAGE(myImage pDelete)
{ return ClbLoader.DeleteImage(pDelete, ResourceManager.imgResHashTable);
}

public static boolean SAFE_DELETE_ANICONTAINER(AniContainer pDelete)
{ return ClbLoader.DeleteAniContainer(pDelete, ResourceManager.imgResHashTable);
}

public static boolean SAFE_DELETE_STANDINGCHARA(StandingChara pDelete)
{ return ClbLoader.DeleteStandingCharacter(pDelete, ResourceManager.imgResHashTable);
}

/**
 * Negates a negative value by multiplying by -1, so ABS(-5) is 5. Integer.MIN_VALUE has no
 * positive counterpart, so ABS(Integer.MIN_VALUE) overflows back to Integer.MIN_VALUE.
 */
public static int     ABS(int array)    { return (array < 0)?array * -1:array; }

/**
 * The long form behaves the same way, and ABS(Long.MIN_VALUE) stays Long.MIN_VALUE.
 */
public static long     ABS(long array)    { return (array < 0)?array * -1:array; }

/**
 * Returns 1 if bit index is set and 0 otherwise; BIT_CHECK(10, 1) is 1 because 10 is 0b1010. Java
 * uses only the low five bits of an int shift count, so index 32 tests bit 0.
 */
public static int     BIT_CHECK(int array, int index)    { return (array & (0x1 << index)) == 0?0:1; }
/**
 * The long form shifts 0x1L, so indices up to 63 test the intended bit rather than wrapping at 32.
 */
public static long     BIT_CHECK(long array, int index)    { return (array & (0x1L << index)) == 0?0:1; }

/**
 * The compound assignment changes only the local copy of array, so the caller must store the
 * returned value. BIT_SET(8, 1) returns 10.
 */
public static int     BIT_SET(int array, int index)    { return (array |= (0x1 << index)); }

public static long     BIT_SET(long array, int index)    { return (array |= (0x1L << index)); }

/**
 * Clears bit index and returns the result; for example, BIT_UNSET(10, 3) is 2. Like BIT_SET, it
 * leaves the caller's variable unchanged, and it exists only in an int form.
 */
public static int     BIT_UNSET(int array, int index)    { return (array &= ~(0x1 << index)); }

/**
 * A programType of 0 clears the bit, and any other value, negatives included, sets it:
 * BIT_SET_VALUE(0, 2, 5) is 4.
 */
public static int    BIT_SET_VALUE(int array, int index, int programType)
{
	if(programType == 0) { return (array &= ~(0x1 << index)); }
	else { return (array |= (0x1 << index)); }
}

/**
 * A plain integer dot product. The products are not widened, so large coordinates can overflow
 * int.
 */
public static  int     DOT(int ax,int ay,int bx, int by)
{return (ax * bx) + (ay * by);
}

/**
 * Dot product of 16.16 vectors through FIXMULT, whose long intermediate keeps each product from
 * overflowing. DOT_FIX(FIX(2), 0, FIX(3), 0) is 393216, which is FIX(6).
 */
public static  int     DOT_FIX(int ax,int ay,int bx, int by)
{return FIXMULT(ax, bx) + FIXMULT(ay, by);
}

/**
 * Expands (bx - ax) * (qy - ay) - (by - ay) * (qx - ax), the cross product of a->b and a->q. Its
 * sign tells which side of the line through a and b the point q lies on, and 0 means the three
 * points are collinear. Example: a (0,0), b (1,0), q (0,1) gives 1.
 */
public static  int     CCW(int ax, int ay, int bx, int by, int qx, int qy){ return (bx * qy) - (bx * ay) - (qy * ax) - 
    (by * qx) + (ax * by) + (ay * qx); }

/**
 * The same expansion with each product done by FIXMULT on 16.16 values, so a (0,0), b (FIX(1),0),
 * q (0,FIX(1)) gives FIX(1). Each FIXMULT rounds down, so nearly collinear points can come out
 * slightly off zero.
 */
public static  int     CCW_FIX(int ax, int ay, int bx, int by, int qx, int qy){ return FIXMULT(bx, qy) - FIXMULT(bx, ay) - FIXMULT(qy, ax) - 
(FIXMULT(by, qx)) + (FIXMULT(ax, by)) + (FIXMULT(ay, qx)); }

/**
 * Adds two angles in degrees and wraps the sum into 0 to 359 when it is at least -360, so 350 + 20
 * gives 10. Below -360 Java's % keeps the sign, so -90 + -300 gives -30.
 */
public static  int     ROTATE_RESULT(int rot,int rot2)
{ return (rot + rot2 + 360) % 360;
}

/**
 * Keeps the low 16 bits, the fraction of a 16.16 value: FIX_GETDEC(98304) is 32768, half of
 * FP_SCALE. Negative values keep their two's-complement bits, so -0.5 (-32768) also gives 32768.
 */
public static  int     FIX_GETDEC(int fix){ return fix & 0x0000FFFF; }

/**
 * Converts an integer to 16.16 by shifting left 16, so FIX(3) is 196608. Inputs outside -32768 to
 * 32767 overflow int.
 */
public static  int     FIX(int array)    { return array << 16; }
/**
 * An arithmetic right shift by 16 drops the fraction and rounds toward negative infinity:
 * UNFIX(98304) is 1, and UNFIX(-32768), which is -0.5, is -1.
 */
public static  int     UNFIX(int array)    { return array >> 16; }
/**
 * Widens a to long before multiplying so the product of two ints cannot overflow, then shifts back
 * to 16.16 and casts to int. For example, FIXMULT(FIX(2), FIX(3)) is FIX(6).
 */
public static  int     FIXMULT(int a, int b)  { return (int)((((long)a)*b) >> 16); }
/**
 * The long form multiplies directly, so the product overflows when it exceeds the long range.
 */
public static  long     FIXMULT(long a, long b)  { return (a*b) >> 16; }

/**
 * Shifts a left 16 in a long so no bits are lost before dividing; FIXDIV(FIX(1), FIX(4)) is 16384,
 * which is 0.25 in 16.16. A b of 0 throws ArithmeticException, and results outside the int range
 * are cut by the cast.
 */
public static  int     FIXDIV(int a, int b)  { return (int)((((long)a)<< 16) / b); }
/**
 * Same as the int form but with long operands, so a << 16 can itself overflow for very large a.
 */
public static  int     FIXDIV(long a, long b)  { return (int)((a<<  16) / b); }

/**
 * True when kind lies in any of six inclusive ranges (1800 to 2299, 2400 to 2764, 2800 to 3164,
 * 3320 to 3564, 3600 to 3993, 4400 to 4512). For example, 3000 falls inside 2800 to 3164 and
 * returns true, while 3200 falls in the gap before 3320 and returns false.
 */
public static boolean CheckExFileByResid(int kind) { return (kind >= 3320 && kind <= 3564) ||
		                                        (kind >= 2800 && kind <= 3164) ||
		                                        (kind >= 2400 && kind <= 2764) ||
		                                        (kind >= 3600 && kind <= 3993) ||
		                                        (kind >= 1800 && kind <= 2299) ||
		                                        (kind >= 4400 && kind <= 4512); }
		                                        



}
