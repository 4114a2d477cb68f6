package com.ellator.game.solsmodel.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Looper;
import android.view.View;

import com.ellator.game.solsmodel.Applet;
import com.ellator.game.solsmodel.MyFirebaseJobService;
import com.ellator.game.solsmodel.MyFirebaseMessagingService;
import com.ellator.game.solsmodel.Start;
import com.ellator.game.solsmodel.canvas.data.View_RewardBox;
import com.ellator.game.solsmodel.data.CharacterManager;
import com.ellator.game.solsmodel.data.ThemaManager;
import com.ellator.game.solsmodel.fbrconfig;
import com.google.firebase.messaging.RemoteMessage;

import java.util.Collections;
import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w720dp-h1280dp-port-mdpi")
public class AdsTest {
	private static void launch() {
		new Start().launch();
	}

	// Steps the game by hand (its loop stopped), running main-thread messages, until done or 600 frames.
	private static void runUntil(BooleanSupplier done) {
		// Runs at most 600 frames. When done never turns true it still returns, and the test's own
		// asserts report the failure.
		for (int i = 0; i < 600 && !done.getAsBoolean(); i++) {
			shadowOf(Looper.getMainLooper()).idle();
			Applet.RefreshCB();
		}
	}

	// The reward box's video: the network's reward callback grants the box's next reward through
	// the compensation screen (14), and the new diamond count is saved.
	@Test
	public void rewardVideoAddsDiamonds() throws Exception {
		launch();
		// Stops the game's own timer, so frames advance only through runUntil and the test sees a
		// fixed sequence.
		Applet.CancelTimer(0);
		AdControl ads = Applet.netManager.adControl;
		int[] frame = {0};
		// Waits at least 30 frames and then until a reward video reports itself ready (a value of
		// 0 or more).
		runUntil(() -> ++frame[0] > 30 && ads.CheckShowRewardVideo() >= 0);
		int dia = CharacterManager.defaultHeroData.GetDiaCnt();
		int total = ads.adGame.GetVideoRewardTotalCnt();

		assertTrue(ads.CheckAvailRvBtn(1, 0, 0));
		ads.ShowRewardVideo();
		runUntil(() -> CharacterManager.defaultHeroData.GetDiaCnt() != dia);

		int after = CharacterManager.defaultHeroData.GetDiaCnt();
		// The table holds 3 values per reward and cycles every 20 rewards, and the third value is
		// the diamonds. For example, 23 videos watched gives index (23 % 20) * 3 + 2 = 11.
		assertEquals(View_RewardBox.compensationVideo[(total % 20) * 3 + 2], after - dia);
		// Once the video has been used, no reward video is reported ready.
		assertEquals(-1, ads.CheckShowRewardVideo());
		// Reloading file 3 shows that the new count was saved and not only changed in memory.
		Applet.LoadFile(3, 0, 0);
		assertEquals(after, CharacterManager.defaultHeroData.GetDiaCnt());
	}

	// An app-open ad, shown once stages are cleared, grants the full-ad reward when it closes.
	@Test
	public void appOpenCloseAppliesFullAd() throws Exception {
		launch();
		Applet.CancelTimer(0);
		shadowOf(Looper.getMainLooper()).idle();
		// Marks stages as cleared and clears flag 18, so the app-open ad path runs and its effect
		// can be seen.
		Applet.themaManager.SetData(ThemaManager.DATA_POS, 2);
		Applet.gameData[18] = 0;
		int played = Applet.netManager.adControl.fullPlayCnt;

		new AppOpenManager();
		shadowOf(Looper.getMainLooper()).idle();
		// Game state is static and shared by later tests, so the clears are set back.
		Applet.themaManager.SetData(ThemaManager.DATA_POS, 0);

		assertEquals(played + 1, Applet.netManager.adControl.fullPlayCnt);
		assertEquals(1, Applet.gameData[18]);
	}

	// IronSource's banner loads hidden, so showing the banners not yet shown shows it.
	@Test
	public void hiddenBannerIsShown() {
		Start.launchAfresh();
		shadowOf(Looper.getMainLooper()).idle();
		AdsInterface iron = Applet.netManager.adControl.ads[AdControl.AD_IRON];
		// The banner must start hidden, or the show call would prove nothing.
		assertFalse(iron.CheckBannerVisible());

		Applet.netManager.adControl.ShowBannerSinglyAll();
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(View.VISIBLE, iron.GetBannerLayout().getVisibility());
		assertTrue(iron.CheckBannerVisible());
	}

	// A data message posts its notification and schedules the job service.
	@Test
	public void pushMessagePostsNotification() {
		MyFirebaseMessagingService service = Robolectric.setupService(MyFirebaseMessagingService.class);
		// A data-only message: the title comes from the data map, and the notification payload is
		// null.
		service.onMessageReceived(new RemoteMessage("sender", Collections.singletonMap("title", "Gift"), null));

		Notification n = shadowOf((NotificationManager) service.getSystemService(Context.NOTIFICATION_SERVICE))
				.getNotification(MyFirebaseMessagingService.REQUEST_CODE);
		assertEquals("Gift", n.extras.getString(Notification.EXTRA_TITLE));
		assertEquals(MyFirebaseJobService.class.getName(),
				shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService().getComponent().getClassName());
	}

	// The start reads Remote Config, whose values are the defaults in res/xml.
	@Test
	public void remoteConfigDefaultsReachGame() throws Exception {
		// Sets values other than 5 first, so the asserts prove the launch replaced them.
		fbrconfig.setREWARD_ADS_TIME_GAP(9);
		fbrconfig.setADS_PLAY_TIME(8);
		launch();
		Applet.CancelTimer(0);

		assertEquals(5, fbrconfig.getREWARD_ADS_TIME_GAP());
		assertEquals(5, fbrconfig.getADS_PLAY_TIME());
		assertEquals(0, fbrconfig.GetDayGiftEventCnt());
	}
}
