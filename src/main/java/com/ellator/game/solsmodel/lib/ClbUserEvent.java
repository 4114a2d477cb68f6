package com.ellator.game.solsmodel.lib;

/**
 * One queued event: its id, four parameters, an object, and the number of passes of
 * Applet.onEventCheck left before it fires.
 */
public class ClbUserEvent
{
	public int eventId;
	public int param1, param2, param3, param4;
	public int delayTime;
	/**
	 * The object is stored by reference.
	 */
	public Object pData;
}
