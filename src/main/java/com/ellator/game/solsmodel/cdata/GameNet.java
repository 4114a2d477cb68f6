/*
 * Drives one network task at a time, either a purchase, a gift box or rankings, and the popup that
 * reports it. changeState records the step in processId, sets the popup text through SetMessage
 * and, for the three request steps, starts Link. Link resets the object, restarts progress_tick at
 * 1 and either hands a purchase to GameNetConnect or only checks connectivity. Run advances
 * progress_tick while it is positive, Stop parks it at -1, and InputProcess closes or cancels the
 * popup on key presses depending on processId and buyResult.
 */
package com.ellator.game.solsmodel.cdata;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.ellator.game.solsmodel.Applet;
import com.ellator.game.solsmodel.TouchScreen;
import com.ellator.game.solsmodel.cons;
import com.ellator.game.solsmodel.game.GameNetConnect;
import com.ellator.game.solsmodel.game.LanguageGlobal;
import com.ellator.game.solsmodel.lib.ClbTextData;
import com.ellator.game.solsmodel.lib.ClbUtil;
import com.ellator.game.solsmodel.lib.Graph;

public class GameNet {
	public static final short NET_BUTTON_STYLE_NONE = -1;
	public static final short NET_BUTTON_STYLE_OK = 0;
	public static final short NET_BUTTON_STYLE_OK_CANCEL = 1;
	public static final short NET_BUTTON_STYLE_CANCEL = 2;

	public static final short NET_WORK_NONE = 0;
	public static final short NET_WORK_BUY_REQUEST = 1;
	public static final short NET_WORK_GIFT_BOX = 2;
	public static final short NET_WORK_RANK = 3;

	public static final short NET_STATE_BUY_REQUEST = 1;
	public static final short NET_STATE_GIFT_BOX = 2;
	public static final short NET_STATE_RANK = 3;

	/**
	 * Result states are multiples of 16, apart from the request states 1 to 3; InputProcess treats
	 * them, and a processId of -1, as finished states that a key press closes.
	 */
	public static final short NET_STATE_SUCCESS_BUY = 16;
	public static final short NET_STATE_STOP_BUY = 32;
	public static final short NET_STATE_STOP_CONNECT = 48;
	public static final short NET_STATE_GIFT_EMPTY = 64;
	public static final short NET_STATE_GIFT_RECEIVE = 80;
	public static final short NET_STATE_NOTICE_CHK = 0x6;

	public static final short NET_RESULT_NONE = 0;
	public static final short NET_RESULT_SUCCESS = 1;
	public static final short NET_RESULT_FAIL = 2;

	public static final short STR_NET_BUY_REQUEST = 1;
	public static final short STR_NET_PRESENT_BOX = 2;
	public static final short STR_NET_RANK = 3;

	public static final short STR_FAIL_BUY_CASH = 4;
	public static final short STR_SUCCESS_BUY_REQUEST = 5;
	public static final short STR_EMPTY_PRESENT_BOX = 6;
	public static final short STR_RECEIVE_PRESENT_BOX = 7;
	public static final short STR_STOP_BUY = 8;
	public static final short STR_STOP_CONNECT = 9;
	public static final short STR_DSP_ERROR_CONNECT = 10;
	public GameNetConnect gameNetConnect;
	/**
	 * progress_tick is -1 when stopped and counts up from 1 while a link runs; popup_style is 0
	 * while a message is shown and NET_BUTTON_STYLE_NONE otherwise.
	 */
	public int netResult, menuSelect, popup_style, button_style, progress_tick, buyResult;
	public int workState, storeKind, processId, processSub, processParam, storeSub, storeParam, storeParam2;
	/**
	 * cashBuyKind and cashBuyIndex, set by BuyLink, are the fallback purchase when changeState
	 * gets -1 for either parameter.
	 */
	public int cashBuyKind, cashBuyIndex, payCount;
	public String payCodeId, bp_pay_id, bp_pay_name, bp_pay_money;
	public float pay_money;

