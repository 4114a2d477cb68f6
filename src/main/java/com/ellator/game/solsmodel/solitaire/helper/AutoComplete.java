package com.ellator.game.solsmodel.solitaire.helper;

import com.ellator.game.solsmodel.Applet;
import com.ellator.game.solsmodel.solitaire.Card;
import com.ellator.game.solsmodel.solitaire.SharedData;

/** Finishes the game by moving the cards to the foundations one by one; its button is key 24. */
public class AutoComplete extends HelperCardMovement {
	/** Set once auto-complete starts; the empty slots are no longer drawn. */
	public boolean bComplete;
	private boolean shown;

	public boolean buttonIsShown() {
		return shown;
	}

	/** Shows or hides the button; the touch buttons are set again when that changes. */
	public void showButton(boolean show) {
		if (shown != show) {
			shown = show;
			Applet.TouchSetting(0, 0);
		}
	}

	/** True from start until the next game. */
	public boolean CheckComplete() {
		return isActive() || bComplete;
	}

	@Override
	public void start() {
		bComplete = true;
		showButton(false);
		super.start();
	}

	@Override
	public void moveCard() {
		Card c = SharedData.currentGame.foundationMove();
		if (c == null) {
			stop();
			SharedData.handlerTestAfterMove.sendNow();
			return;
		}
		SharedData.gameManager.moveCards(c, SharedData.stacks[c.storeValue], false);
		nextIteration();
	}
}
