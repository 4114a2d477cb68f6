package com.ellator.game.solsmodel.solitaire;

import com.ellator.game.solsmodel.solitaire.helper.CustomImageView;

import java.util.ArrayList;

/** Undo history: one entry per committed move or stock deal. */
public class RecordList {
	public static class Record {
		/** In the order they go back onto their stacks. */
		ArrayList<Card> cards;
		ArrayList<Stack> from = new ArrayList<Stack>();
		boolean[] wasUp;
		/** Cards the after-move test turned up after this move. */
		ArrayList<Card> flipped = new ArrayList<Card>();
	}

	public ArrayList<Record> entries = new ArrayList<Record>();

	/** Call before the cards leave their stacks. */
	public void add(ArrayList<Card> cards) {
		Record r = new Record();
		r.cards = cards;
		r.wasUp = new boolean[cards.size()];
		for (int i = 0; i < cards.size(); i++) {
			r.from.add(cards.get(i).getStack());
			r.wasUp[i] = cards.get(i).isUp();
		}
		entries.add(r);
	}

	public void undo() {
		Record r = entries.remove(entries.size() - 1);
		for (Card c : r.flipped) {
			c.up = false;
			c.view.SetFlipAnimation(CustomImageView.STATE_CARD_FLIP, false);
		}
		SharedData.scores.undo(r.cards, r.from);
		Stack to = r.cards.get(0).getStack();
		for (int i = 0; i < r.cards.size(); i++) {
			Card c = r.cards.get(i);
			c.getStack().removeCard(c);
			r.from.get(i).addCard(c);
			c.up = r.wasUp[i];
			c.bringToFront();
		}
		to.updateSpacing(true);
		for (Stack s : r.from) s.updateSpacing(true);
		SharedData.handlerTestAfterMove.sendNow();
	}
}
