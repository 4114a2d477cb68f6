package com.ellator.game.solsmodel.solitaire;

import com.ellator.game.solsmodel.solitaire.helper.CustomImageView;

/**
 * One of the 52 cards. The id gives suit (id / 13) and value (id % 13); the view holds its
 * position and animation.
 */
public class Card {
	public CustomImageView view;
	/** Flip animation, 10 down to 0, counted down in Update. */
	public int flipAnim;
	/** Destination stack id of a hint, auto move or magic move. */
	public int storeValue;

	private int id;
	boolean up;
	/**
	 * Stack 14 is the stock, where every card starts and is dealt from.
	 */
	int stackId = 14;
	/** Resting place in its stack, set by Stack.updateSpacing. */
	float homeX, homeY;

	public Card(int id) {
		this.id = id;
		view = new CustomImageView(CustomImageView.TYPE_CARD, this);
	}

	/**
	 * Ids 0..12 are suit 1 and 13..25 suit 2; id 27 is suit 3, value 2.
	 */
	public int getId() { return id; }
	/** Suit 1..4; suits 2 and 4 are red. */
	public int getColor() { return id / 13 + 1; }
	/** 1 (ace) .. 13 (king). */
	public int getValue() { return id % 13 + 1; }
	public boolean isRed() { return getColor() % 2 == 0; }
	public boolean isUp() { return up; }
	public void flipUp() { up = true; }
	public int getStackId() { return stackId; }
	public Stack getStack() { return SharedData.stacks[stackId]; }
	public float getX() { return view.getX(); }
	public float getY() { return view.getY(); }

	public void Update() {
		view.Update();
		if (flipAnim > 0) flipAnim--;
	}

	public void bringToFront() {
		// Removes by value, not by index, so the id moves to the end of the list and is drawn
		// last.
		SharedData.cardOrder.remove(Integer.valueOf(id));
		SharedData.cardOrder.add(id);
	}

	/** Takes the card out of its stack and closes the gap it leaves. */
	public void removeFromCurrentStack() {
		getStack().removeCard(this);
		getStack().updateSpacing(true);
	}

	public void returnToOldLocation() {
		// Snaps back without animation to the place updateSpacing last set.
		view.setX(homeX);
		view.setY(homeY);
	}
}
