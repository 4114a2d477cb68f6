/*
 * Checks that theme progress and hero data survive saving and loading under Robolectric. Each test
 * starts the app, writes values through ThemaManager, the default hero data or savedGame,
 * overwrites them, reloads from a save file, shared preferences or the cloud, and checks that the
 * first values come back.
 */
package com.ellator.game.solsmodel.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.ellator.game.solsmodel.Applet;
import com.ellator.game.solsmodel.cons;
import com.ellator.game.solsmodel.lib.ClbRms;
import com.ellator.game.solsmodel.mainActivity;
import com.ellator.game.solsmodel.savegame.SavedGameData;

import java.io.File;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w720dp-h1280dp-port-mdpi")
public class GameDataTest {
	private final ThemaManager tm = Applet.themaManager;

	@Before
	public void start() {
		Robolectric.buildActivity(mainActivity.class).setup();
		Applet.startApp();
		Applet.CancelTimer(0);
	}

	@Test
	public void stageResultsSavedAndLoaded() {
		tm.SetCurThema(1);
		tm.SetCurStage(7);
		tm.SetStageStar(7, (byte) 3);
		tm.SetStageScore(7, 1234);
		tm.SetStageTime(7, 5000);
		tm.SetStageClick(7, (short) 42);
		// AddData adds to the stored value, so the later check of 8 expects theme 1's position to
		// start at 0.
		tm.AddData(ThemaManager.DATA_POS, 8);
		Applet.SaveFile(13, 1, 0);

		// Theme, stage, stars, score and position are overwritten so that only the load can bring
		// them back; time and clicks keep their set values, so their checks show only that they
		// survive the round trip.
		tm.SetCurThema(0);
		tm.themas[1].SetCurStage(0);
		tm.themas[1].SetStarCnt(7, (byte) 0);
		tm.themas[1].SetScore(7, 0);
		tm.themas[1].SetData(ThemaManager.DATA_POS, 0);
		Applet.LoadFile(13, 1, 0);

		// The current theme reads 1 though 0 was set just before the load, so file 13 restores the
		// current theme as well.
		assertEquals(1, tm.GetCurThema());
		assertEquals(7, tm.GetCurStage());
		assertEquals(3, tm.GetStageStar(7));
		assertEquals(1234, tm.GetStageScore());
		assertEquals(5000, tm.GetStageTime());
		assertEquals(42, tm.GetStageClick());
		assertEquals(8, tm.GetData(1, ThemaManager.DATA_POS));
	}

	// Themes open by the clears of all themes; the clear count stops at the theme's stage count,
	// and the stage counted over all themes adds every earlier theme's stages.
	@Test
	public void themesOpenByTotalClears() {
		tm.SetCurThema(0);
		// One clear short of ThemaOpenLimit[1] keeps theme 0 as the last open theme; adding a
		// single clear opens theme 1.
		tm.SetData(ThemaManager.DATA_POS, ThemaManager.ThemaOpenLimit[1] - 1);
		assertEquals(0, tm.CheckLastOpenThema());
		tm.AddData(ThemaManager.DATA_POS, 1);
		assertEquals(1, tm.CheckLastOpenThema());

		tm.SetData(ThemaManager.DATA_POS, 5000);
		assertEquals(ThemaManager.ThemaStageMax[0], tm.GetStageClearCntAll());
		tm.SetCurThema(1);
		tm.SetCurStage(4);
		assertEquals(ThemaManager.ThemaStageMax[0] + 4, tm.GetCurStageCntAll());
	}

	@Test
	public void savedGameRestoresTheGame() {
		CharacterManager.defaultHeroData.SetDiaCnt(77);
		CharacterManager.defaultHeroData.SetPlayItemCnt(1, (short) 300);
		tm.themas[2].SetData(ThemaManager.DATA_POS, 15);
		// The save also records a save time, which is checked to be longer than one character.
		assertTrue(Applet.savedGame.SaveSavedGameAll());
		assertTrue(Applet.savedGame.GetSavedTimeByShared().length() > 1);

		CharacterManager.defaultHeroData.SetDiaCnt(1);
		CharacterManager.defaultHeroData.SetPlayItemCnt(1, (short) 0);
		tm.themas[2].SetData(ThemaManager.DATA_POS, 0);
		assertTrue(Applet.savedGame.LoadSavedGameByPreference());
		assertEquals(77, CharacterManager.defaultHeroData.GetDiaCnt());
		assertEquals(300, CharacterManager.defaultHeroData.GetPlayItemCnt(1));
		// Theme 2's value is checked only after LoadFile(13, 2, 0) reads its record again.
		Applet.LoadFile(13, 2, 0);
		assertEquals(15, tm.GetData(2, ThemaManager.DATA_POS));
	}

	@Test
	public void cloudSaveThenCloudLoad() {
		assertFalse(Applet.savedGame.LoadSavedGameByCloud());

		CharacterManager.defaultHeroData.SetDiaCnt(55);
		Applet.savedGame.SaveSavedGameAll();
		// With the shared preference deleted, the 55 restored below can only come from the cloud
		// copy made by SaveSavedGameAll.
		new SavedGameData().DeleteSharedPreference();
		CharacterManager.defaultHeroData.SetDiaCnt(2);

		assertTrue(Applet.savedGame.LoadSavedGameByCloud());
		assertEquals(55, CharacterManager.defaultHeroData.GetDiaCnt());
	}

	// A record that cannot be written out (here a folder holds its name) is reported as lost.
	@Test
	public void unwrittenSaveIsReported() {
		assertTrue(ClbRms.open(cons.saveFileName[1], true, 50));
		assertTrue(ClbRms.close());
		// A folder now holds record 2's file name, so open still succeeds but close returns false.
		new File(Applet.context.getFilesDir(), cons.saveFileName[2]).mkdirs();
		assertTrue(ClbRms.open(cons.saveFileName[2], true, 50));
		assertFalse(ClbRms.close());
	}
}
