package com.ellator.game.solsmodel;
import android.os.Build;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import com.ellator.game.solsmodel.cdata.Sound;
import com.ellator.game.solsmodel.lib.CanvasData;
import com.ellator.game.solsmodel.lib.ClbCanvas;
import com.ellator.game.solsmodel.lib.ClbMath;
import com.ellator.game.solsmodel.lib.ClbStack;
import com.ellator.game.solsmodel.lib.ClbUserEventSystem;
import com.ellator.game.solsmodel.lib.Graph;
import com.ellator.game.solsmodel.lib.PixelOp;
import com.ellator.game.solsmodel.lib.myImage;

import java.io.Serializable;

public class Applet extends SurfaceView implements SurfaceHolder.Callback, Serializable
{
	public static ClbStack canvasStack;
	public static int tick;
	public static int keyInput;
	public static int screenShake_Horz;
	public static int screenShake_Virt;
	public static float screen_ratio_x;
	public static float screen_ratio_y;

	public static void pointerPressed(int x, int y)
	{
		int ix, iy;
		ClbCanvas canvasPtr;
		int n;
		int m;

		// Touches that arrive while a touch timer or key delay is still running are ignored
		// entirely.
		if( TouchScreen.touchTime > 0 || TouchScreen.keyDelayTime > 0 )
		{
			return;
		}

		// Raw view coordinates are scaled into game space, e.g. x=540 with screen_ratio_x=0.5
		// gives ix=270.
		ix = (int)((float)x * screen_ratio_x);
		iy = (int)((float)y * screen_ratio_y);
		//ポインタ保持などのイベント
		TouchScreen.TouchClick(ix, iy);

		//タッチイベントの実行（クリックイベント）
		canvasPtr = getActiveCanvasPtr();
		if(canvasPtr!=null)
		{
			// Only button indices 0 to 25 map to keys, and only drag areas 0 to 4 are tracked.
			if ((n=TouchScreen.CheckButton(ix, iy, canvasPtr)) >= 0  &&  n < 26)
			{
				//ボタンにエリアが登録されていればボタンが押されたものとみなす
				KeyForceApply(n);
			}
			if ((m=TouchScreen.CheckDragArea(TouchScreen.pointerX, TouchScreen.pointerY)) >= 0  &&  m < 5)
			{
				TouchScreen.mTouchArea[m].touchClick.x = TouchScreen.pointerX;
				TouchScreen.mTouchArea[m].touchClick.y = TouchScreen.pointerY;
				// Seeds the drag baseline at the press point, so the first drag event measures
				// movement from where the finger went down.
				TouchScreen.mTouchArea[m].touchDragBefore.copy(TouchScreen.mTouchArea[m].touchClick);
				TouchScreen.mTouchArea[m].curDragMove.init();
			}
			TouchClick(canvasPtr, TouchScreen.pointerX, TouchScreen.pointerY);
		}
	}

	public static void pointerReleased(int x, int y)
	{
		int ix, iy;

		TouchScreen.TouchRelease();
		// Releasing the pointer also clears any key forced by a button press.
		Applet.keyInput = 0; //キー入力もリセット

		ix = (int)((float)x * screen_ratio_x);
		iy = (int)((float)y * screen_ratio_y);
		//ドラッグエリア
		if( TouchScreen.touchArea_count > 0  &&  TouchScreen.touchArea_value >= 0 )
		{
			TouchScreen.mTouchArea[TouchScreen.touchArea_value].touchDragVec.x = TouchScreen.dragVector.x * TouchScreen.dragLength;
			TouchScreen.mTouchArea[TouchScreen.touchArea_value].touchDragVec.y = TouchScreen.dragVector.y * TouchScreen.dragLength;
		}
		//タッチイベントの実行（リリースイベント）
		TouchRelease(getActiveCanvasPtr(), ix, iy);
	}

