package com.ellator.game.solsmodel.savegame;

import android.util.Log;

import com.ellator.game.solsmodel.Applet;
import com.ellator.game.solsmodel.game.LanguageGlobal;
import com.google.android.gms.games.SnapshotsClient;
import com.google.android.gms.games.snapshot.Snapshot;

/**
 * Saves the whole game as SavedGameData, on this device (SharedPreferences "SavedGame") and as a
 * cloud snapshot, and loads either copy back into the game.
 */
public class SavedGame {
	private static final String TAG = "SavedGame";
	private static final String SNAPSHOT_NAME = "SavedGame";

	private SnapshotsClient snapshotsClient;

	public void Init() {
		snapshotsClient = new SnapshotsClient(Applet.context);
	}

	public void Resume() {
		// Stop drops the client, so every cloud call restores it here first.
		if(snapshotsClient == null)
			Init();
	}

	public void Stop() {
		snapshotsClient = null;
	}

	/**
	 * The same JSON goes to the device copy and to the cloud snapshot.
	 */
	public boolean SaveSavedGameAll() {
		SavedGameData data = new SavedGameData();
		data.SetSavedataByGamedata();
		// The device copy is written first, so it remains when the cloud save fails.
		boolean ret = data.SaveSharedPreference();
		try {
			Resume();
			// true creates the snapshot when none exists yet.
			Snapshot snapshot = snapshotsClient.open(SNAPSHOT_NAME, true);
			snapshot.getSnapshotContents().writeBytes(data.toBytes());
			snapshotsClient.commitAndClose(snapshot);
			Applet.mainApp.DrawToast(LanguageGlobal.STR_SRC_SAVE_GAME[LanguageGlobal.STR_SG_SAVE_FINISH_CLOUD]);
		} catch(Exception e) {
			Log.e(TAG, "cloud save failed", e);
			// A cloud failure returns false even when the device copy was saved.
			ret = false;
		}
		return ret;
	}

	public boolean LoadSavedGameByPreference() {
		SavedGameData data = new SavedGameData();
		data.loadFromJson(data.LoadSharedPreference());
		return data.ApplyGameBySavedata();
	}

	public boolean LoadSavedGameByCloud() {
		try {
			Resume();
			// false creates nothing; a missing snapshot ends as false, either here or through the
			// catch.
			Snapshot snapshot = snapshotsClient.open(SNAPSHOT_NAME, false);
			if(snapshot == null)
				return false;
			return new SavedGameData(snapshot.getSnapshotContents().readFully()).ApplyGameBySavedata();
		} catch(Exception e) {
			Log.e(TAG, "cloud load failed", e);
			return false;
		}
	}

	public String GetSavedTimeByShared() {
		return new SavedGameData().GetSavedTimeByShared();
	}

	public String GetSavedScriptionByShared() {
		return new SavedGameData().GetSavedScriptionByShared();
	}

	/** The progress a save holds: stages cleared and stars over all themes. */
	public String CurSavedGameDescription() {
		return String.format(LanguageGlobal.STR_SRC_SAVE_GAME[LanguageGlobal.STR_SG_GAME_SAVE_CONTENT],
				Applet.themaManager.GetStageClearCntAll(), Applet.themaManager.GetStarCntTotal());
	}
}
