/*
 * Drives a confirmation popup. inputProcess reads keys each call and either moves the Yes/No
 * selection, closes the popup or runs the action chosen by the popup's warnKind. paint draws the
 * frame growing or shrinking with the fade tick and shows the text only once fully open.
 * screenChange sets the default selection and fills popupString from warnString before the popup
 * is shown.
 */
package com.ellator.game.solsmodel.game;

import android.content.Intent;
import android.net.Uri;

import com.ellator.game.solsmodel.Applet;
import com.ellator.game.solsmodel.canvas.Canvas_Popup;
import com.ellator.game.solsmodel.cdata.Sound;
import com.ellator.game.solsmodel.cons;
import com.ellator.game.solsmodel.data.ThemaManager;
import com.ellator.game.solsmodel.lib.ClbTextData;
import com.ellator.game.solsmodel.lib.Graph;
import com.ellator.game.solsmodel.mainActivity;
import com.safedk.android.utils.Logger;

public class Game_Popup {
	/**
	 * Message patterns indexed by screenChange's index; entries 2, 3 and 5 are format strings
	 * taking arguments, so the array must hold an entry at every index passed in.
	 */
	public static String[] warnString;

	public static boolean inputProcess(Canvas_Popup popup) {
		if( popup == null ) return false;
		
		int index = popup.warnKind;
		// Key 17 is checked before the screen id, so it closes the popup on any screen.
		if( Applet.KeyPressCheck(17) ) {

			popup.changeNextScreenBack();
			Applet.KeyPressReset();
			return true;
		}
		
		if( popup.screenId == 40 ) {
			if( Applet.KeyPressCheck_Ctrl(14) ) {
				// With two options, both navigation keys just toggle the selection between 0 and
				// 1.
				popup.menuSelect = (popup.menuSelect + 1) % 2;
				Sound.SetEf(2, 0);
			}
			else if( Applet.KeyPressCheck_Ctrl(15) ) {
				popup.menuSelect = ++popup.menuSelect % 2;
				Sound.SetEf(2, 0);
			}
			else if( Applet.KeyPressCheck_Ctrl(2) || Applet.KeyPressCheck_Ctrl(16) && popup.menuSelect == 1 ) {
				popup.changeNextScreenBack();
				Applet.KeyPressReset();
				return true;
			}
			
			// confirmed: run the action for the current warning kind
			if( Applet.KeyPressCheck_Ctrl(16) && popup.menuSelect == 0 ) {
				switch( index )
				{
				case 1:
				{
					// Unlike the other cases, this one clears the whole canvas stack instead of
					// going back, then pushes screen 5.
					Applet.popCanvasStackAll();
					popup.changeNextScreenPush(5, 0, 1, 0);
					Applet.AddEffectList(0, 0, 0, 1, -16777216, 0);
					Sound.SetEf(4, 0);
					break;
				}
				case 3:
				{
					Applet.savedGame.SaveSavedGameAll();
					// Refreshes the displayed save time after writing; the cloud load in case 4
					// does not refresh it.
					Applet.infoString = Applet.savedGame.GetSavedTimeByShared();
					popup.changeNextScreenBack();
					break;
				}
				case 4:
				{
					Applet.savedGame.LoadSavedGameByCloud();
					popup.changeNextScreenBack();
					break;
				}
				case 5:
				{
					Applet.savedGame.LoadSavedGameByPreference();
					Applet.infoString = Applet.savedGame.GetSavedTimeByShared();
					popup.changeNextScreenBack();
					break;
				}
				case 6:
				{
					Intent marketLaunch = new Intent(Intent.ACTION_VIEW);
					marketLaunch.setData(Uri.parse("market://details?id=" + Applet.mainApp.getPackageName()));
					safedk_mainActivity_startActivity_849f176f631e3de9674fdacf8fe0b669(Applet.mainApp, marketLaunch);
					Applet.gameData[20] = 120;
					Applet.SaveFile(1, 0, 0);
					popup.changeNextScreenBack();
					break;
				}
				default:
				{
					popup.changeNextScreenBack();
					break;
				}
				}
			}
			
			Applet.KeyPressReset();
			return true;
		}
		else
		{
			// Any screen other than 40 goes back on the first call to this method, whatever key
			// was pressed.
			popup.changeNextScreenBack();
		}
		
		Applet.KeyPressReset();
		return true;

	}
	
	
	public static void paint(Canvas_Popup popup) {
		ClbTextData.SetTextIndex(1);
		int index = popup.warnKind;
		int height = ClbTextData.GetParsingTextTotalLine() * cons.TEXT_GAP_NORMAL;
		// divisor of the popup height while fading in/out; 1 when fully open
		int addGap = popup.runState == 2 ?
				( (popup.runState_tick > popup.pageFadeTick ? popup.pageFadeTick : popup.runState_tick) ) :
					( popup.pageFadeTick - (popup.runState_tick > popup.pageFadeTick ? popup.pageFadeTick : popup.runState_tick) );
		// Once the tick reaches pageFadeTick outside state 2, the value hits 0 and becomes 1 here,
		// which avoids dividing by zero below. For example, with pageFadeTick 10 and tick 3, state
		// 2 gives 3 and the other states give 7.
		addGap = (addGap <= 0 ? 1 : addGap);
				
				
		if( popup.screenId == 40 ) {
			Applet.DrawPopupWarn(Graph.lcd_cw, Graph.lcd_ch, 600, ( height + 45 ) / addGap, 1, 1, 10, popup.title_kind, 220, null);
		}
		else {
			Applet.DrawPopupWarn(Graph.lcd_cw, Graph.lcd_ch, 600, ( height + 45 ) / addGap, 1, 1, 0, popup.title_kind, 220, null);
		}
		
		// Text is drawn only at full height, so it never overflows a frame that is still
		// animating.
		if( addGap <= 1 ) {
			Graph.SetColor(-12770294);
			ClbTextData.DrawCurPageText(Graph.lcd_cw, Graph.lcd_ch - (height>>1) + 20, 1, 1, cons.TEXT_GAP_NORMAL, -1);
		}
		
		
		// Restores text index 0 after selecting index 1 at the start.
		ClbTextData.SetTextIndex(0);
	}

