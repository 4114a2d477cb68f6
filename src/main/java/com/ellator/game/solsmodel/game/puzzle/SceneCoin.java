/*
 * A fixed pool of up to 200 coin particles that are spawned, moved, collected and drawn each
 * frame. The generator methods fill the next free slot with Set and raise particleCount; Update
 * moves each active coin by its type and, when one is collected, starts a move effect toward the
 * coin counter through GameMain and removes the coin by copying the last active particle into its
 * slot. Paint draws every active coin. Drop-type coins keep y relative to worldY, which Init sets,
 * with the ground at 0; hit-pic coins use screen y directly.
 */
package com.ellator.game.solsmodel.game.puzzle;

import com.ellator.game.solsmodel.Applet;
import com.ellator.game.solsmodel.cons;
import com.ellator.game.solsmodel.lib.ClbUtil;
import com.ellator.game.solsmodel.lib.Graph;
import com.ellator.game.solsmodel.lib.PixelOp;

public class SceneCoin {

	public static final int COIN_TYPE_DROP = 0;
	public static final int COIN_TYPE_HIT_PIC = 1;
	
	public static final int PARTICLE_MAXNUM = 200;
	public int worldY;
	/**
	 * Preallocated by the constructor; only indices below particleCount are live, and spawning
	 * reuses slots instead of allocating.
	 */
	public SceneCoin_Part particles[] = new SceneCoin_Part[PARTICLE_MAXNUM];
	public int particleCount;
	
	public class SceneCoin_Part {
		public int x, y;
		public int ax, ay;
		public int	param;
		public int param2;
		public int count;
		public int state;
		public int bounce;
		public int rotate;
		public int type;
		public int maxHeight;
		public int value;
		
		/**
		 * Resets the slot for reuse: count, state and bounce return to 0, maxHeight records the
		 * spawn y, and rotate starts at a multiple of 10 picked by ClbUtil.Rand_2(0, 36).
		 */
		public void Set(int x, int y, int ax, int ay, int value, int param, int param2, int type)
		{
			this.x = x;
			this.y = y;
			this.ax = ax;
			this.ay = ay;
			this.param = param;
			this.param2 = param2;
			this.count = 0;
			this.state = 0;
			this.bounce = 0;
			this.rotate = ClbUtil.Rand_2(0, 36) * 10;
			this.type = type;
			this.maxHeight = y;
			this.value = value;
		}
		
		/**
		 * Update uses this to overwrite a removed slot with the last active particle, so every
		 * field must be copied or the moved coin would change behaviour.
		 */
		public void copy(SceneCoin_Part param)
		{
			this.x = param.x;
			this.y = param.y;
			this.ax = param.ax;
			this.ay = param.ay;
			this.param = param.param;
			this.param2 = param.param2;
			this.count = param.count;
			this.state = param.state;
			this.bounce = param.bounce;
			this.rotate = param.rotate;
			this.type = param.type;
			this.maxHeight = param.maxHeight;
			this.value = param.value;
		}
	};
	
	public SceneCoin()
	{
		for( int i=0; i<PARTICLE_MAXNUM; i++ ) {
			particles[i] = new SceneCoin_Part();
		}
		particleCount = 0;
	}
	
	/**
	 * Clears the pool by count alone; old slot contents stay in place and are overwritten by Set
	 * when reused.
	 */
	public void Init(int y)
	{
		particleCount = 0;
		worldY = y;
	}
	
	public void CoinGenerateByAttack(int x, int y, int num, int value) {
		CoinGenerateByAttack(x, y, num, value, 0, 1);
	}
	
	/**
	 * Unlike the drop and bomb spawners, this one checks the pool before each coin and can fill
	 * all 200 slots. Mode picks the start velocity; an unknown mode skips that coin without using
	 * a slot.
	 */
	public void CoinGenerateByAttack(int x, int y, int num, int value, int mode, int type) {
		int	ax, ay;
		for(int i = 0; i < num; i++ ) 
		{
			if(particleCount >= SceneCoin.PARTICLE_MAXNUM)
				break;
			
			switch(mode) {
			// Negative ay moves up on screen, so mode 0 throws coins upward with a sideways spread
			// in both directions.
			case 0:		// central
				ax = ClbUtil.Rand(40) - 20;
				ay = -ClbUtil.Rand_2(20, 40);
				break;
			case 1:		// left
				// Modes 1 and 3 mirror each other: ax is 10 plus a random part, negated for mode
				// 1, with only a small vertical kick.
				ax = -10 - ClbUtil.Rand(50);
				ay = -(ClbUtil.Rand(20)) + 5; 
				break;
			case 2:		// vertical
				ax = ClbUtil.Rand(40) - 20;
				ay = ClbUtil.Rand_2(5, 15);
				break;
			case 3:
				ax = 10 + ClbUtil.Rand(50);
				ay = -(ClbUtil.Rand(20)) + 5;
				break;
			default:
				continue;
			}
			particles[particleCount++].Set(x, y, ax, ay, value, 0, 0, type );
		}
	}
	
