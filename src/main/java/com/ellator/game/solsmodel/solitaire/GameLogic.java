package com.ellator.game.solsmodel.solitaire;

import android.content.SharedPreferences;

import com.ellator.game.solsmodel.Applet;
import com.ellator.game.solsmodel.cons;
import com.ellator.game.solsmodel.data.CharacterManager;
import com.ellator.game.solsmodel.game.puzzle.GameMain;
import com.ellator.game.solsmodel.solitaire.helper.CustomImageView;
import com.ellator.game.solsmodel.solitaire.helper.DealCards;

/** Game lifecycle: new game, redeal, save and load, the after-move test and the win. */
public class GameLogic {
	DealCards dealCards = new DealCards();
	/** A dealt game is on the board. */
	boolean inGame;
	/** 0 playing, > 0 the win clearing the board, -1 done. */
	int winTick;

	public void newGame() {
		SharedData.currentGame.shuffle(Applet.playMode != cons.PLAYMODE_KIND_CALENDAR
				&& Applet.gameTutorial.CheckTutorialStage(1, Applet.themaManager.GetCurStage()) > 0);
		redeal();
	}

	/** Deals the current deck order again. */
	public void redeal() {
		clear();
		for (int i = 51; i >= 0; i--) put(SharedData.currentGame.deck[i], 14, false);
		layout(true);
		dealCards.start();
	}

	private void clear() {
		SharedData.recordList.entries.clear();
		SharedData.movingCards.cards.clear();
		SharedData.autoComplete.bComplete = false;
		SharedData.cardOrder.clear();
		for (Stack s : SharedData.stacks) s.getCards().clear();
		inGame = false;
		winTick = 0;
	}

	private void put(int id, int stack, boolean up) {
		Card c = SharedData.cards[id];
		c.view.init();
		c.flipAnim = 0;
		c.up = up;
		SharedData.stacks[stack].addCard(c);
		SharedData.cardOrder.add(id);
	}

	/** Places the stacks for the player's hand (GetLeftRight 1 mirrors them) and the cards on them. */
	public void layout(boolean animate) {
		boolean mirror = CharacterManager.defaultHeroData.GetLeftRight() == 1;
		for (int i = 0; i < 15; i++) {
			int x = i < 7 ? 60 + i * 100 : i < 11 ? 60 + (i - 7) * 100 : i < 14 ? 450 + (i - 11) * 60 : 660;
			SharedData.stacks[i].setPosition(mirror ? 720 - x : x, i < 7 ? 540 : 330);
			SharedData.stacks[i].updateSpacing(animate);
		}
	}

	public void mirrorStacks() {
		layout(true);
	}

	public boolean CheckLoadPlaying() {
		return SharedData.prefs.GetSavedGameData().contains("board");
	}

	/** Restores the saved board, its deck order and the stage score, time and moves. */
	public void load(boolean animate) {
		SharedPreferences data = SharedData.prefs.GetSavedGameData();
		clear();
		String[] piles = data.getString("board", "").split(";", -1);
		for (int i = 0; i < 15; i++) {
			for (String v : piles[i].split(",")) {
				if (v.length() > 0) put(Integer.parseInt(v) / 2, i, Integer.parseInt(v) % 2 == 1);
			}
		}
		String[] deck = data.getString("deck", "").split(",");
		for (int i = 0; i < 52; i++) SharedData.currentGame.deck[i] = Integer.parseInt(deck[i]);
		CharacterManager.defaultHeroData.SetScoreCard(data.getInt("scoreCard", 0));
		CharacterManager.defaultHeroData.SetTimeStage(data.getInt("time", 0));
		CharacterManager.defaultHeroData.SetClickStage((short) data.getInt("click", 0));
		inGame = true;
		layout(animate);
		SharedData.handlerTestAfterMove.sendNow();
	}

	public void save() {
		if (!inGame) return;
		StringBuilder board = new StringBuilder(), deck = new StringBuilder();
		for (Stack s : SharedData.stacks) {
			for (Card c : s.getCards()) board.append(c.getId() * 2 + (c.isUp() ? 1 : 0)).append(',');
			board.append(';');
		}
		for (int id : SharedData.currentGame.deck) deck.append(id).append(',');
		SharedData.prefs.GetSavedGameData().edit().putString("board", board.toString()).putString("deck", deck.toString())
				.putInt("scoreCard", CharacterManager.defaultHeroData.GetScoreCard())
				.putInt("time", CharacterManager.defaultHeroData.GetTimeStage())
				.putInt("click", CharacterManager.defaultHeroData.GetClickStage()).apply();
	}

	public boolean hasWon() {
		int n = 0;
		for (int i = 7; i < 11; i++) n += SharedData.stacks[i].size();
		return n == 52;
	}

	/** Input waits while the deal, auto-complete, a magic move or the win runs. */
	public boolean stopConditions() {
		for (Card c : SharedData.cards) {
			if (c.view.state == CustomImageView.STATE_MAGIC_MOVE) return true;
		}
		return dealCards.isActive() || SharedData.autoComplete.isActive() || winTick != 0;
	}

	/**
	 * After every move, deal and undo: turns up uncovered tableau cards, starts the win once the
	 * last card has landed, shows the auto-complete button when the board can finish itself, and
	 * saves the board.
	 */
	public void testAfterMove() {
		if (winTick != 0) return;
		for (int i = 0; i < 7; i++) {
			Card t = SharedData.stacks[i].getTopCard();
			if (t != null && !t.isUp() && !t.view.isAnimating()) {
				t.flipUp();
				t.view.SetFlipAnimation(CustomImageView.STATE_CARD_FLIP, true);
				if (!SharedData.recordList.entries.isEmpty())
					SharedData.recordList.entries.get(SharedData.recordList.entries.size() - 1).flipped.add(t);
			}
		}
		if (hasWon()) {
			if (!SharedData.animate.cardIsAnimating()) {
				winTick = 1;
				inGame = false;
				SharedData.prefs.GetSavedGameData().edit().remove("board").apply();
				SharedData.autoComplete.showButton(false);
			}
			return;
		}
		SharedData.autoComplete.showButton(!SharedData.autoComplete.CheckComplete() && SharedData.currentGame.canFinish());
		save();
	}

	/** The win: clears the cards top first, one every 2 frames, then GameMain goes to its normal end. */
	public void Update() {
		if (winTick <= 0) return;
		winTick++;
		int n = winTick / 2 - 1;
		if (winTick % 2 == 0 && n < 52) {
			SharedData.cards[SharedData.cardOrder.get(51 - n)].view.ChangeState(CustomImageView.STATE_CLEAR_END);
		} else if (n > 60) {
			winTick = -1;
			GameMain.ApplyGameState(GameMain.GAME_STATE_NORMAL);
		}
	}
}
