package com.ellator.game.solsmodel.lib;

/**
 * One entry of Applet's screen stack: the screen id, its parameter and its canvas (null while
 * the screen's resources are freed).
 */
public class CanvasData
{
	public int id;
	public int param;
	public ClbCanvas canvas;

	public CanvasData(int id, int param, ClbCanvas canvas)
	{
		this.id = id;
		this.param = param;
		// canvas may be null while resources are freed, so check it before use.
		this.canvas = canvas;
	}
}
