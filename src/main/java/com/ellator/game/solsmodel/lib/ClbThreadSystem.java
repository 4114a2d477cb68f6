package com.ellator.game.solsmodel.lib;

/**
 * Slots of timer threads by timer id.
 */
public class ClbThreadSystem
{
	static ClbThread[] threads;

	public static synchronized void init(int count)
	{
		threads = new ClbThread[count];
	}

	public static synchronized void start(int id, ClbThread t)
	{
		// A thread already in slot id is overwritten without being stopped. Starting a Thread
		// twice throws IllegalThreadStateException.
		threads[id] = t;
		t.start();
	}

	/**
	 * Ends the thread in slot id: its loop stops at the next check and a sleep is cut short.
	 * Called from another thread, it waits for the loop to end, so two loops never run at once.
	 */
	public static void stop(int id)
	{
		ClbThread t;
		// Only the slot swap is locked. The join happens outside the lock, so the ending thread
		// can still call pause, resume or stop without a deadlock.
		synchronized(ClbThreadSystem.class)
		{
			t = threads[id];
			threads[id] = null;
		}
		if(t == null) return;
		t.bExit = true;
		t.interrupt();
		// A thread stopping itself cannot join itself, because it would wait forever.
		if(t == Thread.currentThread()) return;
		try
		{
			t.join();
		}
		catch(InterruptedException e)
		{
			// The interrupt flag is restored so the caller can still see it.
			Thread.currentThread().interrupt();
		}
	}

	public static synchronized void pause(int id)
	{
		if(threads[id] != null) threads[id].bPause = true;
	}

	public static synchronized void resume(int id)
	{
		if(threads[id] != null) threads[id].bPause = false;
	}

	public static synchronized void changeCallTime(int id, int callTime)
	{
		if(threads[id] != null) threads[id].callTime = callTime;
	}
}
