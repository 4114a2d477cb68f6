/*
 * Keeps a fixed-capacity list of up to 100 pending gifts, saves and loads it through ClbRms, and
 * runs a window that slides in, shows the list and lets the player claim an entry. Data must be
 * loaded or added before Start, because Start sets the scroll range of touch area 0 from
 * giftListCnt and builds the giftStr display strings from the entries. TouchSetting registers that
 * drag area and the close button. TouchClick selects a row on the first tap, and a second tap on
 * the same row applies and removes it. Update advances tick and reports when the closing slide has
 * ended, while Paint offsets the window horizontally by tick.
 */
package com.ellator.game.solsmodel.data;

import com.ellator.game.solsmodel.Applet;
import com.ellator.game.solsmodel.TouchScreen;
import com.ellator.game.solsmodel.cdata.Sound;
import com.ellator.game.solsmodel.cons;
import com.ellator.game.solsmodel.game.GameGiftBox;
import com.ellator.game.solsmodel.game.LanguageGlobal;
import com.ellator.game.solsmodel.lib.ClbRms;
import com.ellator.game.solsmodel.lib.Graph;
import com.ellator.game.solsmodel.lib.myImage;

public class GiftBox {
	//===============================================================
	// 세부 데이터 처리
	//===============================================================
	public class GiftData {
		public byte		kind;
		public byte		index;
		public int		cnt;
		public int		param;

		/**
		 * kind and index are narrowed to byte, so values outside -128..127 wrap when stored.
		 */
		public void Set(int _kind, int _index, int _cnt, int _param) {
			kind = (byte)_kind;
			index = (byte)_index;
			cnt = _cnt;
			param = _param;
		}

		/**
		 * The field order here must match LoadData exactly, since records are read back
		 * sequentially with no tags.
		 */
		public boolean SaveData() {
			ClbRms.writeByte(kind);
			ClbRms.writeByte(index);
			ClbRms.writeInt(cnt);
			ClbRms.writeInt(param);
			return true;
		}

		public boolean LoadData() {
			kind = (byte)ClbRms.readByte();
			index = (byte)ClbRms.readByte();
			cnt = ClbRms.readInt();
			param = ClbRms.readInt();
			return true;
		}

		/**
		 * Copies the field values instead of sharing the object; DeleteGiftData relies on this to
		 * shift entries down in place.
		 */
		public void Copy(GiftData _data) {
			kind = _data.kind;
			index = _data.index;
			cnt = _data.cnt;
			param = _data.param;
		}

		public String ToString() {
			String ret = "";

			return ret;
		}

	}

	//===============================================================
	// 전체 데이터 정리
	//===============================================================
	public static final byte GIFT_LIST_MAXNUM = 100;
	public static final byte GIFT_SEND_ITEM_MAXNUM = 100;
	/**
	 * Only slots below giftListCnt are valid; slots above it may be null or still hold an entry
	 * that was shifted out.
	 */
	public GiftData giftData[] = new GiftData[GIFT_LIST_MAXNUM];
	public byte giftListCnt;
	public GameGiftBox giftConnect = new GameGiftBox();

	public int tick;
	public int runState;

	/**
	 * runState 1 slides the window in, 0 means it is fully shown, and 2 slides it out; a curSelect
	 * of -1 means no row is selected.
	 */
	public void init() {
		tick = 0;
		runState = 1;
		curSelect = -1;
	}

	// Data 만 초기화시킨다.
	public void initialize() {
		giftListCnt = 0;
		for( int i = 0; i < GIFT_LIST_MAXNUM; i++ )
			giftData[i] = null;
	}

	public int list_contents_height;
	public int list_start_y;
	public int curSelect;
	public String giftStr[];

