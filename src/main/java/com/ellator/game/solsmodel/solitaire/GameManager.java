package com.ellator.game.solsmodel.solitaire;

import com.ellator.game.solsmodel.cdata.Sound;
import com.ellator.game.solsmodel.data.CharacterManager;
import com.ellator.game.solsmodel.solitaire.helper.AutoComplete;
import com.ellator.game.solsmodel.solitaire.helper.AutoMove;
import com.ellator.game.solsmodel.solitaire.helper.CustomImageView;
import com.ellator.game.solsmodel.solitaire.helper.Hint;
import com.ellator.game.solsmodel.solitaire.helper.Scores;
import com.ellator.game.solsmodel.solitaire.helper.TestAfterMove;

import java.util.ArrayList;

/**
 * Touches reach the board here. TouchClick/Drag/Release only latch the event; Game_Solitaire.Update
 * hands them on to motionActionDown/Up/Move on the game tick.
 */
public class GameManager {
	public boolean bTouchClick, bTouchDrag, bTouchRelease;
	public int touchClick_x, touchClick_y, touchDrag_x, touchDrag_y, touchRelease_x, touchRelease_y;
	public boolean bReRestart;

	private int downX, downY;
	private boolean dragged;

	/** Builds the board and its helpers; all 52 cards start in the stock. */
	public void Initialize() {
		SharedData.gameManager = this;
		for (int i = 0; i < 15; i++) SharedData.stacks[i] = new Stack(i);
		SharedData.cardOrder.clear();
		for (int i = 51; i >= 0; i--) {
			SharedData.cards[i] = new Card(i);
			SharedData.stacks[14].addCard(SharedData.cards[i]);
			SharedData.cardOrder.add(i);
		}
		SharedData.currentGame = new Game();
		SharedData.gameLogic = new GameLogic();
		SharedData.movingCards = new MovingCards();
		SharedData.animate = new Animate();
		SharedData.autoComplete = new AutoComplete();
		SharedData.autoMove = new AutoMove();
		SharedData.hint = new Hint();
		SharedData.recordList = new RecordList();
		SharedData.scores = new Scores();
		SharedData.handlerTestAfterMove = new TestAfterMove();
		SharedData.prefs = new Prefs();
		SharedData.gameLogic.layout(false);
	}

	public void onPause() {
		SharedData.gameLogic.save();
	}

	public void onResume() {
	}

	public void onStop() {
		SharedData.gameLogic.save();
	}

	public boolean TouchClick(int x, int y) {
		bTouchClick = true;
		touchClick_x = x;
		touchClick_y = y;
		return true;
	}

	public boolean TouchDrag(int x, int y) {
		bTouchDrag = true;
		touchDrag_x = x;
		touchDrag_y = y;
		return true;
	}

	public boolean TouchRelease(int x, int y) {
		bTouchRelease = true;
		touchRelease_x = x;
		touchRelease_y = y;
		return true;
	}

	private static boolean hit(float cx, float cy, int x, int y) {
		return Math.abs(x - cx) <= 49 && Math.abs(y - cy) <= 69;
	}

	/** The top-most card under (x, y), else the stack whose slot is there, else null. */
	public CustomImageView GetTouchView(int x, int y) {
		for (int i = SharedData.cardOrder.size() - 1; i >= 0; i--) {
			Card c = SharedData.cards[SharedData.cardOrder.get(i)];
			if (hit(c.getX(), c.getY(), x, y)) return c.view;
		}
		for (Stack s : SharedData.stacks) {
			if (hit(s.getX(), s.getY(), x, y)) return s.view;
		}
		return null;
	}

	/** A touch on the stock deals; a touch on a playable card picks it up with the cards above it. */
	public void motionActionDown(CustomImageView v, int x, int y) {
		Stack s = v.belongsToStack() ? v.stack : v.card.getStack();
		if (s.getId() == 14) {
			dealStock();
			return;
		}
		if (v.belongsToStack() || !v.card.isUp() || Game.isFoundation(s.getId())
				|| (s.getId() > 10 && v.card != s.getTopCard())) return;
		ArrayList<Card> list = s.getCards();
		SharedData.movingCards.cards.addAll(list.subList(list.indexOf(v.card), list.size()));
		downX = x;
		downY = y;
		dragged = false;
	}

	public void motionActionMove(int x, int y) {
		if (Math.abs(x - downX) > 10 || Math.abs(y - downY) > 10) dragged = true;
		if (!dragged) return;
		for (Card c : SharedData.movingCards.cards) {
			c.view.ChangeState(CustomImageView.STATE_NONE);
			c.view.setX(c.homeX + x - downX);
			c.view.setY(c.homeY + y - downY);
			c.bringToFront();
		}
	}

	/** A drop over a stack that takes the cards, or a tap with a place to go, moves them; else they go back. */
	public void motionActionUp(int x, int y) {
		Card c = SharedData.movingCards.cards.get(0);
		Stack to = null;
		if (dragged) {
			float best = Float.MAX_VALUE;
			for (int i = 0; i < 11; i++) {
				Stack s = SharedData.stacks[i];
				float dx = Math.abs(c.getX() - s.getX()), dy = Math.abs(c.getY() - s.cardY(Math.max(0, s.size() - 1)));
				if (dx < 98 && dy < 138 && dx + dy < best && s != c.getStack()
						&& SharedData.currentGame.canDrop(c, SharedData.movingCards.getSize(), s)) {
					best = dx + dy;
					to = s;
				}
			}
		} else {
			to = SharedData.currentGame.findTarget(c);
		}
		if (to != null) {
			moveCards(c, to, true);
		} else {
			if (!dragged) c.view.notOffsetStart();
			c.getStack().updateSpacing(true);
		}
		SharedData.movingCards.cards.clear();
	}

	/**
	 * Commits a move of the card and those above it: scores, undo entry, the cards change stack
	 * and fly there, a move is counted (click) and the after-move test runs.
	 */
	public void moveCards(Card c, Stack to, boolean click) {
		Stack from = c.getStack();
		ArrayList<Card> group = new ArrayList<Card>(from.getCards().subList(from.getCards().indexOf(c), from.size()));
		ArrayList<Stack> toStacks = new ArrayList<Stack>();
		for (int i = 0; i < group.size(); i++) toStacks.add(to);
		SharedData.scores.move(group, toStacks);
		SharedData.recordList.add(group);
		for (Card g : group) {
			from.removeCard(g);
			to.addCard(g);
			g.bringToFront();
		}
		to.updateSpacing(true);
		if (click) CharacterManager.defaultHeroData.AddClickStage((short) 1);
		SharedData.handlerTestAfterMove.sendNow();
	}

	/** Deals one stock card face-up onto each waste pile, 11 first. An empty stock does nothing. */
	public void dealStock() {
		Stack stock = SharedData.stacks[14];
		if (stock.size() == 0) return;
		ArrayList<Card> group = new ArrayList<Card>(stock.getCards().subList(Math.max(0, stock.size() - 3), stock.size()));
		SharedData.recordList.add(group);
		for (int i = group.size() - 1; i >= 0; i--) {
			Card c = group.get(i);
			Stack to = SharedData.stacks[11 + group.size() - 1 - i];
			stock.removeCard(c);
			c.flipUp();
			c.flipAnim = 10;
			to.addCard(c);
			c.bringToFront();
			to.updateSpacing(true);
		}
		Sound.SetEf(66);
		CharacterManager.defaultHeroData.AddClickStage((short) 1);
		SharedData.handlerTestAfterMove.sendNow();
	}
}