	public static void pointerDraged(int x, int y)
	{
		int ix, iy;

		if(TouchScreen.bTouch)
		{
			ix = (int)((float)x * screen_ratio_x);
			iy = (int)((float)y * screen_ratio_y);

			TouchScreen.pointerX = ix;
			TouchScreen.pointerY = iy;
			//ドラッグ処理
			TouchScreen.dragLength = ClbMath.Distance2D(TouchScreen.dragX, TouchScreen.dragY, TouchScreen.pointerX, TouchScreen.pointerY);
			TouchScreen.dragVector.x = TouchScreen.pointerX - TouchScreen.dragX;
			TouchScreen.dragVector.y = TouchScreen.pointerY - TouchScreen.dragY;
			// The vector is normalised before its angle is taken; the drag length is kept
			// separately and multiplied back in below.
			ClbMath.NormalVector2D_fast(TouchScreen.dragVector);
			TouchScreen.dragAngle = ClbMath.VectorToDegree(TouchScreen.dragVector);
			//ドラッグエリア
			if( TouchScreen.touchArea_count > 0  &&  TouchScreen.touchArea_value >= 0 )
			{
				TouchScreen.dragTime = 50;
				// Movement is accumulated as the difference from the previous drag point, and that
				// point is then updated, so each event adds only its own step.
				TouchScreen.mTouchArea[TouchScreen.touchArea_value].touchDragMove.x += ix - TouchScreen.mTouchArea[TouchScreen.touchArea_value].touchDragBefore.x;
				TouchScreen.mTouchArea[TouchScreen.touchArea_value].touchDragMove.y += iy - TouchScreen.mTouchArea[TouchScreen.touchArea_value].touchDragBefore.y;
				TouchScreen.mTouchArea[TouchScreen.touchArea_value].curDragMove.x += ix - TouchScreen.mTouchArea[TouchScreen.touchArea_value].touchDragBefore.x;
				TouchScreen.mTouchArea[TouchScreen.touchArea_value].curDragMove.y += iy - TouchScreen.mTouchArea[TouchScreen.touchArea_value].touchDragBefore.y;
				TouchScreen.mTouchArea[TouchScreen.touchArea_value].touchDragBefore.x = ix;
				TouchScreen.mTouchArea[TouchScreen.touchArea_value].touchDragBefore.y = iy;

				TouchScreen.mTouchArea[TouchScreen.touchArea_value].touchDragVec.x = TouchScreen.dragVector.x * TouchScreen.dragLength;
				TouchScreen.mTouchArea[TouchScreen.touchArea_value].touchDragVec.y = TouchScreen.dragVector.y * TouchScreen.dragLength;
			}
			//タッチイベントの実行（ドラッグイベント）
			TouchDrag(getActiveCanvasPtr(), TouchScreen.pointerX, TouchScreen.pointerY);
		}
	}

	public static void RefreshCB()
	{
		ClbCanvas pActiveCanvas;

		tick++;
		move_tick++;

		// Wraps move_tick back to 0 before it can grow without bound.
		if(move_tick >= 100000000)
		{
			move_tick = 0;
		}

		//タッチイベントの処理
		TouchScreen.TouchProcess(0);

		//UserEventの実行
		if( ClbUserEventSystem.getUserEventCount() > -1 )
		{
			onEventCheck();
		}

		pActiveCanvas = getActiveCanvasPtr();
		if(pActiveCanvas!=null)
		{	//スタックの一番上のCanvasを動作させる
			// Input and update are guarded separately, so an exception in input still lets the
			// update run and the frame still draws.
			try{
				CanvasInput(pActiveCanvas);
			}
			catch(Exception ex)
			{
				cons.OutputMsg(ex.toString());
			}
			try{
				CanvasUpdate(pActiveCanvas);
			}
			catch(Exception ex)
			{
				cons.OutputMsg(ex.toString());
			}
			UpdateGameGlobal();//グローバルなアップデート
			UpdateNoticeString();
			UpdateEffectList();

			//ShakeScreen
			if( screenShake_Virt > 0 )
			{
				screenShake_Virt--;
			}

			if( screenShake_Horz > 0 )
			{
				screenShake_Horz--;
			}

			TouchScreen.Update();
			updateDisplay();

			//SoundEffect
			Sound.SoundControl();
		}
	}