	public GameNet() {
		init();
		gameNetConnect = new GameNetConnect();
	}

	public void init() {
		popup_style = NET_BUTTON_STYLE_NONE;
		button_style = NET_BUTTON_STYLE_NONE;
		progress_tick = -1;
		payCodeId = "";
		bp_pay_id = "";
		bp_pay_name = "";
		bp_pay_money = "";

		Stop();
	}

	/**
	 * Needs Applet.context; returns true only when an active network exists, is available and is
	 * connected, and logs the outcome either way. With no active network the info is null and the
	 * result is false.
	 */
	public static boolean CheckNetConnected() {
		ConnectivityManager connManager = (ConnectivityManager) Applet.context
				.getSystemService(Context.CONNECTIVITY_SERVICE);
		boolean isOk = false;
		boolean isConnected = false;

		NetworkInfo netInfo = connManager.getActiveNetworkInfo();
		if (netInfo != null && netInfo.isAvailable()) {
			isConnected = netInfo.isConnected();
			if (isConnected) {
				isOk = true;
			}
		}

		if (isOk) {
			ClbUtil.Debug("ABCDEFG", "네트워크 : 연결됨...");
		} else {
			ClbUtil.Debug("ABCDEFG", "네트워크 : 연결안됨...");
		}
		return isOk;
	}

	/**
	 * Every link first resets popup and button styles, payment strings and progress, then restarts
	 * progress at 1. A buy request returns GameNetConnect.BuyLink's result, gift box and rank only
	 * report connectivity, and any other work value returns true.
	 */
	public boolean Link(int work, int param1, int param2, int param3) {
		init();

		payCount = 0;
		progress_tick = 1;

		workState = work;
		netResult = NET_RESULT_NONE;
		if (work == NET_WORK_BUY_REQUEST) {
			return gameNetConnect.BuyLink(this, work, param1, param2, param3);
		} else if (work == NET_WORK_GIFT_BOX) {
			return CheckNetConnected();
		} else if (work == NET_WORK_RANK) {
			return CheckNetConnected();
		}

		return true;
	}

	/**
	 * Remembers the purchase for the changeState fallback and plays a sound before linking; it
	 * returns true whatever Link returns.
	 */
	public boolean BuyLink(int buyKind, int index, int etc) {
		cashBuyKind = buyKind;
		cashBuyIndex = index;

		Sound.SetEf(4);
		Applet.gameNet.payCount = 0;
		Link(NET_WORK_BUY_REQUEST, buyKind, index, etc);
		return true;
	}

	public void Stop() {
		progress_tick = -1;
	}

	public void Draw() {

	}

	/**
	 * A keycode of 0 is ignored and returns false; every other code returns true, whether or not a
	 * key check matched.
	 */
	public boolean InputProcess(int keycode) {
		if (keycode == 0)
			return false;

		if (processId == -1 || processId == NET_STATE_SUCCESS_BUY || processId == NET_STATE_STOP_BUY
				|| processId == NET_STATE_STOP_CONNECT || processId == NET_STATE_GIFT_EMPTY
				|| processId == NET_STATE_GIFT_RECEIVE) {
			if (Applet.KeyPressCheck(17) || Applet.KeyPressCheck(16)) {
				if (Applet.canvasStack.topIndex > 0) {
					Applet.postScreenBack();

					// A skillBox left in run state 3 is moved back to run state 1 when the popup
					// closes.
					if (Applet.skillBox.runState == 3)
						Applet.skillBox.ChangeRunState(1);
				} else {
					Applet.popCanvasStackAll();
					changeNextScreenPush(5, 0, 1, 0);
				}

				Stop();
			}
		} else if (processId == NET_STATE_BUY_REQUEST || processId == NET_STATE_GIFT_BOX
				|| processId == NET_STATE_RANK) {
			// While a request has no buyResult, a key press cancels it: gift box and rank go to
			// the stop-connect state, a purchase goes to stop-buy.
			if (buyResult == 0) {
				if (Applet.KeyPressCheck(17) || Applet.KeyPressCheck(16)) {
					if (processId == NET_STATE_GIFT_BOX || processId == NET_STATE_RANK) {
						changeState(NET_STATE_STOP_CONNECT, 0, 0);
					} else {
						changeState(NET_STATE_STOP_BUY, 0, 0);
					}
				}
			} else {
				if (Applet.KeyPressCheck(17) || Applet.KeyPressCheck(16)) {
					Applet.postScreenBack();

					if (Applet.skillBox.runState == 3)
						Applet.skillBox.ChangeRunState(1);

					Stop();
				}
			}
		}

		return true;
	}

