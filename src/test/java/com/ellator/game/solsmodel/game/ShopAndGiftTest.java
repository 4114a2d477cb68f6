package com.ellator.game.solsmodel.game;

import static com.ellator.game.solsmodel.Start.frames;
import static com.ellator.game.solsmodel.Start.key;
import static com.ellator.game.solsmodel.Start.launchAfresh;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.view.KeyEvent;

import com.ellator.game.solsmodel.Applet;
import com.ellator.game.solsmodel.cons;
import com.ellator.game.solsmodel.fbrconfig;
import com.ellator.game.solsmodel.mainActivity;
import com.ellator.game.solsmodel.canvas.data.View_MessageBox;
import com.ellator.game.solsmodel.data.CharacterManager;
import com.ellator.game.solsmodel.data.GiftBox;
import com.ellator.game.solsmodel.data.GameCharInfo_Hero;
import com.ellator.game.solsmodel.data.ThemaManager;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w720dp-h1280dp-port-mdpi")
public class ShopAndGiftTest {
	// A Remote Config day gift (GIFT_EVENT) is listed in the message box 5 s after the start; tapping
	// its accept button adds the diamonds, takes it off the list and marks the day gift taken in file 16.
	@Test
	public void dayGiftListedAndAccepted() throws Exception {
		fbrconfig.setGIFT_EVENT("{\"event_array\":[{\"start_hour\":0,\"end_hour\":2400,\"weekend\":254,"
				+ "\"gift_type\":0,\"gift_param\":0,\"gift_value\":50}]}");
		launchAfresh();
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
		Applet.changeNextScreenDirect(13, 1, 0, 0);
		frames(40);
		View_MessageBox.MessageBox_Gift gift = Applet.messageBox.gift;
		assertEquals(13, Applet.getActiveCanvasId());
		assertEquals(1, gift.GetTotalGiftCnt());
		int dia = CharacterManager.defaultHeroData.GetDiaCnt();

		// the first row's accept button, in view pixels
		int x = (int) (560 / Applet.screen_ratio_x), y = (int) (gift.list_start_y / Applet.screen_ratio_y);
		Applet.pointerPressed(x, y);
		Applet.pointerReleased(x, y);
		assertEquals(dia + 50, CharacterManager.defaultHeroData.GetDiaCnt());
		assertEquals(0, gift.GetTotalGiftCnt());
		fbrconfig.InitializeGift();
		Applet.LoadFile(16, 0, 0);
		assertTrue(fbrconfig.CheckReceivedDayGift(0));
	}

	// A coin gift taken from the gift box adds its coins, as a diamond gift adds its diamonds.
	@Test
	public void giftBoxCreditsCoins() throws Exception {
		launchAfresh();
		GiftBox box = new GiftBox();
		box.initialize();
		assertTrue(box.AddGiftData(GameGiftBox.GIFT_CAT_KIND_COIN, 0, 30, 0));
		int coins = CharacterManager.defaultHeroData.GetCoinCnt();
		assertTrue(box.giftConnect.ApplyGift(box, 0));
		assertEquals(coins + 30, CharacterManager.defaultHeroData.GetCoinCnt());
	}

	// In play, an item with none left opens the shop on its tab; a row bought with diamonds takes
	// its price, adds its items and thanks naming them; with too few diamonds the shop turns to the
	// diamond tab.
	@Test
	public void shopBuysItemWithDiamonds() throws Exception {
		launchAfresh();
		Applet.SetCDataIndex(31, (byte) 1);
		Applet.bPlaying = false;
		Applet.changeNextScreenDirect(50, 0, 1, 0);
		frames(60);
		GameCharInfo_Hero hero = CharacterManager.defaultHeroData;
		hero.SetPlayItemCnt(SkillBox.PLAY_ITEM_HINT, (short) 0);
		int price = SkillBox.CASH_GAMEITEM_MONEY[SkillBox.PLAY_ITEM_HINT][0];
		hero.SetDiaCnt(price + 5);
		key(10, SkillBox.PLAY_ITEM_HINT);
		frames(30);
		assertEquals(6, Applet.getActiveCanvasId());
		assertEquals(SkillBox.CASH_TAP_GAMEITEM, Applet.skillBox.clickedCashTab);

		key(16, 0);
		assertEquals(5, hero.GetDiaCnt());
		assertEquals(SkillBox.CASH_GAMITEM_CNT[0], hero.GetPlayItemCnt(SkillBox.PLAY_ITEM_HINT));
		assertTrue(Applet.skillBox.messageStr.contains(SkillBox.playItem_name[SkillBox.PLAY_ITEM_HINT]));
		key(17, 0);
		frames(10);
		key(16, 0);
		assertEquals(SkillBox.CASH_TAP_ITEM_DIA, Applet.skillBox.clickedCashTab);
		assertEquals(5, hero.GetDiaCnt());
		assertEquals(SkillBox.CASH_GAMITEM_CNT[0], hero.GetPlayItemCnt(SkillBox.PLAY_ITEM_HINT));
	}

	// With 100 stages cleared the logo screen asks for the "photo_asset" pack; the missing pack is
	// fetched and its completion is told in a toast. (The clears are set after the first frame, which
	// decides the app-open ad, so its reward screen does not cover the logo.)
	@Test
	public void logoFetchesAssetPack() throws Exception {
		launchAfresh();
		frames(1);
		Applet.themaManager.SetData(ThemaManager.DATA_POS, 100);
		frames(15);
		assertEquals("Downloaded all game resources.", ShadowToast.getTextOfLatestToast());
		assertTrue(Applet.assetPackManager.checkOnDemand());
	}

	// Back on the theme list (a root screen) asks "Exit the game?": cancel keeps the game, OK
	// finishes the activity.
	@Test
	public void backOnRootScreenAsksToExit() throws Exception {
		mainActivity activity = launchAfresh();
		frames(140);
		assertEquals(4, Applet.getActiveCanvasId());

		for (int button : new int[] {DialogInterface.BUTTON_NEGATIVE, DialogInterface.BUTTON_POSITIVE}) {
			activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
			frames(2);
			AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
			assertTrue(dialog.isShowing());
			assertEquals(Game_Popup.warnString[cons.WARN_GAME_EXIT], shadowOf(dialog).getMessage().toString());
			dialog.getButton(button).performClick();
			frames(2);
			assertFalse(dialog.isShowing());
			assertEquals(button == DialogInterface.BUTTON_POSITIVE, activity.isFinishing());
		}
	}
}