	public static void updateDisplay()
	{
		int k;
		int canvasCount;
		ClbStack pStack = canvasStack;
		CanvasData pCanvastData;

		canvasCount = pStack.GetCount();
		if(canvasCount <= 0)
		{
			return;
		}

		//トップのCanvasが生成済みのときだけ各Canvasを描画する
		for(k=canvasCount-1; k>=0; k--)
		{
			pCanvastData = (CanvasData)pStack.Peek();
			if(pCanvastData.canvas == null)
			{
				break;
			}
		}


		try
		{
			// Hardware canvas locking is only available from API level 26 (O); older devices use
			// the software lockCanvas.
			if( Build.VERSION.SDK_INT >= Build.VERSION_CODES.O ) {
				Graph.surfaceCanvas = Graph.surface.lockHardwareCanvas();
			} else {
				Graph.surfaceCanvas = Graph.surface.lockCanvas();
			}
			Graph.gg = Graph.surfaceCanvas;
			synchronized(Graph.surfaceCanvas)
			{
				// Walks the stack bottom-up from the index left by the loop above, so canvases are
				// painted back to front and the active canvas lands on top.
				for(k++; k<canvasCount; k++)
				{
					pCanvastData = (CanvasData)pStack.PeekIndex(k);
					if(pCanvastData.canvas!=null)
					{
						Graph.ResetClip();
						try{
							pCanvastData.canvas.paint(pCanvastData);
						}
						catch(Exception ex)
						{
							cons.OutputMsg(ex.toString());
						}
					}
				}

				Graph.ResetClip();
				PaintGameGlobal();
				TouchScreen.Draw();
				DrawEffectList();
				DrawNoticeString();
			}
		}
		finally{
			// Runs even if locking or painting throws, so the frame is always handed to
			// SCREEN_UPDATE.
			SCREEN_UPDATE();
		}
	}

	public static int getCanvasStackCnt()
	{
		return canvasStack.topIndex+1;
	}

	public static ClbCanvas getActiveCanvasPtr()
	{
		ClbCanvas pCanvas = null;
		CanvasData pCanvasData;
		if(canvasStack.Empty())
		{
			return null;
		}

		pCanvasData = (CanvasData)canvasStack.Peek();
		pCanvas = pCanvasData.canvas;

		return pCanvas;
	}

	public static int getActiveCanvasId()
	{
		CanvasData pCanvasData;
		if(canvasStack.Empty())
		{
			return -1;
		}

		pCanvasData = (CanvasData)canvasStack.Peek();

		return pCanvasData.id;
	}

	public static ClbCanvas getBackCanvasPtr()
	{
		ClbCanvas pCanvas = null;
		CanvasData pCanvasData;

		// スタック数が1個までは有効なデータが無いのでnullで返す。
		if( canvasStack.topIndex < 1 )
		{
			return null;
		}

		pCanvasData = (CanvasData)canvasStack.PeekIndex(canvasStack.topIndex-1);
		pCanvas = pCanvasData.canvas;

		return pCanvas;
	}

	public static int getBackCanvasId()
	{
		CanvasData pCanvasData;

		// スタック数が1個までは有効なデータが無いので-1で返す。
		if( canvasStack.topIndex < 1 )
		{
			return -1;
		}

		pCanvasData = (CanvasData)canvasStack.PeekIndex(canvasStack.topIndex-1);

		return pCanvasData.id;
	}

	public static int getCanvasIdCnt(int id)
	{
		int k, sk;
		CanvasData pCanvasData;
		ClbStack pStack;
		sk = 0;

		pStack = canvasStack;

		for (k = pStack.GetCount()-1; k>=0; k--)
		{
			pCanvasData = (CanvasData) pStack.PeekIndex(k);
			if ( pCanvasData != null && pCanvasData.id == id)
			{
				sk++;
			}
		}

		return sk;
	}