	/**
	 * Progress advances only while a link is running, since Stop and changeState set it to -1.
	 */
	public int Run() {
		if (progress_tick > 0)
			progress_tick++;

		return 0;
	}

	public void changeState(int gameState, int param1, int param2) {
		processId = gameState;
		menuSelect = 0;
		progress_tick = -1;

		button_style = NET_BUTTON_STYLE_NONE;
		// Cleared first, except for the receive message whose text the caller presets, so a
		// message type that sets no text leaves an empty string, which SetStringMessage then skips.
		if (gameState != NET_STATE_GIFT_RECEIVE)
			Applet.largyString = "";
		if (Applet.KeyPressCheck(17)) {
			Sound.SetEf(18, 0);
		} else {
			Sound.SetEf(4, 0);
		}

		switch (gameState) {
		case NET_STATE_BUY_REQUEST:
			storeKind = gameState;

			// Example: changeState(NET_STATE_BUY_REQUEST, -1, 5) uses cashBuyKind and cashBuyIndex
			// for both values, because either -1 replaces the whole pair.
			if (param1 == -1 || param2 == -1) {
				param1 = cashBuyKind;
				param2 = cashBuyIndex;
			}

			storeSub = param1;
			storeParam = param2;
			SetMessage(STR_NET_BUY_REQUEST, NET_BUTTON_STYLE_CANCEL);
			Link(NET_WORK_BUY_REQUEST, storeSub, storeParam, 0);
			break;

		case NET_STATE_GIFT_BOX:
			storeKind = gameState;

			SetMessage(STR_NET_PRESENT_BOX, NET_BUTTON_STYLE_CANCEL);
			// Link runs init, which resets popup_style and button_style, so the message is set
			// again after a successful link; on failure the error text shows with style 0, the OK
			// style.
			if (Link(NET_WORK_GIFT_BOX, param1, param2, 0))
				SetMessage(STR_NET_PRESENT_BOX, NET_BUTTON_STYLE_CANCEL);
			else
				SetMessage(STR_DSP_ERROR_CONNECT, 0);
			break;

		case NET_STATE_RANK:
			storeKind = gameState;

			SetMessage(STR_NET_RANK, NET_BUTTON_STYLE_CANCEL);
			if (Link(NET_WORK_RANK, param1, param2, 0))
				SetMessage(STR_NET_RANK, NET_BUTTON_STYLE_CANCEL);
			else
				SetMessage(STR_DSP_ERROR_CONNECT, 0);
			break;

		case NET_STATE_SUCCESS_BUY:
			// The success text appears only when the last request opened by changeState was a
			// purchase; otherwise the state changes with no text.
			if (storeKind == NET_STATE_BUY_REQUEST) {
				SetMessage(STR_SUCCESS_BUY_REQUEST, 0);
			}
			break;

		case NET_STATE_STOP_BUY:
			SetMessage(STR_STOP_BUY, 0);
			Stop();
			break;

		case NET_STATE_STOP_CONNECT:
			SetMessage(STR_STOP_CONNECT, 0);
			Stop();
			break;

		case NET_STATE_GIFT_EMPTY:
			SetMessage(STR_EMPTY_PRESENT_BOX, 0);
			Stop();
			break;

		case NET_STATE_GIFT_RECEIVE:
			SetMessage(STR_RECEIVE_PRESENT_BOX, 0);
			Stop();
			break;
		}
	}