	public void CoinDropGenerate(int x, int y, int num) {
		CoinDropGenerate(x, y, 60, 30, num);
	}
	
	/**
	 * Scatters coins in a w by h box centred on (cx, cy); with w 60 and cx 100, x is 70 plus
	 * Rand(60).
	 */
	public void CoinDropGenerate(int cx, int cy, int w, int h, int num) {
		int	x, y;
		for(int i = 0; i < num; i++) {
			x = ClbUtil.Rand(w) + cx - (w >> 1);
			y = ClbUtil.Rand(h) + cy -(h >> 1);
			CoinDropGenerate(x, y, ClbUtil.Rand(4) - 2, 0, 0, 0);
		}
	}
	
	public void CoinDropGenerate(int x, int y, int ax, int ay, int param, int param2) {
		
		// Refuses once 199 slots are used, so this path never takes the last slot.
		if( particleCount >= (SceneCoin.PARTICLE_MAXNUM - 1) )
			return;
			
		particles[particleCount++].Set(x, y, ax, ay, 1, param, param2, SceneCoin.COIN_TYPE_DROP );
	}
	
	public void CoinBombGenerate(int x, int y, int num, int value) {
		CoinBombGenerate(x, y, 40, 20, num, value);
	}
	
	/**
	 * Same box scatter as the drop spawner, but each coin gets an upward kick of Rand_2(15, 30)
	 * and the caller's value.
	 */
	public void CoinBombGenerate(int cx, int cy, int w, int h, int num, int value) {
		int	x, y;
		for( int i=0; i<num; i++ )
		{
			x = ClbUtil.Rand(w) + cx - (w >> 1);
			y = ClbUtil.Rand(h) + cy - (h >> 1);
			CoinBombGenerate(x, y, ClbUtil.Rand(20) - 10,  -ClbUtil.Rand_2(15, 30), value, 0, 0);
		}
	}
	
	/**
	 * Bomb coins are still typed COIN_TYPE_DROP, so Update gives them the ground bounce and random
	 * pickup.
	 */
	public void CoinBombGenerate(int x, int y, int ax, int ay, int value, int param, int param2) {
		if( particleCount >= (SceneCoin.PARTICLE_MAXNUM - 1) )
			return;
		
		particles[particleCount++].Set(x, y, ax, ay, value, param, param2, SceneCoin.COIN_TYPE_DROP );
	}	

	public void CoinUpShootGenerate(int x, int y, int num) {
		for( int i=0; i<num; i++ ) {
			// Spreads coins 30 either side of x and shoots them up hard, with value 1.
			CoinBombGenerate(ClbUtil.Rand(60) + x - 30, y,  ClbUtil.Rand(10) - 5, -ClbUtil.Rand_2(50, 60), 1, 0, 0);
		}
	}
	
