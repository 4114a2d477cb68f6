/*
 * Animates one card or stack image by tracking its position (moving from curX/curY toward
 * destX/destY), scale, rotation, shake offset and a PixelOp filter. Callers place the image with
 * initAllPostion, start an animation with SetTransAnimation or SetFlipAnimation, then call Update
 * once per frame. Update advances a state machine through step and tick and returns -1 when idle.
 * ChangeState(STATE_NONE) ends any animation and resets the transform, and some states call into
 * the card and SharedData when they finish.
 */
package com.ellator.game.solsmodel.solitaire.helper;

import com.ellator.game.solsmodel.cdata.Sound;
import com.ellator.game.solsmodel.cons;
import com.ellator.game.solsmodel.game.puzzle.GameMain;
import com.ellator.game.solsmodel.lib.PixelOp;
import com.ellator.game.solsmodel.solitaire.Card;
import com.ellator.game.solsmodel.solitaire.SharedData;
import com.ellator.game.solsmodel.solitaire.Stack;

/**
* After an image (either Card or Stack) is given, various operations 
* (e.g. animation, filters, flips) can be applied to the image.
* 
* In short, this class handles animation.
*/
public class CustomImageView {
	private boolean animating;
	private boolean moveAtEnd;
	
	
	public static final int TYPE_CARD = 0;
	public static final int TYPE_STACK = 1;
	
	// if stateType is TYPE_CARD
	public Card card;
	// if stateType is TYPE_STACK
	public Stack stack;
	
	// the type of current image
	private boolean isCard = false;
	private boolean isStack = false;
	
	/**
	 * An unknown stateType leaves both flags false and both references null; the position stays at
	 * 0 until initAllPostion.
	 */
	public CustomImageView (int stateType, Object data) {
		if (stateType == TYPE_CARD) {
			this.isCard = true;
			card = (Card) data;
		}else if (stateType == TYPE_STACK) {
			this.isStack = true;
			this.stack = (Stack)data;
		}
		ChangeState(STATE_NONE);
	}
	
	// rotate: rotation in degree
	// scale_y: scale in y axis
	// scale_x: scale in x axis
	public int rotate, scale_y, scale_x;
	
	// offset y axis, used when scale is not 100%
	public float offsetY;
	// offset x axis, used when scale is not 100%
	public float offsetX;
	
	// shaking offset, decays on every update
	public float notOffX;
	public float notOffY;
	
	// used for calculating scale
	public float originX;
	public float originY;
	
	public void init (){
		rotate = 0;
		scale_y = 100;
		scale_x = 100;
		offsetY = 0;
		offsetX = 0;
		notOffX = 0;
		notOffY = 0;
		ChangeState(STATE_NONE);
	}
	/**
	 * Same resets as init but leaves state, step and tick alone, so a running animation can drop
	 * the scale from CheckScaleOffset on arrival.
	 */
	public void init_rso (){
		rotate = 0;
		scale_y = 100;
		scale_x = 100;
		offsetY = 0;
		offsetX = 0;
		notOffX = 0;
		notOffY = 0;
	}
	
	protected void onAnimationStart() {
		animating = true;
	}
	
	protected void onAnimationEnd() {
		animating = false;
		// The snap to destX/destY happens only once per setDestination call, because the flag is
		// cleared here.
		if (moveAtEnd) {
			moveAtEnd = false;
			curX = destX;
			curY = destY;
		}
	}
    
    /**
     * Starts no movement: the jump happens at the next onAnimationEnd, which
     * ChangeState(STATE_NONE) triggers.
     */
    public void setDestination(float destX, float destY) {
        moveAtEnd = true;
        this.destX = destX;
        this.destY = destY;
    }
	
	/**
	 * Clears only the flag; state and step are unchanged, so Update keeps advancing them.
	 */
	public void stopAnim() {
		animating = false;
	}
	
	public boolean isAnimating() {
		return animating;
	}
	
	public boolean belongsToCard() {
		return isCard;
	}
	
	public boolean belongsToStack() {
		return isStack;
	}
	
	// final location at the end of animation 
	public float destX;
	public float destY;
	// beginning location of animation
	public float beforeX;	
	public float beforeY;	
	// current location
	private float curX, curY;
	public float getX() { return curX; }
	public void setX(float x) { curX = x; }
	public float getY() { return curY; }
	public void setY(float y) { curY = y; }

	/**
	 * All four point pairs are set equal so later distance-based scaling starts from zero.
	 */
	public void initAllPostion (float left, float top) {
		this.beforeX = left;
		this.originX = left;
		this.destX = left;
		this.curX = left;
		this.beforeY = top;
		this.originY = top;
		this.destY = top;
		this.curY = top;
	}
	/**
	 * Update flips the sign and shrinks the magnitude by one each frame: 10, -9, 8, -7 … 0.
	 */
	public void notOffsetStart (){
		notOffX = 10;
	}
	
