package com.ellator.game.solsmodel.lib;

/**
 * Base of the screens on Applet's canvas stack. Applet runs the top screen each frame
 * (inputProcess, update), paints the stack bottom-up, forwards touches to the top screen and
 * builds its touch buttons through TouchSetting.
 *
 * runState: 0 running, 1 fading in, 2 fading out (the screen change runs when the fade ends).
 * runState_tick counts frames in the current state; pageFadeTick is the fade length that
 * Applet.SetPageFadeInOut sets for screenId.
 */
public abstract class ClbCanvas
{
	public int screenId;
	public int runState;
	public int runState_tick;
	public int tick;
	public int pageFadeTick;

	public abstract boolean screenChange(int nextScreen, int loadFlg, int param);

	/**
	 * Each new state starts runState_tick over, since that counts frames in the current state.
	 */
	public abstract void changeRunState(int nextState);

	public abstract boolean inputProcess();

	public abstract void update();

	/**
	 * Each screen gets its own stack entry, because the lower screens still paint under the top
	 * one.
	 */
	public abstract void paint(CanvasData data);

	public abstract boolean freeResource(int id, int mode);

	/** Registers the screen's buttons and drag areas in TouchScreen. */
	public abstract void TouchSetting(int x, int y);

	/** Called with the index and id of the touched button; returns the id. */
	public abstract int CheckButton(int buttonIndex, int buttonId);

	public abstract boolean TouchClick(int x, int y);

	public abstract boolean TouchDrag(int x, int y);

	public abstract boolean TouchRelease(int x, int y);
}
