/*
 * Commits the hintTest move through GameManager.moveCards, which scores it, records it for undo
 * and runs the after-move test.
 */
package com.ellator.game.solsmodel.solitaire.helper;

import com.ellator.game.solsmodel.solitaire.Card;
import com.ellator.game.solsmodel.solitaire.SharedData;

/** Item 2: plays the hintTest move. */
public class AutoMove {
	public void start() {
		Card c = SharedData.currentGame.hintTest();
		// The target stack index comes from the card's storeValue, and passing true counts this as
		// a player move.
		SharedData.gameManager.moveCards(c, SharedData.stacks[c.storeValue], true);
	}
}
