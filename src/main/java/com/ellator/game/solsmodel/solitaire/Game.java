package com.ellator.game.solsmodel.solitaire;

import android.graphics.Rect;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The rules: deal, legal moves, points, hint, mix and magic. Foundations build up by suit from
 * the ace; the tableau builds down in alternating colours, an empty column takes a king; the top
 * card of each waste pile is playable; a stock tap deals one card onto each waste pile.
 */
public class Game {
	public int gameType = 0;
	/** Deck order, dealt from index 0; redeal uses it again. */
	public int[] deck = new int[52];

	/** Fixed deal of the play tutorial: every scripted tap of GameTutorial goes to a foundation. */
	static final int[] TUTORIAL_DECK = {
		0, 11, 2, 49, 24, 44, 48, 14, 40, 23, 7, 31, 35, 1, 10, 45, 30, 22, 27, 42, 17, 33, 29, 4, 20, 15,
		39, 13, 47, 9, 12, 19, 8, 25, 6, 32, 38, 16, 3, 36, 41, 26, 28, 43, 5, 18, 21, 46, 34, 37, 50, 51
	};

	public void shuffle(boolean tutorial) {
		List<Integer> order = new ArrayList<Integer>();
		// The tutorial keeps its fixed order; only a normal game is shuffled.
		for (int i = 0; i < 52; i++) order.add(tutorial ? TUTORIAL_DECK[i] : i);
		if (!tutorial) Collections.shuffle(order);
		for (int i = 0; i < 52; i++) deck[i] = order.get(i);
	}

	/** From the stock: 1..7 cards to the tableau columns (top face-up), 5 to each waste pile. */
	public void dealNewGame() {
		// Row r deals to columns r..6, face up only where c == r, so column c gets c + 1 cards, 28
		// in all.
		for (int r = 0; r < 7; r++)
			for (int c = r; c < 7; c++) dealTop(SharedData.stacks[c], c == r);
		// Stacks 11..13 are the waste piles: 15 cards, which leaves 52 - 28 - 15 = 9 in the stock.
		for (int r = 0; r < 5; r++)
			for (int w = 11; w < 14; w++) dealTop(SharedData.stacks[w], true);
		for (Stack s : SharedData.stacks) s.updateSpacing(true);
		SharedData.gameLogic.inGame = true;
	}

	private void dealTop(Stack to, boolean up) {
		Card c = SharedData.stacks[14].getTopCard();
		SharedData.stacks[14].removeCard(c);
		if (up) {
			c.flipUp();
			c.flipAnim = 10;
		}
		to.addCard(c);
		c.bringToFront();
	}

	/** 10 for each card reaching a foundation, 5 for a waste card going to the tableau. */
	public int addPointsToScore(List<Card> cards, int[] fromIds, int[] toIds, boolean isUndo) {
		int points = 0;
		for (int i = 0; i < cards.size(); i++) {
			// A move between foundations scores nothing. fromIds and toIds must be at least as
			// long as cards.
			if (isFoundation(toIds[i]) && !isFoundation(fromIds[i])) points += 10;
			else if (toIds[i] < 7 && fromIds[i] > 10) points += 5;
		}
		return points;
	}

	/**
	 * 0..6 are tableau columns, 7..10 foundations, 11..13 waste piles, 14 the stock.
	 */
	static boolean isFoundation(int id) {
		return id >= 7 && id <= 10;
	}

	/** Whether the card with count cards on it (count 1 = the card alone) may go onto stack s. */
	public boolean canDrop(Card c, int count, Stack s) {
		Card t = s.getTopCard();
		// Only a single card goes to a foundation: an ace onto an empty one, otherwise the next
		// value of the same suit.
		if (isFoundation(s.getId()))
			return count == 1 && (t == null ? c.getValue() == 1 : t.getColor() == c.getColor() && t.getValue() + 1 == c.getValue());
		// count is not checked for a column, so a face-up run may move as a whole.
		if (s.getId() < 7)
			return t == null ? c.getValue() == 13 : t.isUp() && t.getValue() == c.getValue() + 1 && t.isRed() != c.isRed();
		// Waste piles and the stock never accept a drop.
		return false;
	}

	/** Where a tap sends the card: a foundation first, then a tableau column. */
	public Stack findTarget(Card c) {
		Stack from = c.getStack();
		int index = from.getCards().indexOf(c);
		// The card plus every card above it: index 2 in a stack of 5 gives 3.
		int count = from.size() - index;
		for (int i = 7; i < 11; i++)
			if (canDrop(c, count, SharedData.stacks[i])) return SharedData.stacks[i];
		for (int i = 0; i < 7; i++) {
			Stack s = SharedData.stacks[i];
			// a column's bottom card gains nothing by moving to an empty column
			if (s != from && canDrop(c, count, s) && (s.size() > 0 || from.getId() > 10 || index > 0)) return s;
		}
		return null;
	}

	private Card mark(Card c, Stack s) {
		c.storeValue = s.getId();
		return c;
	}

	/** A playable tableau or waste top that fits a foundation, or null. */
	public Card foundationMove() {
		for (int i = 0; i < 14; i++) {
			Card t = SharedData.stacks[i].getTopCard();
			// Empty stacks and face-down tops are skipped; the stock (14) is never examined.
			if (isFoundation(i) || t == null || !t.isUp()) continue;
			for (int f = 7; f < 11; f++)
				if (canDrop(t, 1, SharedData.stacks[f])) return mark(t, SharedData.stacks[f]);
		}
		return null;
	}

