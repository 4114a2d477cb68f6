package com.ellator.game.solsmodel.canvas;

import static com.ellator.game.solsmodel.Start.frames;
import static com.ellator.game.solsmodel.Start.key;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import com.ellator.game.solsmodel.Applet;
import com.ellator.game.solsmodel.Start;
import com.ellator.game.solsmodel.canvas.data.View_Album_Calendar;
import com.ellator.game.solsmodel.canvas.data.View_MenuCalander;
import com.ellator.game.solsmodel.canvas.data.View_MessageBox;
import com.ellator.game.solsmodel.canvas.data.View_Works;
import com.ellator.game.solsmodel.data.CalendarManager;
import com.ellator.game.solsmodel.data.ThemaManager;
import com.ellator.game.solsmodel.lib.ClbUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w720dp-h1280dp-port-mdpi")
public class CollectionTest {
	/** Starts the program; the game starts once per JVM, so screens a test before left are closed. */
	static void start() {
		new Start().launch();
		Applet.CancelTimer(0);
		// A few frames settle the start before the screens left by earlier tests are popped.
		frames(5);
		Applet.popCanvasStackAll();
	}

	/** Opens a screen as the main menu's bottom bar does. */
	static void push(int id) {
		Applet.changeNextScreenPush(id, 0, 1, 0, false);
		frames(40);
	}

	static void tap(int x, int y) {
		swipe(x, y, x);
	}

	/** A finger down at (x,y) in game pixels, moved to (toX,y), then up. */
	static void swipe(int x, int y, int toX) {
		// Game pixels are divided by the screen ratios to give the view pixels the pointer calls
		// take.
		Applet.pointerPressed((int) (x / Applet.screen_ratio_x), (int) (y / Applet.screen_ratio_y));
		Applet.pointerDraged((int) (toX / Applet.screen_ratio_x), (int) (y / Applet.screen_ratio_y));
		// Frames pass between move and release so the game sees the drag before the finger lifts.
		frames(2);
		Applet.pointerReleased((int) (toX / Applet.screen_ratio_x), (int) (y / Applet.screen_ratio_y));
		frames(3);
	}

	// Calendar challenge: a day after today is refused; a past day tapped twice becomes the
	// calendar's current date (saved) and starts its deal in play mode 2.
	@Test
	public void calendarPlaysPastDaysOnly() {
		start();
		// The calendar opens at its saved date: put it on the day after today as the game counts days.
		CalendarManager cm = Applet.calendarManager;
		int y = ClbUtil.GetCurrentDayTime(0) - 2000;
		// Field 1 is one-based, hence the - 1.
		int next = cm.GetStackDayByMonthDay(ClbUtil.GetCurrentDayTime(1) - 1, ClbUtil.GetCurrentDayTime(2));
		// On the calendar's last stage, the day after wraps to day 0 of the next year.
		if (next == CalendarManager.CalendarStageMax) { y++; next = 0; }
		cm.SetCurCalendar(y);
		cm.SetCurMonth(y, cm.GetMonthByDayCnt(next));
		push(20);
		View_MenuCalander cal = Applet.menuCalendar;
		key(16, cm.GetDayByDayCnt(next));
		// The refused day leaves no selection and does not enter play mode 2.
		assertEquals(-1, cal.GetSelectDay());
		assertNotEquals(2, Applet.playMode);

		key(14, 0);
		// The year and month shown now are the ones the saved date must match.
		int py = cal.GetCurYear(), pm = cal.GetCurMonth();
		// The first press selects day 1 and the second starts its deal.
		key(16, 1);
		key(16, 1);
		frames(40);
		assertEquals(2, Applet.playMode);
		assertEquals(50, Applet.getActiveCanvasId());
		assertEquals(py, cm.GetCurCalendar());
		// Reloads file 15 for that year, so the month and day checks read saved data.
		Applet.LoadFile(15, py, 0);
		assertEquals(pm, cm.GetCurMonth(py));
		assertEquals(1, cm.GetCurDay(py, pm));
	}

	// Calendar album: a tap on a month not reached yet is ignored; a month tapped twice opens its
	// pictures, where a swipe to the left moves on to the next day's picture.
	@Test
	public void albumSkipsLockedMonthAndSwipes() {
		start();
		Applet.themaManager.SetData(ThemaManager.DATA_POS, 200);	// 40 days open: January and February
		push(16);
		View_Album_Calendar album = Applet.albumCalendar;
		// Zero-based: 1 is February, the last month open.
		assertEquals(1, album.maxMonth);
		tap(450, 1180);	// March
		// The locked month's tap leaves the selection on February.
		assertEquals(1, album.curMonth);
		tap(90, 1180);
		tap(90, 1180);
		frames(20);
		assertEquals(1, album.step);
		assertEquals(0, album.galleryIndex);

		// A 200-pixel swipe to the left.
		swipe(500, 640, 300);
		frames(12);
		assertEquals(1, album.galleryIndex);
		// Shared static state: the clears are set back for later tests.
		Applet.themaManager.SetData(ThemaManager.DATA_POS, 0);
	}

	// Character cards: the set chosen on the card screen and a character mark put on a card in the
	// editor are saved when the card screen closes (file "15", fs 14).
	@Test
	public void cardSetAndMarkAreSaved() {
		start();
		push(17);
		key(11, 2);
		// Key 11 chooses set 2, and key 10 opens the editor (18).
		key(10, 0);
		frames(40);
		assertEquals(18, Applet.getActiveCanvasId());
		tap(405, 290);	// card 1 of the 16
		tap(60, 420);	// character 3, twice
		tap(60, 420);
		key(16, 0);
		key(17, 0);
		frames(50);
		assertEquals(17, Applet.getActiveCanvasId());
		key(17, 0);
		frames(50);

		// Reloading file 14 proves both values were saved when the card screen closed.
		Applet.LoadFile(14, 0, 0);
		assertEquals(2, Applet.cardChar.GetCurSelectCard());
		assertEquals(3, Applet.cardChar.GetCardCharMark(2, 1));
	}

	// Works: the seventh daily visit to the main menu completes the first visits step, and its
	// gift (20 diamonds) goes to the gift box; the Works screen shows both.
	@Test
	public void seventhVisitCompletesWorksStep() {
		start();
		Applet.enterBonus.ItemInitialize();	// six visits so far, the last one not today
		Applet.enterBonus.SetTotalDays(6);
		View_MessageBox.MessageBox_Gift gift = Applet.messageBox.gift;
		// The gift count before the visit is also the index where the new gift lands.
		int gifts = gift.GetListCnt();
		push(5);
		assertEquals(12, Applet.getActiveCanvasId());
		frames(20);
		key(16, 0);	// the enter bonus: take the day's gift, then close
		frames(20);
		key(17, 0);
		frames(30);
		key(13, 2);	// the main menu's Works button
		frames(40);
		assertEquals(10, Applet.getActiveCanvasId());
		assertEquals(7, Applet.works.workCurCnt[View_Works.WORKS_KIND_ENTER]);
		assertEquals(1, Applet.works.GetWorksStep(View_Works.WORKS_KIND_ENTER));	// reloaded from file 5 as the screen opened

		Applet.LoadFile(10, 0, 0);
		assertEquals(gifts + 1, gift.GetListCnt());
		assertEquals(20, gift.gifts[gifts].GetGiftCnt());
		assertEquals(5, gift.gifts[gifts].GetCompKind());
	}
}