	public static boolean popCanvasByIndex(int index)
	{
		CanvasData pCanvasData;

		if (index > canvasStack.topIndex || index < 0)
		{
			return false;
		}

		pCanvasData = (CanvasData)(canvasStack.PeekIndex(index));
		if (pCanvasData != null)
		{
			// Assumes an entry at a valid index always holds a live canvas; an entry with a null
			// canvas would throw here.
			pCanvasData.canvas.freeResource(pCanvasData.id, 0);
			pCanvasData.canvas = null;
		}

		return canvasStack.Delete(index);
	}

	public static void popCanvasStack()
	{
		popCanvasStack(true);
	}

	public static void popCanvasStack(boolean bResFree)
	{
		ClbCanvas pActiveCanvas;
		CanvasData canvasData = (CanvasData)canvasStack.Pop();

		if(canvasData!=null)
		{
			if(bResFree)
			{
				canvasData.canvas.freeResource(canvasData.id, 0);
			}
			canvasData.canvas = null;
			// Clears the popped slot so the stack array no longer refers to the removed
			// CanvasData.
			canvasStack.items[canvasStack.topIndex+1]=null;
		}
		pActiveCanvas = getActiveCanvasPtr();
		if(pActiveCanvas!=null)
		{
			// The screen that becomes active has its touch state reset.
			pActiveCanvas.TouchSetting(0,0);
		}
	}

	public static void popCanvasStackAll()
	{
		// Pops with resource freeing until topIndex reaches -1, which means empty.
		while(canvasStack.topIndex>-1)
		{
			popCanvasStack(true);
		}
	}

	// Screenイベント
	// 呼び出し元へ画面を戻す	110
	// セットID画面を呼び出す	111
	// セットID画面にジャンプ	112
	// ScriptModeでセットID画面を呼び出す	115
	// ScriptModeでセットID画面にジャンプ	116


	//Screenの遷移
	public static int changeScreen_Id;
	public static int changeScreen_persistPre;
	public static int changeScreen_oldScreenResFree;
	public static int changeScreen_param;
	public static int changeScreen_event;
	public static int changeScreen_Type;

	public static void screenBack()
	{
		ClbCanvas pCanvas;

		// Marks a back event and starts the fade-out; the actual pop waits until the fade
		// finishes, and happens at once only when no screen is active.
		changeScreen_event = 110;
		pCanvas = getActiveCanvasPtr();
		if(pCanvas!=null)
		{
			pCanvas.changeRunState(2);
			SetPageFadeInOut(pCanvas, 2);
		}
		else
		{
			screenChange(0, 0, 0, 0, 110, 0);
		}
	}

	public static void screenPush(int id, int persistPre, int oldScreenResFree, int param, int type)
	{
		ClbCanvas	pCanvas;

		changeScreen_Id = id;
		changeScreen_persistPre = persistPre;
		changeScreen_oldScreenResFree = oldScreenResFree;
		changeScreen_param = param;

		changeScreen_event = 111;
		pCanvas = getActiveCanvasPtr();
		if(pCanvas!=null)
		{
			pCanvas.changeRunState(2);
			SetPageFadeInOut(pCanvas, 2);
		}
		else
		{
			//アクティブCanvasがない場合にはすぐ実行
			screenChange(id, persistPre, oldScreenResFree, param, 111, type);
		}
	}

	public static void updateChangeScreen()
	{
		screenChange(changeScreen_Id, changeScreen_persistPre, changeScreen_oldScreenResFree, changeScreen_param, changeScreen_event, changeScreen_Type);
	}