	/** ------------------------
	 *  --- state definition ---
	 *  ------------------------
	 */
	public static final int STATE_NONE = 0;
	public static final int STATE_MOVE_HINT = 1;
	public static final int STATE_MOVE_END = 2;
	public static final int STATE_CLEAR_END = 3;
	public static final int STATE_CARD_FLIP = 4;
	public static final int STATE_MAGIC_MOVE = 5;
	
	public int state;
	/** current step in the animation */
	public int step;
	public int tick;
	/** parameter */
	public int param, param2;
	public int moveForce;
	
	public static final int MOVE_DEFAULT_FORCE = 30;

	public PixelOp pixelop = new PixelOp ();
	
	/** ----------------------
	 *  --- helper methods ---
	 *  ----------------------
	 */
		
	/** Change the state of this custom ImageView */
	public void ChangeState (int goalState){
		// Every state change restarts step and tick; tick is incremented before use, so the first
		// Update in a state sees tick 1.
		state = goalState;
		step = 0;
		tick = 0; // iteration 
		if (goalState == STATE_NONE){
			onAnimationEnd();
			pixelop.kind = 0;
			scale_x = scale_y = 100;
			rotate = 0;
			notOffX = 0;
			notOffY = 0;
			offsetX = 0;
			offsetY = 0;
		}
	}
	
	public void SetTransAnimation (int goalState, float goalX, float goalY, int force){
		this.destX = goalX;
		this.destY = goalY;
		
		// The start point must be captured before ChangeState, since CheckScaleOffset measures the
		// distance travelled from originX/originY.
		this.originX = curX;
		this.originY = curY;
		
		this.beforeX = curX;
		this.beforeY = curY;
		this.moveForce = force;

		ChangeState(goalState);
		
		if (state == STATE_MOVE_HINT || 
			state == STATE_MOVE_END ||
			state == STATE_MAGIC_MOVE){
			// activate the animation for STATE_MOVE_*
			float totalDistX = destX - curX;
			float totalDistY = destY - curY;
			// For zero distance deltaX/deltaY keep their previous values.
			float totalDistance = (float) Math.sqrt(totalDistX * totalDistX + totalDistY * totalDistY);
			if (totalDistance > 0){
				deltaX = totalDistX / totalDistance;
				deltaY = totalDistY / totalDistance;
				float m_forceS = totalDistance / 10;
				
				// Speed rises to a tenth of the distance only when that beats the given force,
				// capped at 60: distance 500 with force 30 gives 50, 800 gives 60, and 200 keeps
				// 30.
				if ( m_forceS > moveForce ){
					moveForce = (int) m_forceS;
					if (moveForce > 60) moveForce = 60;
				}
			}
			onAnimationStart();
		}
	}
	
	public void SetFlipAnimation (int goalState, boolean flipUp){
		ChangeState(goalState);
		// The visible flip is carried by card.flipAnim; STATE_CARD_FLIP itself returns to
		// STATE_NONE on the next Update.
		param = (flipUp == false) ? 0 : 1;
		card.flipAnim = 10;
	}
	
	public float deltaX, deltaY;

	/**
	 * Works out a lift effect that peaks midway, growing with the distance to the nearer endpoint
	 * divided by 5, capped at 30. Example: origin 0, dest 300, cur 100 gives min(200,100)=100,
	 * 100/300*300/5 = 20, so scale 120% and offsetY -20.
	 */
	public void CheckScaleOffset (){
		float m_dx = destX - curX;
		float m_dy = destY - curY;
		float remainDist = (float) Math.sqrt (m_dx * m_dx + m_dy * m_dy);
		float totalDistance = destX - originX;
		float totalDistY = destY - originY;
		totalDistance = 
			(float) Math.sqrt (totalDistance * totalDistance + totalDistY * totalDistY);
		if (totalDistance > 1){
			m_dx = curX - originX;
			m_dy = curY - originY;
			float checkedDistance = 
				(float) Math.sqrt (m_dx * m_dx + m_dy * m_dy);
			if (checkedDistance < remainDist) remainDist = checkedDistance;
			float tmpScale = remainDist / totalDistance;
			tmpScale *= totalDistance / 5;
			if (tmpScale < 0) tmpScale = 0;
			else if (tmpScale > 30) tmpScale = 30;
			offsetY = - tmpScale;
			scale_x = scale_y = 100 + (int) tmpScale;
		}
	}