	/**
	 * Takes the text for textType from LanguageGlobal.STR_SRC_NET when the table exists and the
	 * index is in range; otherwise, and always for the receive message, the current largyString is
	 * kept and shown.
	 */
	public void SetMessage(int textType, int buttonStyle) {
		if (textType == STR_SUCCESS_BUY_REQUEST) {
			if (LanguageGlobal.STR_SRC_NET != null && textType < LanguageGlobal.STR_SRC_NET.length) {
				Applet.largyString = LanguageGlobal.STR_SRC_NET[textType];
			}
		} else {
			if (textType != STR_RECEIVE_PRESENT_BOX) {

				if (LanguageGlobal.STR_SRC_NET != null && textType < LanguageGlobal.STR_SRC_NET.length) {
					Applet.largyString = LanguageGlobal.STR_SRC_NET[textType];
				}
			}
		}

		SetStringMessage(Applet.largyString, buttonStyle);
	}

	public void SetStringMessage(String large_string, int type) {

		button_style = type;
		popup_style = NET_BUTTON_STYLE_NONE;

		// A missing or one-character string leaves popup_style at NONE and sets up no buttons,
		// though button_style is still stored.
		if (large_string == null || large_string.length() <= 1)
			return;

		popup_style = 0;
		ClbTextData.SetTextIndex(1);
		ClbTextData.WordWrapingPage(large_string, 540, (int) (Applet.ratio_lcd * 100.0f), cons.TEXT_GAP_NORMAL, 1);

		// Example: 3 wrapped lines with a gap of 30 give dy 190, so buttons are placed at lcd_ch
		// plus 95.
		int dy = ClbTextData.GetParsingTextTotalLine() * cons.TEXT_GAP_NORMAL + 100;
		int base_y = Graph.lcd_ch + (dy >> 1);

		// Buttons are rebuilt from an empty list: the OK-and-cancel style and the single-button
		// styles pass different setting ids, and NONE adds none.
		TouchScreen.button_count = 0;
		if (button_style == NET_BUTTON_STYLE_OK_CANCEL)
			TouchScreen.TouchSetting(40, base_y);
		else if (button_style == NET_BUTTON_STYLE_OK || button_style == NET_BUTTON_STYLE_CANCEL)
			TouchScreen.TouchSetting(41, base_y);
		ClbTextData.SetTextIndex(0);

	}

	public void changeNextScreenPush(int screen_id, int param1, int param2, int param3) {
		Applet.postScreenPush(screen_id, param1, param2, param3);

		if (Applet.KeyPressCheck(17)) {
			Sound.SetEf(18, 0);
		} else {
			Sound.SetEf(4, 0);
		}
	}

	public void changeMenuItem(int menuSelect) {
		this.menuSelect = menuSelect;
		Sound.SetEf(2, 0);
	}

	public boolean CashBuyApply() {
		return CashBuyApply(storeSub, storeParam, storeParam2);
	}

	public boolean CashBuyApply(int buyKind, int buyIndex, int etc) {
		return gameNetConnect.CashBuyApply(this, buyKind, buyIndex, etc);
	}

	public float CheckPurchaseMoney(int type, int coin, int money) {
		return gameNetConnect.CheckPurchaseMoney(type, coin, money);
	}

	/**
	 * Returns false once any payment has been counted, true otherwise.
	 */
	public boolean ApplyGiftReceive() {
		if (payCount > 0)
			return false;

		return true;
	}

	public boolean ApplyRank() {
		Applet.gameRank.state = 1;

		return true;

	}

}
