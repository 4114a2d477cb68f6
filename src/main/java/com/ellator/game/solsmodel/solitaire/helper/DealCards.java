/*
 * Runs the opening deal as a phased HelperCardMovement, where each moveCard call advances one
 * phase. The sequence is: wait one iteration, deal and play a sound, then play a sound, run the
 * after-move check and stop.
 */
package com.ellator.game.solsmodel.solitaire.helper;

import com.ellator.game.solsmodel.cdata.Sound;
import com.ellator.game.solsmodel.solitaire.SharedData;
import com.ellator.game.solsmodel.solitaire.Stack;

/** 
* Responsible for dealing and distributing the cards to the
* playing stacks.
*/
public class DealCards extends HelperCardMovement{

	@Override
	public void start() {
		this.phase = 0;
		super.start();
		if (SharedData.currentGame.gameType == 0){
			for (Stack s: SharedData.stacks) s.updateSpacing(true);
		}
	}
	
	/**
	 * start() resets this to 0; calling moveCard without start skips the wait phase.
	 */
	private int phase = 1;
	@Override
	public void moveCard() {
		switch (this.phase){
		case 0:
			this.phase = 1; this.nextIteration();
			break;
		case 1:
			SharedData.currentGame.dealNewGame();
			Sound.SetEf(66);
			this.phase = 2; this.nextIteration();
			break;
		default:
			Sound.SetEf(21);
			SharedData.handlerTestAfterMove.sendNow();
			this.stop();
		}
	}
}
