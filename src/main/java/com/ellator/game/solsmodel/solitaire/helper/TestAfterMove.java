package com.ellator.game.solsmodel.solitaire.helper;

import com.ellator.game.solsmodel.solitaire.SharedData;

/** The check after every move, deal and undo (GameLogic.testAfterMove). */
public class TestAfterMove extends ClbHandlerManager.Handler {
	@Override
	public void handleMessage() {
		SharedData.gameLogic.testAfterMove();
	}
}
