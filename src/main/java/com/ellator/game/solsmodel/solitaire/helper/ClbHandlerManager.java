package com.ellator.game.solsmodel.solitaire.helper;

import java.util.ArrayList;

/** Runs queued handler work on the game thread; Applet pumps it once per frame. */
public class ClbHandlerManager {
	/** Work run by onHandlerCheck once its delay in frames has passed. */
	public static abstract class Handler {
		private int wait = -1;

		public Handler() {
			handlers.add(this);
		}

		public void sendDelayed(int frames) { wait = frames; }
		/** Runs at the next pump. */
		public void sendNow() { wait = 0; }
		public void removeMessages() { wait = -1; }
		public boolean isActive() { return wait >= 0; }
		public abstract void handleMessage();
	}

	private static ArrayList<Handler> handlers = new ArrayList<Handler>();

	public static int getHandlerCount() {
		return handlers.size();
	}

	public static void onHandlerCheck() {
		for (int i = 0; i < handlers.size(); i++) {
			Handler h = handlers.get(i);
			if (h.wait > 0) {
				h.wait--;
			} else if (h.wait == 0) {
				h.wait = -1;
				h.handleMessage();
			}
		}
	}

	public static int CntActiveHandler() {
		int n = 0;
		for (Handler h : handlers) {
			if (h.isActive()) n++;
		}
		return n;
	}
}
