package com.ellator.game.solsmodel.lib;

import com.ellator.game.solsmodel.cons;

/**
 * Event queue drained by Applet.onEventCheck on the game thread; other threads add to it. Events
 * stay in the order they were sent, and a deleted event's followers move down one slot. It holds
 * cons.USEREVENT_MAXNUMBER events; an event sent to a full queue is dropped.
 */
public class ClbUserEventSystem
{
	static ClbStack queue;

	/**
	 * Replaces the queue, so any queued events are dropped.
	 */
	public static synchronized void init()
	{
		queue = new ClbStack(cons.USEREVENT_MAXNUMBER);
	}

	public static synchronized void sendUserEvent(int eventId, int param1, int param2, int param3, int param4, int delayTime, Object pData)
	{
		ClbUserEvent e = new ClbUserEvent();
		e.eventId = eventId;
		e.param1 = param1;
		e.param2 = param2;
		e.param3 = param3;
		e.param4 = param4;
		e.delayTime = delayTime;
		e.pData = pData;
		queue.Push(e);
	}

	/**
	 * Index of the last event, -1 when the queue is empty.
	 */
	public static synchronized int getUserEventCount()
	{
		// This is an index, not a count: one event gives 0. Loop with i <= getUserEventCount().
		return queue.topIndex;
	}

	public static synchronized ClbUserEvent getUserEvent(int index)
	{
		return (ClbUserEvent)queue.PeekIndex(index);
	}

	public static synchronized void deleteUserEvent(int index)
	{
		// Later events shift down one slot, so a forward loop that deletes must not advance i
		// after a delete.
		queue.Delete(index);
	}
}