	public void Update()
	{
		for(int i = 0; i < particleCount; i++) 
		{
			particles[i].count++;
			// Hit-pic coins fly freely, bounce off side walls 20 pixels in from each screen edge,
			// and are collected at the end of a fall-then-slow arc.
			if(particles[i].type == COIN_TYPE_HIT_PIC) {
				particles[i].x += particles[i].ax;
				particles[i].y += particles[i].ay;
				
				if(particles[i].x <= 20 && particles[i].ax < 0) {
					particles[i].x = 20;
					// The wall reverses ax and keeps four fifths of it: ax -10 becomes 8.
					particles[i].ax = -(particles[i].ax * 4) / 5;
				} else if(particles[i].x >= (Graph.lcd_w - 20) &&  particles[i].ax > 0) {
					particles[i].x = Graph.lcd_w - 20;
					particles[i].ax = -(particles[i].ax * 4) / 5;
				}
				
				// Phase 0 accelerates ay by 3 per frame until it exceeds 30; phase 1 then slows it
				// by 2 per frame. From ay 33 it steps down through 1 to -1, and the coin is
				// collected on the next frame.
				if(particles[i].bounce == 0) {
					particles[i].ay += 3;
					if(particles[i].ay > 30) {
						particles[i].bounce = 1;
					}
				} else {
					if(particles[i].ay <= 0) {
						GameMain.moveApplyEffect.AddMoveApplyEffect(particles[i].x, particles[i].y, GameMain.GetCoinPosX(), 
								GameMain.GetCoinPosY(), 2, particles[i].value < 1 ? 1 : particles[i].value , particles[i].rotate, 0, 0, 0);
						particles[i].copy(particles[--particleCount]);
						// The swapped-in particle now sits at i, so i is stepped back for it to be
						// updated this frame too.
						i--;
						continue;
					} else {
						particles[i].ay -= 2;
					}
				}
				
				// Rotation turns 5 degrees per frame with the horizontal direction; adding 355
				// modulo 360 turns it back 5 without going negative.
				if(particles[i].ax > 0) {
					particles[i].rotate = (particles[i].rotate + 5)%360;
				}
				else
					particles[i].rotate = (particles[i].rotate + 355)%360;
				
			} 
			else 
			{
				// The first five frames skip the ground test so freshly spawned coins are not
				// snapped to the ground at once. On contact, each bounce is weaker: bounce 0 gives
				// ay -20, then -15, -10, -5, and from bounce 4 on the clamp holds it at -5.
				if( particles[i].count > 5 && particles[i].y >= 0 )
				{
					particles[i].y = 0;
					particles[i].ay = particles[i].bounce*5 - 20;
					if( particles[i].ay > -5 )
						particles[i].ay = -5;
					particles[i].bounce++;
					
					// Only the first three ground hits play the splatter sound.
					if( particles[i].bounce < 3 ) {
						GameMain.MakeCoinSplatterSnd(); // make sound
					}
				}
				
				// after enough bounces, the coin may be collected at random
				if( (particles[i].bounce > 0) && (particles[i].bounce > 3) && (particles[i].y > -2) )
				{
					// From the fourth bounce on, near the ground, the coin is collected if
					// Rand(160) is below bounce times 20, so bounce 4 compares against 80 and
					// bounce 8 against 160.
					int ran = ClbUtil.Rand(160);
					int rv = particles[i].bounce*20;
					if( ran < rv )
					{
						// move to CoinPos
						GameMain.moveApplyEffect.AddMoveApplyEffect(particles[i].x, particles[i].y+this.worldY, GameMain.GetCoinPosX(), 
								GameMain.GetCoinPosY(), 2, particles[i].value < 1 ? 1 : particles[i].value , particles[i].rotate, 0, 0, 0);
						
						
						particles[i].copy(particles[--particleCount]);
						i--;
						continue;
					}
				}
				
				
				// Gravity adds 4 per frame up to 30, and y is clamped to 5 so a coin never sinks
				// more than 5 below the ground.
				particles[i].x += particles[i].ax;
				particles[i].ay += 4;
				if(particles[i].ay > 30) {
					particles[i].ay = 30;
				}
				particles[i].y += particles[i].ay;
				if(particles[i].y > 5) {
					particles[i].y = 5;
				}
				if(particles[i].ax > 0) {
					particles[i].rotate = (particles[i].rotate + 5)%360;
				}
				else {
					particles[i].rotate = (particles[i].rotate + 355)%360;
				}
			}
		}
	}
	
	public void Paint()
	{
		for(int i = 0; i < particleCount; i++) 
		{
			// Reset for every coin so a blend set for the previous coin does not carry over to one
			// past its flash frames.
			Applet.gPixelOp.kind = 0;
			if(particles[i].state < 0) {
				PixelOp.set( Applet.gPixelOp, cons.PIXELOP_ALPHA, (10- particles[i].count)*50, 0xff000000 );
			}
			else {
				// A yellow additive flash is full for the first 5 frames, then fades by 25 per
				// frame, from 250 at count 5 to 25 at count 14; after that the coin is drawn
				// without a blend.
				if(particles[i].count < 5)
					PixelOp.set( Applet.gPixelOp, cons.PIXELOP_ADD, Graph.ALPHA_MAX, 0xffffff00 );	
				else if(particles[i].count < 15)
					PixelOp.set( Applet.gPixelOp, cons.PIXELOP_ADD, (15 - particles[i].count)*25, 0xffffff00 );
			} 
			
			
			if(particles[i].type == COIN_TYPE_HIT_PIC) {
				Graph.DrawImageRotate(Applet.imgSceneCoin, particles[i].x, particles[i].y, 0, 0, 0, 1,
						1, particles[i].rotate, 0, 0, Applet.gPixelOp);
			} else {
				Graph.DrawImageRotate(Applet.imgSceneCoin, particles[i].x, particles[i].y+this.worldY, 0, 0, 0, 1,
						1, particles[i].rotate, 0, 0, Applet.gPixelOp);
			}
		}
	}
}