	/** The best move on the board as its card, with card.storeValue its destination; null if none. */
	public Card hintTest() {
		Card c = foundationMove();
		if (c != null) return c;
		for (int i = 0; i < 14; i++) {
			if (isFoundation(i)) continue;
			Card base = null;
			for (Card k : SharedData.stacks[i].getCards()) {
				// In a column, the lowest face-up card leads its run; a waste pile offers only its
				// top card.
				if (k.isUp() && (i < 7 || k == SharedData.stacks[i].getTopCard())) {
					base = k;
					break;
				}
			}
			Stack s = base == null ? null : findTarget(base);
			if (s != null) return mark(base, s);
		}
		return null;
	}

	/** True when moving tops to the foundations alone would finish the game. */
	public boolean canFinish() {
		if (SharedData.stacks[14].size() > 0) return false;
		// Indexed by suit 1..4 and holding the highest value already on a foundation; index 0 is
		// unused.
		int[] next = new int[5];
		// The simulation counts cards down here and never touches the real stacks.
		int[] left = new int[14];
		for (int i = 0; i < 14; i++) {
			left[i] = SharedData.stacks[i].size();
			for (Card c : SharedData.stacks[i].getCards())
				if (isFoundation(i)) next[c.getColor()] = Math.max(next[c.getColor()], c.getValue());
		}
		boolean moved = true;
		// Repeats until a full pass moves nothing, because one card reaching a foundation can free
		// another in an earlier stack.
		while (moved) {
			moved = false;
			for (int i = 0; i < 14; i++) {
				while (!isFoundation(i) && left[i] > 0) {
					Card c = SharedData.stacks[i].getCards().get(left[i] - 1);
					// Only tops are taken, in order, so a lower card buried under a higher one
					// stops the finish even when both are face up.
					if (next[c.getColor()] + 1 != c.getValue()) break;
					next[c.getColor()]++;
					left[i]--;
					moved = true;
				}
			}
		}
		for (int i = 0; i < 14; i++)
			if (!isFoundation(i) && left[i] > 0) return false;
		return true;
	}

	/** Shuffles the stock, waste and face-down tableau cards among their places. */
	public void mixCards() {
		ArrayList<Card> mixed = new ArrayList<Card>();
		ArrayList<int[]> places = new ArrayList<int[]>();
		for (int i = 0; i < 15; i++) {
			for (int j = 0; j < SharedData.stacks[i].size(); j++) {
				Card c = SharedData.stacks[i].getCards().get(j);
				// Takes waste and stock cards and face-down tableau cards; face-up tableau cards
				// and foundation cards keep their places.
				if (i > 10 || !c.isUp()) {
					mixed.add(c);
					places.add(new int[] {i, j});
				}
			}
		}
		// Each slot keeps its position and only its card changes, so stack sizes stay the same.
		Collections.shuffle(mixed);
		for (int n = 0; n < mixed.size(); n++) {
			int[] p = places.get(n);
			Card c = mixed.get(n);
			SharedData.stacks[p[0]].getCards().set(p[1], c);
			c.stackId = p[0];
			// Cards in the waste piles (11..13) come out face up; cards in the stock and tableau
			// come out face down.
			c.up = p[0] > 10 && p[0] < 14;
		}
		// The draw order is rebuilt stack by stack, so cards in later stacks are drawn on top.
		SharedData.cardOrder.clear();
		for (Stack s : SharedData.stacks) {
			for (Card c : s.getCards()) SharedData.cardOrder.add(c.getId());
			s.updateSpacing(true);
		}
		// Undo history is cleared because the recorded moves no longer match the cards.
		SharedData.recordList.entries.clear();
		SharedData.handlerTestAfterMove.sendNow();
	}

	/** The next card a foundation needs that play cannot reach now; storeValue is set to that foundation. */
	public Card GetMagicCard() {
		for (Card c : SharedData.cards) {
			// A playable card is left to normal play; only face-down or covered cards qualify.
			boolean playable = c.isUp() && c == c.getStack().getTopCard();
			if (isFoundation(c.stackId) || playable) continue;
			for (int f = 7; f < 11; f++) {
				if (canDrop(c, 1, SharedData.stacks[f])) {
					// Undo history is cleared as soon as a card is chosen, before it moves.
					SharedData.recordList.entries.clear();
					return mark(c, SharedData.stacks[f]);
				}
			}
		}
		return null;
	}

	/** A card finished a move or a hint. */
	public void ReturnToOldPositionAfter(Card card) {
		SharedData.handlerTestAfterMove.sendNow();
	}

	/** The card the tutorial asks for in stackId: its top card. */
	public void GetClickableCardRectByStack(int stackId, Rect out) {
		Card c = SharedData.stacks[stackId].getTopCard();
		// A 98 by 138 box centred on the card's resting place, not its current view position. An
		// empty stack has no top card, so stackId must not be empty.
		out.set((int) c.homeX - 49, (int) c.homeY - 69, (int) c.homeX + 49, (int) c.homeY + 69);
	}
}
