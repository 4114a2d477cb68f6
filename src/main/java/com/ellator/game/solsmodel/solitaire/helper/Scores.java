/*
 * Keeps the hero's card, time and click scores on CharacterManager.defaultHeroData in step with
 * play. Moves and undos turn cards and stacks into parallel stack-id arrays, ask the current game
 * what the move is worth, then add or subtract that through AddScoreCard.
 */
package com.ellator.game.solsmodel.solitaire.helper;

import com.ellator.game.solsmodel.data.CharacterManager;
import com.ellator.game.solsmodel.solitaire.Card;
import com.ellator.game.solsmodel.solitaire.SharedData;
import com.ellator.game.solsmodel.solitaire.Stack;

import java.util.ArrayList;
import java.util.List;

public class Scores {
	
	/**
	 * Zeroes all three score counters together.
	 */
	public void reset() {
		CharacterManager.defaultHeroData.SetScoreCard(0);
		CharacterManager.defaultHeroData.SetScoreTime(0);
		CharacterManager.defaultHeroData.SetScoreClick(0);
	}
	
	public void move(Card card, Stack to) {
		ArrayList<Card> cards = new ArrayList<Card>();
		cards.add(card);
		ArrayList<Stack> stacks = new ArrayList<Stack>();
		stacks.add(to);
		
		move(cards, stacks);
	}
	
	public void move(List<Card> cards, List<Stack> toStacks) {
		int[] fromStack_ids = new int[cards.size()];
		int[] toStack_ids = new int[toStacks.size()];
		
		// Index i pairs cards.get(i) with toStacks.get(i); the loop counts cards, so toStacks
		// needs at least that many entries.
		for (int i = 0; i < fromStack_ids.length; i++) {
			fromStack_ids[i] = cards.get(i).getStackId();
			toStack_ids[i] = toStacks.get(i).getId();
		}
		
		int points = SharedData.currentGame.addPointsToScore(cards, fromStack_ids, toStack_ids, false);
		// A zero result leaves the score untouched.
		if (points != 0) {
			AddScoreCard(points);
		}
	}

	public void undo(Card card, Stack from) {
		ArrayList<Card> cards = new ArrayList<Card>();
		cards.add(card);
		ArrayList<Stack> stacks = new ArrayList<Stack>();
		stacks.add(from);
		
		undo(cards, stacks);
	}

	public void undo(ArrayList<Card> cards, ArrayList<Stack> fromStacks) {
		int[] fromStack_ids = new int[cards.size()];
		int[] toStack_ids = new int[fromStacks.size()];
		
		// fromStack_ids gets each card's current stack and toStack_ids the stack it returns to;
		// the call below passes them swapped.
		for (int i = 0; i < fromStack_ids.length; i++) {
			fromStack_ids[i] = cards.get(i).getStackId();
			toStack_ids[i] = fromStacks.get(i).getId();
		}
		
		// Score the reverse move and take those points back
		int points = SharedData.currentGame.addPointsToScore(cards, toStack_ids, fromStack_ids, true);
		if (points != 0) {
			AddScoreCard(-points);
		}
	}

	public void AddScoreCard(int points) {
		// After a win the card score is frozen, while time and click scores still accumulate.
		if (SharedData.gameLogic.hasWon()) {
			return;
		}
		
		CharacterManager.defaultHeroData.AddScoreCard(points);
	}

	public void AddScoreTime(int time) {
		CharacterManager.defaultHeroData.AddScoreTime(time);
	}

	public void AddScoreClick(int points) {
		CharacterManager.defaultHeroData.AddScoreClick(points);
	}

}
