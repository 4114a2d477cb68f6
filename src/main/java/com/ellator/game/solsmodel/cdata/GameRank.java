/*
 * Runs a one-tab ranking screen that slides in, shows up to 30 entries, and slides out when its
 * close button is pressed. Start resets the counters and the scroll bounds. TouchSetting registers
 * a drag area and button 17. InputProcess reacts to those controls. Update advances tick and
 * reports when the screen is finished. Paint draws from the public rank arrays, which are indexed
 * by tab, and uses rankConnect to format the text. Start must run before Update and Paint, because
 * tick and runState drive both the slide animation and the input gate.
 */
package com.ellator.game.solsmodel.cdata;

import com.ellator.game.solsmodel.Applet;
import com.ellator.game.solsmodel.TouchScreen;
import com.ellator.game.solsmodel.cons;
import com.ellator.game.solsmodel.game.GameRankConnect;
import com.ellator.game.solsmodel.lib.ClbTextData;
import com.ellator.game.solsmodel.lib.Graph;
import com.ellator.game.solsmodel.lib.myImage;

public class GameRank {

	/**
	 * Number of rows Paint draws, and the length of each per-tab score and name array.
	 */
	public static final byte PERSON_MAXNUMBER = 30;

	myImage imgTitle;

	public byte update_month, update_day, update_hour, update_min;

	/**
	 * Set to 1 by Start and to 2 by the close button; Paint and Update treat 2 as the closing
	 * animation.
	 */
	public int runState = 0;
	public int tick, state, updateRankCnt;
	/**
	 * These arrays have one slot each, so there is a single tab, and menuTap must stay 0 to index
	 * them.
	 */
	public byte[] personCnt = new byte[1];
	public long[][] rank_score = new long[1][];
	public String[][] rank_phone = new String[1][];
	public int[] my_order = new int[1];
	public long[] my_score = new long[1];
	public long[] myCurrectScore = new long[1];
	public int menuTap;

	public long[] updateRankData = new long[5];

    public int list_start_y;
    public int list_contents_height;
	
	public GameRankConnect rankConnect = new GameRankConnect();

	public GameRank()
	{
		// Each tab gets 30 slots, so Paint can index any row below personCnt without a bounds
		// check.
		state = -1;

		for( int nCount = 0; nCount < 1; nCount++ )
		{
			rank_score[nCount] = new long[PERSON_MAXNUMBER];
			rank_phone[nCount] = new String[PERSON_MAXNUMBER];

		}
	}
	
	public boolean Start()
	{
		menuTap = 0;
		tick = 0;

		state = -1;

		runState = 1;

        list_contents_height = 80;
        list_start_y = Graph.lcd_ch - 236;

		// The scroll offset is limited to between -(80*24) = -1920 and 0, so the list can drag
		// upward by 24 row heights.
		TouchScreen.mTouchArea[0].minmax_height.x = -(list_contents_height*24);
		TouchScreen.mTouchArea[0].minmax_height.y = 0;
		return true;
	}
	
	public boolean Free()
	{
		cons.SAFE_DELETE_IMAGE( imgTitle );
		imgTitle = null;
		return true;
	}	
	
	public void TouchSetting()
	{

		//터치영역-전체스크롤
		TouchScreen.mTouchArea[TouchScreen.touchArea_count++].SetTouchDragArea( 0, Graph.lcd_cw, Graph.lcd_ch + 5, 690, 570, 1,1,0,0);
		TouchScreen.dragTime = 50;

		//버튼
		TouchScreen.mButton[TouchScreen.button_count++].SetButton( 17, Graph.lcd_cw, Graph.lcd_ch + 320, 200, 60, 1,1,0,0);
	}

	public boolean InputProcess( int input )
	{
		if( input == 0 ) return false;

		// Input is ignored for the first five ticks after Start, while the panel is still sliding
		// in.
		if( tick < 5 ) return false;
		//버튼
		if( Applet.KeyPressCheck(17))
		{
			runState = 2;
			tick = 0;
			Sound.SetEf(3, 0);
		}
		//리스트스크롤
		else if( Applet.KeyPressCheck( 10 ))
		{
			// Switching tabs resets the drag state so the new list starts at the top.
			if( menuTap != TouchScreen.paramStore ) {
				menuTap = TouchScreen.paramStore;
				TouchScreen.mTouchArea[0].curDrag.init();
				TouchScreen.mTouchArea[0].touchDragMove.init();
				Sound.SetEf(2, 0);
			}
		}
		return true;
	}

