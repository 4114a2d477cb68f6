package com.ellator.game.solsmodel.canvas;

import static com.ellator.game.solsmodel.Start.frames;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.ellator.game.solsmodel.Applet;
import com.ellator.game.solsmodel.R;
import com.ellator.game.solsmodel.Start;
import com.ellator.game.solsmodel.canvas.data.View_EnterBonus;
import com.ellator.game.solsmodel.data.CharacterManager;
import com.ellator.game.solsmodel.data.ThemaManager;
import com.ellator.game.solsmodel.game.puzzle.GameMain;
import com.ellator.game.solsmodel.lib.ClbSound;
import com.ellator.game.solsmodel.lib.ClbUtil;
import com.ellator.game.solsmodel.mainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w720dp-h1280dp-port-mdpi")
public class MenuScreensTest {
	/** A fresh install's start (the game's state is static: the start runs again), stepped to the theme list. */
	private static mainActivity themeList() {
		mainActivity activity = Start.launchAfresh();
		// Waits up to 300 frames for the theme list (4), then 20 more for it to settle.
		for (int i = 0; i < 300 && Applet.getActiveCanvasId() != 4; i++) frames(1);
		frames(20);
		return activity;
	}

	/** A tap in game coordinates (720x1280) through the touch path: down, 3 frames, up, then 30 frames. */
	private static void tap(int x, int y) {
		// Game coordinates are divided by the screen ratios to give the view coordinates the touch
		// path takes.
		Applet.pointerPressed((int) (x / Applet.screen_ratio_x), (int) (y / Applet.screen_ratio_y));
		frames(3);
		Applet.pointerReleased((int) (x / Applet.screen_ratio_x), (int) (y / Applet.screen_ratio_y));
		frames(30);
	}

	// Theme list: the first locked theme shows when it opens (41); theme 1 tapped twice opens its
	// stage board with stage 1 selected, and stage 1 tapped starts play (50).
	@Test
	public void themeOpensStageBoardAndStageOneStartsPlay() throws Exception {
		themeList();
		tap(360, 446);
		Canvas_Popup popup = (Canvas_Popup) Applet.canvas_popup;
		assertEquals(41, Applet.getActiveCanvasId());
		assertEquals(2, popup.warnKind);
		// The spaces around the number keep a match inside a longer number from passing.
		assertTrue(popup.popupString.contains(" " + ThemaManager.ThemaOpenLimit[1] + " "));
		// Closes the popup and returns to the theme list.
		tap(360, 748);
		assertEquals(4, Applet.getActiveCanvasId());

		// Today's bonus already taken, so no bonus popup covers the board.
		Applet.enterBonus.CheckLastDay(ClbUtil.GetCurrentDayTime(1), ClbUtil.GetCurrentDayTime(2));
		// The first tap selects theme 1 and the second opens it.
		tap(360, 210);
		tap(360, 210);
		assertEquals(5, Applet.getActiveCanvasId());
		assertEquals(0, Applet.themaManager.GetCurThema());
		assertEquals(0, Applet.mainmenuManager.GetCurSelect());
		tap(100, 930);
		assertEquals(50, Applet.getActiveCanvasId());
		assertEquals(0, Applet.themaManager.GetCurStage());
		assertEquals(0, Applet.playMode);
	}

	// In play, pause (9) stops the stage clock and continue runs it again; the pause menu's card
	// item opens card select (19), where another set becomes the selected one (and is saved).
	@Test
	public void pauseStopsTimerAndCardSelectPicksSet() throws Exception {
		themeList();
		Applet.SetCDataIndex(31, (byte) 1);
		Applet.changeNextScreenDirect(50, 0, 1, 0);
		// Waits up to 200 frames for the stage to reach its run state.
		for (int i = 0; i < 200 && GameMain.gameState != GameMain.GAME_STATE_RUN; i++) frames(1);
		frames(10);
		CharacterManager.defaultHeroData.SetClickStage((short) 1);
		tap(680, 40);
		assertEquals(9, Applet.getActiveCanvasId());
		assertFalse(GameMain.timerPlay);
		// Read while paused; it must not change during card select.
		int time = CharacterManager.defaultHeroData.GetTimeStage();
		tap(330, 880);
		assertEquals(19, Applet.getActiveCanvasId());
		tap(434, 580);
		tap(360, 760);
		assertEquals(2, Applet.cardChar.GetCurSelectCard());
		assertEquals(9, Applet.getActiveCanvasId());
		assertEquals(time, CharacterManager.defaultHeroData.GetTimeStage());

		tap(210, 550);
		assertEquals(50, Applet.getActiveCanvasId());
		assertTrue(GameMain.timerPlay);
		// The clock has run again since the pause.
		assertTrue(CharacterManager.defaultHeroData.GetTimeStage() > time);
		// Changed in memory only, so the reload shows what was saved.
		Applet.cardChar.SetCurSelectCard((byte) 0);
		Applet.LoadFile(14, 0, 0);
		assertEquals(2, Applet.cardChar.GetCurSelectCard());
	}

