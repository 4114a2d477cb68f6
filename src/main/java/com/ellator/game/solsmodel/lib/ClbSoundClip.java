/*
 * Holds one sound's SoundPool id, list index, param and load flag.
 */
package com.ellator.game.solsmodel.lib;

public class ClbSoundClip {
	public int		clip;
	public short	index;
	public short	param;
	public short	bLoad;		// 1:loaded
}
