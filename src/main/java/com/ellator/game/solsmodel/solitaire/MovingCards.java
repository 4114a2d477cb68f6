package com.ellator.game.solsmodel.solitaire;

import java.util.ArrayList;

/** The cards picked up by a touch: the touched card and those above it in its stack. */
public class MovingCards {
	public ArrayList<Card> cards = new ArrayList<Card>();

	public boolean hasCards() { return !cards.isEmpty(); }
	public int getSize() { return cards.size(); }

	/** Drops the selection; cards that were dragged go back to their places. */
	public void ClearCards() {
		if (hasCards()) cards.get(0).getStack().updateSpacing(true);
		cards.clear();
	}
}