	public void Start() {
		init();

		// 화면 이동창 핸들러.
		int move = giftListCnt - 6;
		if( move < 0 )
			move = 0;

		// 스트링 높이는 약 80픽셀이며 그 값을 구해준다.
		list_contents_height = 80;
		list_start_y = Graph.lcd_ch - 236;

		TouchScreen.mTouchArea[0].minmax_height.x = -(list_contents_height * move);
		TouchScreen.mTouchArea[0].minmax_height.y = 0;

		// 선물 데이터 스트링 처리
		giftStr = new String[giftListCnt];
		// Every slot below giftListCnt must be non-null here, because ToString is called on each
		// one.
		for( int i = 0; i < giftListCnt; i++ )
			giftStr[i] = giftData[i].ToString();
	}

	public void Free() {
		giftStr = null;
		cons.SAFE_DELETE_IMAGE( imgTitle );
		imgTitle = null;
	}

	/**
	 * Writes the count byte first, then each entry in list order, which is the layout LoadData
	 * reads back.
	 */
	public boolean SaveData() {
		ClbRms.writeByte( giftListCnt );
		for( int i = 0; i < giftListCnt; i++ )
			giftData[i].SaveData();
		return true;
	}

	public boolean LoadData() {
		giftListCnt = (byte)ClbRms.readByte();
		// Reuses existing GiftData objects and creates only the missing ones, so repeated loads do
		// not reallocate.
		for( int i = 0; i < giftListCnt; i++ ) {
			if( giftData[i] == null )
				giftData[i] = new GiftData();
			giftData[i].LoadData();

		}

		return true;
	}

	myImage imgTitle;

	public void TouchSetting() {
		// TouchClick and Paint read mTouchArea[0], so this drag area has to be the first area
		// registered.
		TouchScreen.mTouchArea[TouchScreen.touchArea_count++].SetTouchDragArea( 0, Graph.lcd_cw, Graph.lcd_ch + 5, 690, 570, 1, 1, 0, 0 );
		TouchScreen.dragTime = 50;

		// 닫기 버튼
		TouchScreen.mButton[TouchScreen.button_count++].SetButton( 17, Graph.lcd_cw, Graph.lcd_ch + 320, 200, 60, 1, 1, 0, 0 );
	}

	public boolean TouchClick( int x, int y ) {
		if( TouchScreen.mTouchArea[0].CheckDragArea( x, y ) < 0 )
			return false;

		// Rows are centred on list_start_y plus i times the row height, so half a row is
		// subtracted to get the top of row 0. For example, with list_start_y 300 and no drag, a
		// tap at y 350 gives touchY 90, which is row 1.
		int touchY = (y - ( list_start_y - (list_contents_height >> 1) + TouchScreen.mTouchArea[0].curDrag.y ));

		int sIndex = touchY / list_contents_height;
		// A tap inside the drag area but past the last row is still consumed, so it returns true
		// without acting.
		if( !( (sIndex >= 0) && sIndex < giftListCnt ) )
			return true;

		// The first tap on a row only highlights it; a tap on the already highlighted row claims
		// the gift.
		if( curSelect != sIndex ) {
			curSelect = sIndex;
			Sound.SetEf( 4, 0 );
		}
		else {
			// ApplyGift runs before the delete so it still sees the entry at curSelect. Afterwards
			// the later rows shift up, and curSelect then points at the next gift.
			giftConnect.ApplyGift( this, curSelect );
			DeleteGiftData( curSelect );

			// 선물 데이터 스트링 처리
			giftStr = new String[giftListCnt];
			for( int i = 0; i < giftListCnt; i++ )
				giftStr[i] = giftData[i].ToString();

			Sound.SetEf( 2, 0 );
		}

		return true;
	}

	public void InputKey( int key ) {
		if( key == 0 )
			return;

		// Keys are ignored until five ticks have passed, so the opening slide cannot be
		// interrupted. Pressing the close key restarts tick so that the closing slide plays from
		// its first frame.
		if( tick >= 5 ) {
			if( Applet.KeyPressCheck( 17 ) ) {
				runState = 2;
				tick = 0;

				Sound.SetEf( 3, 0 );
			}
		}
		else
			return;

		Applet.KeyPressReset();

	}