	/** Update current animation in various states */
	@SuppressWarnings("incomplete-switch")
	public int Update (){
		
		if (notOffX != 0){
			if (notOffX > 0)
				notOffX = - (notOffX - 1);
			else if (notOffX < 0)
				notOffX = - (notOffX + 1);
		}
		
		switch (state){
		// Idle views return -1 without counting ticks; every other state returns 0.
		case STATE_NONE: return -1;
		}
		
		tick++;

		switch (state){
		case STATE_MOVE_HINT:
			if (step == 0){
				beforeX = curX;
				beforeY = curY;
				curX += deltaX * moveForce;
				curY += deltaY * moveForce;

				float diffDx = destX - curX;
				float diffDy = destY - curY;
				// The view arrives once the remaining distance fits within one step, so the last
				// partial step becomes a snap in step 1.
				if ((float) Math.sqrt(diffDx * diffDx + diffDy * diffDy)
						<= moveForce){
					step = 1;
					tick = 0;
					init_rso ();
				} else {
					CheckScaleOffset ();
				}
			} else
			if (step == 1){
				curX = destX;
				curY = destY;
				step = 2;
				tick = 0;
			} else
			if (step == 2){
				// Over ticks 1 to 6 the value passed to PixelOp.set runs 200, 150, 100, 50, 0,
				// -50; step 3 then raises it by 50 per tick.
				float m_alpha = (5 - tick) * 50;
				PixelOp.set (pixelop, 1, (int) m_alpha, 0xFF000000);
				if (tick > 5){
					step = 3;
					tick = 0;
					// The card goes back to its old place between the two filter phases, and the
					// game is told right after.
					card.returnToOldLocation();
					SharedData.currentGame.ReturnToOldPositionAfter(card);
				}
			} else
			if (step == 3){
				PixelOp.set (pixelop, 1, tick * 50, 0xFF000000);
				if (tick > 5){
					ChangeState(STATE_NONE);
				}
			} else {
				ChangeState(STATE_NONE);
			}
			break;
		case STATE_MOVE_END:
			if (step == 0){
				beforeX = curX;
				beforeY = curY;
				curX += deltaX * moveForce;
				curY += deltaY * moveForce;
				
				float diffDx = destX - curX;
				float diffDy = destY - curY;
				if ((float) Math.sqrt(diffDx * diffDx + diffDy * diffDy)
						<= moveForce){
					step = 1;
					tick = 0;
					init_rso ();
					
					if (card.getStackId() >= 7 && card.getStackId() <= 10){
						// The effect index follows the card value: value 1 plays 48 and value 13
						// plays 60.
						Sound.SetEf(card.getValue() + 48 - 1);
					}
				} else {
					CheckScaleOffset ();
				}
			}
			// There is no else here, so arrival and finishing happen in the same frame.
			if (step == 1){
				curX = destX;
				curY = destY;
				// The view goes idle before the game is notified.
				ChangeState(STATE_NONE);
				SharedData.currentGame.ReturnToOldPositionAfter(card);
			}
			break;
		case STATE_CLEAR_END:
			if (step == 0){
				// Plays a sound at tick 1 and adds a coin at the current x at tick 4. After tick
				// 6, step 1 has no branch, so the state stays set until the caller changes it.
				if (tick > 5){
					step = 1;
					tick = 0;
				} else
				if (tick == 4){
					GameMain.blockCoin.AddBlockcoin((int)getX(), 1);
				} else
				if (tick == 1){
					Sound.SetEf(20);
				}
			}
			break;
		case STATE_CARD_FLIP:
			ChangeState(STATE_NONE);
			break;
		case STATE_MAGIC_MOVE:
			if (step == 0){
				beforeX = curX;
				beforeY = curY;
				curX += deltaX * moveForce;
				curY += deltaY * moveForce;
				
				float diffDx = destX - curX;
				float diffDy = destY - curY;
				if ((float) Math.sqrt(diffDx * diffDx + diffDy * diffDy)
						<= moveForce){
					curX = destX;
					curY = destY;
					step = 1;
					tick = 0;
					Sound.SetEf(17);
				}
				// The kind-4 filter is set on every movement frame and cleared in step 2.
				PixelOp.set (pixelop, 4, 120, 0xFFFF0000);
			} else
			if (step == 1){
				// tick%8 yields rotations of 10, 5, 0, -5, -10, -5, 0, 5 degrees, repeating until
				// tick 31.
				rotate = (4 - (tick % 8));
				rotate = 5 * (cons.ABS(rotate) - 2);
				if (tick > 30){
					rotate = 0;
					step = 2;
					tick = 0;
				}
			} else
			if (step == 2){
				// At tick 5 the card is turned face up and raised.
				if (tick == 5){
					card.flipAnim = 10;
					card.flipUp();
					card.bringToFront();
				} else
				if (tick > 20){
					pixelop.kind = 0;
					card.removeFromCurrentStack();
					SharedData.stacks[card.storeValue].addCard(card);
					SharedData.stacks[card.getStackId()]
							.updateSpacing(true);
				}
			}
			break;
		}
		return 0;
	}
}