	public static void screenChange(int id, int persistPre, int oldScreenResFree, int param, int event, int type)
	{
		ClbStack pStack;

		pStack = canvasStack;

		if(event == 110)
		{//戻る
			if (pStack.Empty()==false)
			{
				popCanvasStack(true);
			}
			if(pStack.Empty() == false)
			{
				CanvasData d = (CanvasData)pStack.Peek();
				// The screen revealed by going back restarts at run state 0 with runState_tick set
				// to 15.
				d.canvas.runState = 0;
				d.canvas.runState_tick = 15;
			}
		}
		else
		{//ジャンプ
			CanvasData pCanvasData = null;
			int i=0;
			for (i = pStack.GetCount()-1; i>=0; i--)
			{//戻る機能のため。既にスタックにあれば、そこまで戻る。
				if ( ((CanvasData) pStack.PeekIndex(i)).id == id)
				{//同じものがあれば、popして戻る
					// Pops until the matching id is on top; termination relies on the id found by
					// the outer scan still being in the stack.
					for (;((CanvasData) pStack.Peek()).id != id;)
					{
						popCanvasStack(true);
					}
					pCanvasData = (CanvasData) pStack.Peek();
					break;
				}
			}

			// A matching entry whose canvas was freed earlier is rebuilt in place, so it is not
			// pushed a second time.
			if(pCanvasData != null && pCanvasData.canvas == null)
			{
				pCanvasData.canvas = screenMake(id, 1, param);
				// push 不要
			}
			else
			{
				// Bit 0 of persistPre keeps the previous screen on the stack; when it is clear,
				// the previous top is popped before the new push.
				if ((persistPre & 1) != 1)
				{
					//CanvasDataの前の処理を削除
					if(pStack.Empty()==false)
					{
						popCanvasStack(true);
					}
				}
				else
				{
					pCanvasData  = (CanvasData)pStack.Peek();
					if(pCanvasData!=null)
					{//前のCanvasの処理
						if(pCanvasData.canvas!=null)
						{
							// A positive oldScreenResFree frees the kept screen's resources and
							// nulls its canvas, so it is rebuilt when it becomes active again.
							if(oldScreenResFree>0)
							{//前の画面のリソースを解放する
								pCanvasData.canvas.changeRunState(0);
								pCanvasData.canvas.freeResource(pCanvasData.id, 0); //前のCanvasのリソースを消す
								pCanvasData.canvas = null;
							}
							else
							{
								pCanvasData.canvas.runState = 0;
							}
						}
					}
				}
				//CanvasDataのジャンプだけ
				CanvasData cd = new_CanvasData(id, param, screenMake(id, 1, param));
				if(cd!=null)
				{
					pStack.Push(cd);
				}
				else
				{
					// When no CanvasData was created, the current top screen is rebuilt instead,
					// using load mode 1 if its canvas is gone and 0 if it still exists.
					pCanvasData  = (CanvasData)pStack.Peek();
					if(pCanvasData!=null)
					{
						if(pCanvasData.canvas==null)
						{
							pCanvasData.canvas = screenMake(pCanvasData.id, 1, param);
						}
						else
						{
							pCanvasData.canvas = screenMake(pCanvasData.id, 0, param);
						}
					}
				}
			}
		}
	}

	public static void postScreenBack()
	{
		// Event 110 means go back; the 1 passed here is used for every screen event in this class.
		ClbUserEventSystem.sendUserEvent(110, 0, 0, 0, 0, 1, null);
	    Applet.KeyPressReset();
	}

	public static void postScreenBackDirect()
	{
		screenChange(0, 0, 0, 0, 110, 0);
	    Applet.KeyPressReset();
	}

	//Screenの遷移（PUSH）
	public static void postScreenPush(int id, int persistPre, int oldScreenResFree, int param)
	{
		ClbUserEventSystem.sendUserEvent(111, id, persistPre, oldScreenResFree, param, 1, null);
	    Applet.KeyPressReset();
	}