	public int Update() {
		// Once the close button resets tick to 0 in closing state, this returns 1 on the sixth
		// call, after the exit slide has finished.
		tick++;

		if (runState == 2 && tick > 5)
			return 1;

		return 0;
	}

	public void Paint()
	{
		int i;

		int cw, ch;
		cw		= Graph.lcd_cw;
		ch		= Graph.lcd_ch;

		int tempEffect;
		// tempEffect is how far the panel is shifted left. While entering, tick 0 gives 750 px,
		// tick 3 gives 300 and tick 5 or more gives 0. While closing, the shift grows from 0 to
		// 750 in the same way.
		if( runState != 2 )
			tempEffect = ( 5 - (tick>5?5:tick) )*150;
		else {
			if( tick > 5 )
				tempEffect = 5*150;
			else
				tempEffect = ( tick )*150;
		}
		cw -= tempEffect;

		//배경
		Graph.SetColor( -16183021 );
		Graph.FillRect( cw, ch+30,  690, 630, 1, 1 );

		Graph.SetClip( cw , ch -280 , Graph.lcd_w , 570 ,1, 0 );
		// Rows start at list_start_y plus the drag offset, and each row is 80 px below the
		// previous one.
		int drawy = list_start_y + TouchScreen.mTouchArea[0].touchDragMove.y;

		for( i = 0; i < PERSON_MAXNUMBER; i++ )
		{
			Graph.DrawImage( Applet.imgListBarNormal, cw, drawy, 0,0,0,1,1,0,null );
			// Rows at or beyond personCnt show only the empty bar image.
			if( i < personCnt[menuTap] )
			{
				Applet.tempString = ( i + 1 ) + ". " + rank_phone[menuTap][ i ];
				Graph.SetColor( -256 );
				ClbTextData.DrawString_Simple( Applet.tempString, cw - 300, drawy, 0, 1 );

				Applet.tempString = rankConnect.GetRankString( this, i );
				Graph.SetColor( -1 );
				ClbTextData.DrawString_Simple( Applet.tempString, cw, drawy, 0, 1 );
			}
			drawy += list_contents_height;
		}
		Graph.ResetClip();

		TouchScreen.mTouchArea[0].DrawScrollBar( 0,0,1,true,true );

		Applet.DrawTitleWindow( cw, ch, 700, 700, 1, 1, 0, 0, -1, null, null );
		Graph.DrawImage( imgTitle, cw - 260, ch - 312, 0, 0, 0, 1, 1, 0,null );
		// 랭킹
		Applet.tempString = rankConnect.GetUserRankString( this );
		Applet.DrawLargyShadowString( cw + 270, ch - 313, 2, 1, -1L, -16777216L, Applet.tempString );

	}
	
	//-----------------------------------------------------------------------------------
	public boolean IsConnectRank() {
		// Counts as connected if any update-time field is nonzero; all zeros means no data has
		// arrived.
		return update_month != 0 || update_day != 0 || update_hour != 0 || update_min != 0;
	}

	//-----------------------------------------------------------------------------------
	public boolean TouchClick( int x, int y )
	{
		return true;
	}

	public int GetBestGoodRank()
	{
		// Returns the smallest my_order among tabs that have entries, or 1000 if no tab has
		// entries.
		int rankBest = 1000;
		
		for( int k=0; k < 1 ; k++ )
		{
			//랭킹데이터 중에서
			if( personCnt[k] > 0 )
			{
				//값이 가장 낮은거
				if( my_order[k] < rankBest)
					rankBest = my_order[k];
			}
		}
		
		return rankBest;
	}

	public boolean CheckRankInnerAtLimit(int rankLimit)
	{
		// Stays true when no tab has entries; becomes false as soon as a tab with entries has
		// my_order above rankLimit.
		boolean isIn = true;
		
		for( int k=0; k < 1 ; k++ )
		{
			//랭킹데이터 중에서
			if( personCnt[k] > 0 )
			{
				//순위가 rankLimit 보다 큰 데이터가 있으면 false
				if( my_order[k] > rankLimit)
				{
					isIn = false;
					break;
				}
			}
		}
		return isIn;
		
	}
}