	public static void screenChange(Canvas_Popup popup, int type, int index)
	{
		// Indices 0 and 1 start on selection 1, the choice that backs out when confirmed.
		if( index == 0 || index == 1 )
			popup.menuSelect = 1;
		
		
		switch( index )
		{
		case 2:
		{
			int ttl = Applet.storeValue;
			// Only 1 to 4 are kept. For example, a storeValue of 0 or 5 falls back to 1.
			if( ttl < 1 || ttl >= 5 )
				ttl = 1;
			
			popup.popupString = String.format(warnString[index], ThemaManager.ThemaTitleName[ttl], ThemaManager.ThemaOpenLimit[ttl], Applet.themaManager.GetStageClearCntAll());
			break;
		}
		case 3:
		{
			popup.popupString = String.format(warnString[index], Applet.savedGame.CurSavedGameDescription());
			break;
		}
		case 5:
		{
			popup.popupString = String.format(warnString[index], Applet.savedGame.GetSavedScriptionByShared());
			break;
		}
		default:
		{
			popup.popupString = warnString[index];
			break;
		}
		}
	}

	// starts the activity only for a non-null intent, logging the call
	public static void safedk_mainActivity_startActivity_849f176f631e3de9674fdacf8fe0b669(mainActivity p0, Intent p1) {
		Logger.d("SafeDK-Special|SafeDK: Call> Lcom/ellator/game/solsmodel/mainActivity;->startActivity(Landroid/content/Intent;)V");
		if( p1 == null ) return;
		p0.startActivity(p1);
	}
}
