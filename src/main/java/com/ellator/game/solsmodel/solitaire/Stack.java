package com.ellator.game.solsmodel.solitaire;

import com.ellator.game.solsmodel.solitaire.helper.CustomImageView;

import java.util.ArrayList;

/** One of the 15 piles; its x, y are the centre of its slot. */
public class Stack {
	public CustomImageView view;
	private int id;
	private float x, y;
	private ArrayList<Card> cards = new ArrayList<Card>();

	public Stack(int id) {
		this.id = id;
		view = new CustomImageView(CustomImageView.TYPE_STACK, this);
	}

	public int getId() { return id; }
	public float getX() { return x; }
	public float getY() { return y; }
	public ArrayList<Card> getCards() { return cards; }
	public int size() { return cards.size(); }

	public void setPosition(float x, float y) {
		this.x = x;
		this.y = y;
		view.initAllPostion(x, y);
	}

	public Card getTopCard() {
		return cards.isEmpty() ? null : cards.get(cards.size() - 1);
	}

	public void addCard(Card card) {
		cards.add(card);
		card.stackId = id;
	}

	public void removeCard(Card card) {
		cards.remove(card);
	}

	/** y of the card at index; the tableau fans down 20 px per face-down and 40 per face-up card. */
	public float cardY(int index) {
		float cy = y;
		for (int i = 0; i < index && id < 7; i++) cy += cards.get(i).isUp() ? 40 : 20;
		return cy;
	}

	/** Sends every card to its place in this stack, moving (animate) or placing it there. */
	public void updateSpacing(boolean animate) {
		for (int i = 0; i < cards.size(); i++) {
			Card c = cards.get(i);
			c.homeX = x;
			c.homeY = cardY(i);
			if (!animate) {
				c.view.init();
				c.view.initAllPostion(x, c.homeY);
			} else if (c.view.getX() != x || c.view.getY() != c.homeY) {
				c.view.SetTransAnimation(CustomImageView.STATE_MOVE_END, x, c.homeY, CustomImageView.MOVE_DEFAULT_FORCE);
			}
		}
	}
}
