/*
 * Reports whether any card in SharedData.cards is still animating.
 */
package com.ellator.game.solsmodel.solitaire;

public class Animate {
	public boolean cardIsAnimating() {
		for (Card c : SharedData.cards) {
			if (c.view.isAnimating()) return true;
		}
		// Also false when there are no cards.
		return false;
	}
}