	//Screenの遷移（JUMP）
	public static void postScreenChange(int id, int persistPre, int oldScreenResFree, int param)
	{
		ClbUserEventSystem.sendUserEvent(112, id, persistPre, oldScreenResFree, param, 1, null);
	    Applet.KeyPressReset();
	}

	//Screenの遷移（PUSHSC）
	public static void postScriptScreenPush(int id, int persistPre, int oldScreenResFree, int param)
	{
		ClbUserEventSystem.sendUserEvent(115, id, persistPre, oldScreenResFree, param, 1, null);
	    Applet.KeyPressReset();
	}

	//Screenの遷移（JUMPSC）
	public static void postScriptScreenChange(int id, int persistPre, int oldScreenResFree, int param)
	{
		ClbUserEventSystem.sendUserEvent(116, id, persistPre, oldScreenResFree, param, 1, null);
	    Applet.KeyPressReset();
	}

	public static void postSendEvent(int event, int id, int persistPre, int oldScreenResFree, int param, Object obj)
	{
		ClbUserEventSystem.sendUserEvent(event, id, persistPre, oldScreenResFree, param, 1, obj);
	}

	public static void postCloseApplet()
	{
		ClbUserEventSystem.sendUserEvent(106, 0, 0, 0, 0, 1, null);
	    Applet.KeyPressReset();
	}

	public static int	storeCanvasStack;
	public static int[]	storeCanvas_id = new int[3];
	public static int[]	storeCanvas_persistPre = new int[3];
	public static int[]   	storeCanvas_oldScreenResFree = new int[3];
	public static int[]   	storeCanvas_param = new int[3];
	public static void storeScreenPush(int id, int persistPre, int oldScreenResFree, int param)
	{
		// Holds at most 3 entries (indices 0 to 2), which means storeCanvasStack must start at -1
		// for the first push to land at index 0; pushes beyond that are ignored.
		if(storeCanvasStack<2){
			storeCanvasStack++;
			storeCanvas_id[storeCanvasStack] = id;
			storeCanvas_param[storeCanvasStack] = param;
			storeCanvas_persistPre[storeCanvasStack] = persistPre;
			storeCanvas_oldScreenResFree[storeCanvasStack] = oldScreenResFree;
		}
	}

	public static void postStoreScreenPush()
	{
		// Replays the most recently stored screen first, so stored pushes come back in reverse
		// order.
		if(storeCanvasStack>=0){
			Applet.postScriptScreenPush(storeCanvas_id[storeCanvasStack],storeCanvas_persistPre[storeCanvasStack],storeCanvas_oldScreenResFree[storeCanvasStack],storeCanvas_param[storeCanvasStack]);
			storeCanvasStack--;
		}
	}

	public static void popStoreCanvasStack()
	{
		if(storeCanvasStack>=0)
		{
			storeCanvasStack--;
		}
	}

	public static void popStoreCanvasStackAll()
	{
		storeCanvasStack = -1;
	}

	//CanvasData
	public static CanvasData new_CanvasData(int id, int param, ClbCanvas Canvas)
	{
		return new CanvasData(id, param, Canvas);
	}

	public static void delete_CanvasData(CanvasData t)
	{
		if(t.canvas!=null){
			t.canvas.freeResource(t.id, 0);
		}
	}

	//CanvasData
	public static CanvasData makeCanvasData(int id, int loadNo, int param)
	{
		return new_CanvasData(id, param, screenMake(id, loadNo, param));
	}

	public static int noticeStringCount;
	public static String []noticeString = new String[5];
	public static int []noticeStringTick = new int[5];
	public static byte[] noticeStringSize = new byte[5];
	public static int[] noticeStringOffY = new int[5];

	public static void AddNoticeString(String text)
	{
	    AddNoticeString(text, 3, 0, 100);
	}

	public static void AddNoticeString(String text, int size)
	{
	  	AddNoticeString(text, size, 0, 100);
	}

	public static void AddNoticeString(String text, int size, int offsetY)
	{
	    AddNoticeString(text, size, offsetY, 100);
	}