	/**
	 * Returns 1 only when the caller should close the box. After the close key resets tick to 0,
	 * the sixth Update call makes tick 6 and returns 1.
	 */
	public int Update() {
		tick++;

		if( runState == 2 ) {
			if( tick > 5 )
				return 1;
		}
		else if( runState == 1 ) {
			if( tick > 5 ) {
				runState = 0;
			}
		}

		return 0;
	}

	public void Paint() {
		int x = Graph.lcd_cw;
		int y = Graph.lcd_ch;

		// The horizontal offset is interpolation times 150 px. At tick 2 the opening slide gives 5
		// - 2 = 3, so the window sits 450 px left; the closing slide gives 2, so it sits 300 px
		// left.
		int interpolation = 1;
		if( runState != 2 ) {
			interpolation = tick;
			if( interpolation > 5 )
				interpolation = 5;
			interpolation = 5 - interpolation;
		}
		else {
			interpolation = tick;
			if( interpolation > 5 )
				interpolation = 5;
		}

		x -= interpolation * 150;

		// ---------------------------------
		// 메인 스크린 출력
		// ---------------------------------
		Graph.SetColor( 0xff091113 );
		Graph.FillRect( x, y + 30, 690, 630, 1, 1 );
		Graph.SetClip( x, y - 280, Graph.lcd_w, 570, 1, 0 );

		if( giftStr == null || giftListCnt <= 0 )
			Applet.DrawLargyShadowString( x, y, 1, 1, 0xffffffff, 0x0, LanguageGlobal.STR_SRC_ETC[5] );

		if( giftStr != null ) {
			// The first row starts at list_start_y moved by the current drag, and each later row
			// is list_contents_height lower.
			int minY = list_start_y + TouchScreen.mTouchArea[0].touchDragMove.y;
			for( int i = 0; i < giftListCnt; i++, minY += list_contents_height ) {
				Graph.DrawImage( Applet.imgListBarNormal, x, minY, 0, curSelect == i ? 1 : 0, 0, 1, 1, 0, null ); // 백그라운드 (위치확인용)

				Applet.tempString = (i + 1) + ". " + giftStr[i];
				Applet.DrawShadowString( x, minY, 1, 1, 0xffffffff, 0x0, Applet.tempString );
			}
		}

		Graph.ResetClip();

		// ---------------------------------
		// Scroll Bar 처리
		// ---------------------------------
		TouchScreen.mTouchArea[0].DrawScrollBar( 0, 0, 1, true, true );

		// ---------------------------------
		// 기프트 박스 메인 윈도우는 마지막에 출력
		// ---------------------------------
		{
			final int boxW = 700;
			final int boxH = 700;
			// The title window is drawn after the list so that its frame overlaps the clipped
			// rows.
			Applet.DrawTitleWindow( x, y, boxW, boxH, 1, 1, 0, 0, -1, imgTitle, null );
		}
	}

	/**
	 * Deleting index 0 from three gifts sets the count to 2, copies slot 1 into slot 0 and slot 2
	 * into slot 1; slot 2 keeps its old object.
	 */
	public boolean DeleteGiftData( int index ) {
		// 범위 안에 들지 않는 경우 무시
		if( !(index >= 0 && index < giftListCnt) )
			return false;

		giftListCnt--;
		for( int i = index; i < giftListCnt; i++ ) {
			giftData[i].Copy( giftData[i + 1] );
		}

		return true;
	}

	/**
	 * Gifts that GameGiftBox rejects are dropped before the capacity check runs.
	 */
	public boolean AddGiftData( int kind, int index, int cnt, int param ) {
		// 유효한 선물인지 검사한다
		if( !giftConnect.CheckValidGift( kind, index, cnt ) )
			return false;

		GiftData newGift = new GiftData();
		newGift.Set( kind, index, cnt, param );
		return AddGiftData( newGift );
	}

	/**
	 * Stores the given object itself rather than a copy, and returns false once 100 entries are
	 * held.
	 */
	public boolean AddGiftData( GiftData newGift ) {
		// 최대 항목이면 리턴한다.
		if( giftListCnt >= GIFT_LIST_MAXNUM )
			return false;

		giftData[giftListCnt++] = newGift;
		return true;
	}

}
