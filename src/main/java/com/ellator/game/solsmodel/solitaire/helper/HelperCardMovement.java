package com.ellator.game.solsmodel.solitaire.helper;

/** A card action done in steps: each moveCard either calls nextIteration or stop. */
public abstract class HelperCardMovement extends ClbHandlerManager.Handler {
	/** Frames between two steps. */
	protected int delay = 3;
	private boolean active;

	public void start() {
		active = true;
		sendNow();
	}

	protected void nextIteration() {
		sendDelayed(delay);
	}

	protected void stop() {
		active = false;
		removeMessages();
	}

	@Override
	public boolean isActive() {
		return active;
	}

	@Override
	public void handleMessage() {
		if (active) moveCard();
	}

	public abstract void moveCard();
}
