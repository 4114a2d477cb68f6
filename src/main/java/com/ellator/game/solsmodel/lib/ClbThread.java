package com.ellator.game.solsmodel.lib;

/**
 * Timer thread run by ClbThreadSystem. A subclass loops in run() until bExit is set and skips its
 * work while bPause is set.
 */
public class ClbThread extends Thread
{
	/**
	 * Both flags are volatile, so the running loop sees a change made from another thread without
	 * a lock.
	 */
	public volatile boolean bExit;
	public volatile boolean bPause;

	public Object startFunc;
	public int callTime;
	public boolean bLoop;

	/**
	 * callTime is the period the timer was set with, bLoop whether it repeats. The thread starts
	 * in ClbThreadSystem.start.
	 */
	public ClbThread(Object _startFunc, int _callTime, boolean _bLoop)
	{
		startFunc = _startFunc;
		callTime = _callTime;
		bLoop = _bLoop;
	}
}
