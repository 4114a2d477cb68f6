package com.ellator.game.solsmodel.solitaire;

import android.content.Context;
import android.content.SharedPreferences;

import com.ellator.game.solsmodel.Applet;

/** The game's preferences: the "game in progress" flag and the saved board (GameLogic). */
public class Prefs {
	private SharedPreferences data = Applet.context.getSharedPreferences("solitaire", Context.MODE_PRIVATE);

	public SharedPreferences GetSavedGameData() { return data; }

	public void saveGamePlaying(boolean playing) {
		data.edit().putBoolean("playing", playing).apply();
	}

	public boolean getGamePlaying() {
		return data.getBoolean("playing", false);
	}
}
