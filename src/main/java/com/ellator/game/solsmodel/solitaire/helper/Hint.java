package com.ellator.game.solsmodel.solitaire.helper;

import com.ellator.game.solsmodel.solitaire.Card;
import com.ellator.game.solsmodel.solitaire.SharedData;
import com.ellator.game.solsmodel.solitaire.Stack;

/** Item 1: shows the hintTest move; the card goes there, fades and comes back. */
public class Hint {
	public void start() {
		Card c = SharedData.currentGame.hintTest();
		Stack to = SharedData.stacks[c.storeValue];
		c.view.SetTransAnimation(CustomImageView.STATE_MOVE_HINT, to.getX(), to.cardY(to.size()), CustomImageView.MOVE_DEFAULT_FORCE);
	}
}