	/** Enters the stage board on a new day and steps its daily bonus (12) until it takes a press; gives the diamonds before. */
	private static int dailyBonus() {
		int dia = CharacterManager.defaultHeroData.GetDiaCnt();
		Applet.changeNextScreenPush(5, 0, 1, 0);
		// Up to 200 frames until the bonus board accepts a press.
		for (int i = 0; i < 200 && Applet.enterBonus.state != View_EnterBonus.STATE_BONUS; i++) frames(1);
		frames(10);
		assertEquals(12, Applet.getActiveCanvasId());
		return dia;
	}

	// Daily bonus (12), opened on entering the stage board on a new day: its OK grants day one's
	// 2 diamonds and saves them in file 3.
	@Test
	public void dailyBonusGrantsAndSavesDiamonds() throws Exception {
		themeList();
		int dia = dailyBonus();
		tap(360, 1120);
		assertEquals(dia + 2, CharacterManager.defaultHeroData.GetDiaCnt());
		// Set back in memory, so reloading file 3 must bring the granted count back.
		CharacterManager.defaultHeroData.SetDiaCnt(dia);
		Applet.LoadFile(3, 0, 0);
		assertEquals(dia + 2, CharacterManager.defaultHeroData.GetDiaCnt());
	}

	// After the last day's bonus of a month the board starts over at day one; a second press while
	// the claimed board closes grants nothing more.
	@Test
	public void dailyBonusStartsOverAndGrantsOncePerDay() throws Exception {
		themeList();
		// Last claim this month on a day other than today (2 when today is the 1st), so today
		// counts as new.
		Applet.enterBonus.SetLastMonth((byte) ClbUtil.GetCurrentDayTime(1));
		Applet.enterBonus.SetLastDay((byte) (ClbUtil.GetCurrentDayTime(2) == 1 ? 2 : 1));
		// One short of the board's length, so this claim ends the month's board and the count
		// restarts at 0.
		Applet.enterBonus.SetDays((short) (View_EnterBonus.MAX_DAYS - 1));
		int dia = dailyBonus();
		assertEquals(0, Applet.enterBonus.GetDays());
		Start.key(17, 0);
		frames(5);
		// A second press while the board closes. The total shows only one grant of 2.
		Start.key(17, 0);
		frames(30);
		assertEquals(dia + 2, CharacterManager.defaultHeroData.GetDiaCnt());
	}

	// Works (10): the player signed in at the logo, its Achievements and Ranking buttons open the
	// Play Games screens.
	@Test
	public void worksButtonsOpenAchievementsAndRanking() throws Exception {
		mainActivity activity = themeList();
		Applet.changeNextScreenDirect(10, 1, 0, 0);
		frames(60);
		tap(210, 1090);
		assertEquals("com.google.android.gms.games.VIEW_ACHIEVEMENTS", shadowOf(activity).getNextStartedActivity().getAction());
		tap(460, 1090);
		assertEquals("com.google.android.gms.games.VIEW_LEADERBOARDS", shadowOf(activity).getNextStartedActivity().getAction());
	}

	// Options (7): sound off and vibration off are saved in file 0 on close; mail and the privacy
	// page start their intents.
	@Test
	public void optionsSaveSoundAndVibrationAndStartIntents() throws Exception {
		mainActivity activity = themeList();
		while (shadowOf(activity).getNextStartedActivity() != null);
		Applet.changeNextScreenDirect(7, 1, 0, 0);
		frames(20);
		// Turns off sound, then vibration.
		tap(550, 460);
		tap(550, 660);
		tap(220, 980);
		assertEquals(Intent.ACTION_SENDTO, shadowOf(activity).getNextStartedActivity().getAction());
		tap(500, 980);
		Intent page = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, page.getAction());
		assertEquals(activity.getString(R.string.privacy_policy_en), page.getDataString());
		// Closing options saves them and returns to the theme list (4).
		tap(620, 1200);
		assertEquals(4, Applet.getActiveCanvasId());

		// Nonzero values in memory, so the reload must restore the saved zeros.
		Applet.soundVolume = 4;
		ClbSound.setVibration(1);
		Applet.LoadFile(0, 0, 0);
		assertEquals(0, Applet.soundVolume);
		assertEquals(0, ClbSound.getVibration());
	}
}
