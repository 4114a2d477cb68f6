package com.ellator.game.solsmodel;

import com.ellator.game.solsmodel.lib.ClbCanvas;
import com.ellator.game.solsmodel.lib.Graph;
import com.ellator.game.solsmodel.lib.stVector2;

/**
 * Touch state of the active screen. A screen's TouchSetting registers its buttons (mButton, up to
 * button_count, tested in that order) and drag areas (mTouchArea, up to touchArea_count). A press
 * on a button becomes a key through Applet.KeyForceApply; a drag over an area scrolls it.
 */
public class TouchScreen
{
	/**
	 * A scrollable area. touchDragMove is its scroll offset (the drag adds to it), clamped each
	 * frame to minmax_width (x: min, y: max) and minmax_height, and copied to curDrag.
	 */
	public static class TouchArea
	{
		public byte mActive;
		public int id;
		public int x, y, width, height, anc_x, anc_y;
		public int param_1, param_2;

		public stVector2 curDrag = new stVector2();
		public stVector2 touchDragMove = new stVector2();
		public stVector2 curDragMove = new stVector2();	// movement of the current drag
		public stVector2 touchDragBefore = new stVector2();	// last drag point
		public stVector2 touchClick = new stVector2();		// press point
		public stVector2 touchDragVec = new stVector2();
		public stVector2 storeDragPos = new stVector2();	// offset a newly set area starts from
		public stVector2 minmax_width = new stVector2();
		public stVector2 minmax_height = new stVector2();

		public void SetTouchDragArea(int _id, int _x, int _y, int _width, int _height, int _anc_x, int _anc_y, int _param_1, int _param_2)
		{
			id = _id;
			x = _x;	y = _y;
			width = _width;	height = _height;
			anc_x = _anc_x;	anc_y = _anc_y;
			param_1 = _param_1;	param_2 = _param_2;
			// Both the drawn offset and the scroll offset start from storeDragPos, so the area
			// draws at that offset before its first Update.
			curDrag.copy(storeDragPos);
			touchDragMove.copy(storeDragPos);
			initVector();
			// The area is marked active only after every field is set.
			mActive = 1;
		}

		public void initVector()
		{
			curDragMove.init();
			touchDragVec.init();
		}

		/**
		 * id when (px,py) is inside the area, else -1.
		 */
		public int CheckDragArea(int px, int py)
		{
			if(mActive == 0) return -1;
			Graph.MoveAnchor(x, y, width, height, anc_x, anc_y);
			// MoveAnchor must run first, because the test reads the corner it leaves in
			// cons.wrapInt_x and wrapInt_y. The right and bottom edges count as outside.
			if(px >= cons.wrapInt_x && px < cons.wrapInt_x + width && py >= cons.wrapInt_y && py < cons.wrapInt_y + height) return id;
			return -1;
		}

		void Update()
		{
			// Math.max runs last, so if a min is above its max the offset settles on the min. For
			// example, with a width range of -500 to 0, an offset of 30 becomes 0 and -620 becomes
			// -500.
			touchDragMove.x = Math.max(minmax_width.x, Math.min(minmax_width.y, touchDragMove.x));
			touchDragMove.y = Math.max(minmax_height.x, Math.min(minmax_height.y, touchDragMove.y));
			curDrag.copy(touchDragMove);
		}

		/**
		 * Scroll bars along the right edge (bVert) and the bottom edge (bHorz) of the area, for the
		 * directions it can scroll.
		 */
		public void DrawScrollBar(int off_x, int off_y, int size, boolean bVert, boolean bHorz)
		{
			if(mActive == 0) return;
			Graph.MoveAnchor(x, y, width, height, anc_x, anc_y);
			int left = cons.wrapInt_x + off_x, top = cons.wrapInt_y + off_y;
			int bar = 6 * size;
			Graph.SetColor(0x80808080);
			int range = minmax_height.y - minmax_height.x;
			if(bVert && range > 0)
			{
				// The bar shrinks as the scroll range grows. For example, height 400 with range
				// 400 gives len 200.
				int len = height * height / (height + range);
				// At the max offset the bar sits at the top (pos 0). At the min it sits at height
				// - len, which is 200 in the example above.
				int pos = (minmax_height.y - curDrag.y) * (height - len) / range;
				Graph.FillRect(left + width - bar, top + pos, bar, len, 0, 0);
			}
			range = minmax_width.y - minmax_width.x;
			if(bHorz && range > 0)
			{
				int len = width * width / (width + range);
				int pos = (minmax_width.y - curDrag.x) * (width - len) / range;
				Graph.FillRect(left + pos, top + height - bar, len, bar, 0, 0);
			}
		}
	}

	public static TouchButton[] mButton;
	public static int button_count;
	public static TouchArea[] mTouchArea;
	public static int touchArea_count;

	public static boolean bTouch;		// a finger is down
	public static int pointerX, pointerY;
	public static int dragX, dragY;		// press point of the current drag
	public static stVector2 dragVector;	// unit vector (16.16) from the press point
	public static int dragLength, dragAngle;
	public static int dragTime;

	public static int clk_value;		// id of the button hit by the last press, -1 for none
	public static int paramStore;		// param_2 of that button
	public static int touchArea_value;	// drag area under the last press, -1 for none

	public static int touchTime;		// frames the current touch has lasted; presses wait for 0
	public static int keyDelayTime;	// frames left before presses count again