	public static void AddNoticeString(String text, int size, int offsetY, int tick)
	{
		int cCount = noticeStringCount;

	    // At most 5 notices are held; further ones are dropped without notice until a slot
	    // expires.
	    if (cCount < 5)
	    {
	        noticeString[cCount] = text;
	        noticeStringSize[cCount] = (byte) size;
	        noticeStringOffY[cCount] = offsetY;
	        noticeStringTick[cCount] = tick;
	        noticeStringCount++;
	    }
	}

	public static void UpdateNoticeString()
	{
		int i=0;

		for(i=0; i<noticeStringCount; i++)
		{
			// Expired entries are removed by moving the last entry into slot i; i-- makes the
			// moved entry be checked in the same pass, so the order of notices is not kept.
			if(--noticeStringTick[i] <= 0)
			{
				noticeStringCount--;
				noticeString[i] = noticeString[noticeStringCount];
				noticeStringSize[i] = noticeStringSize[noticeStringCount];
				noticeStringOffY[i] = noticeStringOffY[noticeStringCount];
				noticeStringTick[i] = noticeStringTick[noticeStringCount];
				i--;
			}
		}
		if( lineString_tick > 0 )
		{
			lineString_tick--;
		}
	}

	public static int lineString_x;
	public static int lineString_y;
	public static int lineString_size;
	public static String lineString;
	public static int lineString_tick;
	public static int lineString_initTick;

	public static void AddLineString(String str, int x, int y)
	{
	    AddLineString(str, x, y, 3, 100);
	}

	public static void AddLineString(String str, int x, int y, int size)
	{
	    AddLineString(str, x, y, size, 100);
	}

	public static void AddLineString(String str, int x, int y, int size, int tick)
	{
        lineString = str;
        lineString_x = x;
        lineString_y = y;
        lineString_size = size;
        lineString_initTick = tick;
    	lineString_tick = lineString_initTick;
	}

	//move_state
	public static int move_tick;
	public static int moveValue;
	public static int moveParam;
	public static int moveScreen;

	public static void ChangeMoveTick(int tick, int val)
	{
		ChangeMoveTick(tick, val, 0, true);
	}

	public static void ChangeMoveTick(int tick, int val, int param)
	{
		ChangeMoveTick(tick, val, param, true);
	}

	public static void ChangeMoveTick(int tick, int val, boolean bSound)
	{
		ChangeMoveTick(tick, val, 0, bSound);
	}

	public static void ChangeMoveTick(int tick, int val, int param, boolean bSound)
	{
		move_tick = tick;
		moveValue = val;
		moveParam = param;
		moveScreen = getActiveCanvasId();
		if(bSound)
		{
			// Move value 0x11 plays sound effect 2; every other value plays effect 4.
			if( val == 0x11 ) {
				Sound.SetEf(2);
			} else {
				Sound.SetEf(4);
			}
		}
	}

	public static boolean CheckChangeMove(int val, int param, int id)
	{
		// A move counts as matching only once move_tick has gone negative and the value, param and
		// screen id all agree.
		if( move_tick >= 0 )
		{
			return false;
		}
		if( moveValue != val )
		{
			return false;
		}
		if( moveParam != param )
		{
			return false;
		}

		if( moveScreen != id )
		{
			return false;
		}
		return true;
	}

	public static void DrawImageScaleByMoveTick(myImage image, int dx, int dy, int dw, int dh, int j, int k, int l, int m, PixelOp pixelOp, int sx, int sy, int max_move, int id, int param)
	{
		// Scaling by move tick applies only on the screen that started the move; any other screen
		// draws the image normally.
		if(moveScreen==id)
		{
			DrawImageScaleByMoveTick(image, dx, dy, dw, dh, j, k, l, m, pixelOp, sx, sy, max_move, param);
		}
		else
		{
			Graph.DrawImage(image, dx, dy, dw, dh, j, k, l, m, pixelOp);
		}
	}

}