	public static int bClrBtn;			// 1 once the close buttons were taken away

	public static void initialize()
	{
		mButton = new TouchButton[cons.TOUCHBUTTON_MAXNUM];
		for(int i = 0; i < mButton.length; i++) mButton[i] = new TouchButton();
		mTouchArea = new TouchArea[cons.TOUCHAREA_MAXNUM];
		for(int i = 0; i < mTouchArea.length; i++) mTouchArea[i] = new TouchArea();
		dragVector = new stVector2();
		initTouch();
	}

	/**
	 * Drops every button and area, before a screen registers its own.
	 */
	public static void initTouch()
	{
		// Only buttons that were registered are reset. Areas are cleared over the whole array
		// below.
		for(int i = 0; i < button_count; i++) mButton[i].init();
		button_count = 0;
		for(int i = 0; i < mTouchArea.length; i++) mTouchArea[i].mActive = 0;
		touchArea_count = 0;
		clk_value = -1;
		touchArea_value = -1;
	}

	/**
	 * Stops the drag in progress, so a reset scroll offset stays put.
	 */
	public static void initTouchMove()
	{
		dragLength = 0;
		dragVector.init();
		for(int i = 0; i < mTouchArea.length; i++) mTouchArea[i].initVector();
	}

	/**
	 * The buttons of a message popup at height y: 40 has OK (16) and cancel (17), 41 one close
	 * button (17), as Canvas_Popup sets them.
	 */
	public static void TouchSetting(int kind, int y)
	{
		if(kind == 40)
		{
			// There is no bound check, so registering past TOUCHBUTTON_MAXNUM buttons throws. The
			// two 280-wide buttons sit 150 either side of centre, which leaves a gap of 20 between
			// them.
			mButton[button_count++].SetButton(16, Graph.lcd_cw - 150, y, 280, 120, 1, 1, 0, 0);
			mButton[button_count++].SetButton(17, Graph.lcd_cw + 150, y, 280, 120, 1, 1, 0, 0);
		}
		else
		{
			mButton[button_count++].SetButton(17, Graph.lcd_cw, y, 280, 120, 1, 1, 0, 0);
		}
	}

	/**
	 * Called once a frame before the events run.
	 */
	public static void TouchProcess(int param)
	{
		// This counts only while a finger is down. TouchRelease puts it back to 0.
		if(bTouch) touchTime++;
		if(keyDelayTime > 0) keyDelayTime--;
	}

	public static void TouchClick(int x, int y)
	{
		bTouch = true;
		pointerX = dragX = x;
		pointerY = dragY = y;
		dragLength = 0;
		dragVector.init();
		// A new press forgets the last hit, so a stale button id or area is never read for it.
		clk_value = -1;
		touchArea_value = -1;
	}

	public static void TouchRelease()
	{
		bTouch = false;
		touchTime = 0;
	}

	/**
	 * The first active button under (x,y): its id goes to clk_value and is returned, its param_2
	 * goes to paramStore, and the canvas (or the tutorial) sees its index and id. -1 for none.
	 */
	public static int CheckButton(int x, int y, ClbCanvas canvas)
	{
		// The first match wins, so the order of registration decides which of two overlapping
		// buttons gets the press.
		for(int i = 0; i < button_count; i++)
		{
			int ret = mButton[i].CheckButton(x, y);
			if(ret >= 0)
			{
				clk_value = ret;
				paramStore = mButton[i].param_2;
				Applet.CheckButton(canvas, i, ret);
				return ret;
			}
		}
		clk_value = -1;
		return -1;
	}

	/**
	 * Index of the first area under (x,y), also kept in touchArea_value; -1 for none.
	 */
	public static int CheckDragArea(int x, int y)
	{
		touchArea_value = -1;
		// Only registered slots are searched. Inactive areas never match.
		for(int i = 0; i < touchArea_count; i++)
		{
			if(mTouchArea[i].CheckDragArea(x, y) >= 0)
			{
				touchArea_value = i;
				break;
			}
		}
		return touchArea_value;
	}

	/**
	 * True while the screen has a close button (key 17), which the back key then stands for.
	 */
	public static boolean CheckBack()
	{
		for(int i = 0; i < button_count; i++)
		{
			// A button counts only while it is active.
			if(mButton[i].mActive != 0 && mButton[i].mRet == cons.KEY_CLR) return true;
		}
		return false;
	}

	/**
	 * Takes the close buttons away once close was pressed, so the screen cannot be closed twice
	 * while it fades out.
	 */
	public static void DeleteClrBtn()
	{
		for(int i = 0; i < button_count; i++)
		{
			// This matches on mRet alone, whether the button is active or not.
			if(mButton[i].mRet == cons.KEY_CLR) mButton[i].reset();
		}
		// This is set even when the screen had no close button.
		bClrBtn = 1;
	}

	public static void Update()
	{
		for(int i = 0; i < touchArea_count; i++)
		{
			if(mTouchArea[i].mActive != 0) mTouchArea[i].Update();
		}
	}

	/**
	 * Outlines the buttons in the touch test mode.
	 */
	public static void Draw()
	{
		if(cons.TESTMODE_TOUCH_DRAW_AREA == 0) return;
		for(int i = 0; i < button_count; i++) mButton[i].Draw();
	}
}
