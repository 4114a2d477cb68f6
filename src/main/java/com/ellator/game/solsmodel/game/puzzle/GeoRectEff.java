/*
 * Keeps a fixed pool of GeoEffect objects, of which the first particleCount are active. AddEffect
 * fills the next slot, Update steps each active effect through grow, hold and shrink and removes
 * finished ones, and Paint draws them in slot order.
 */
package com.ellator.game.solsmodel.game.puzzle;

import com.ellator.game.solsmodel.lib.Graph;

public class GeoRectEff
{
	public final static int PARTICLE_MAX=10;
	public GeoEffect particles[];
	public int particleCount;
	public GeoRectEff()
	{
		particles=new GeoEffect[PARTICLE_MAX];
		for(int i=0;i<PARTICLE_MAX;i++)
			particles[i]=new GeoEffect();
	}
	public void AddEffect(int p_type,int kind,int p_diretion,int sx,int sy,int width,int height,int anc_x,int anc_y,int startGap,int gapSize,int p_pixel_kind,int p_pixel_value,long p_pixel_color,int maintain)
	{
		// Returns without adding once 9 are active, so this method never fills the last pool slot.
		if(particleCount>=PARTICLE_MAX-1)
		{
				return;
		}
		// A maintain of zero or less takes the kind's default, 10 for money shoot and 100 for
		// bottom and top; other kinds keep the value passed.
		if(maintain<=0)
		{
				switch(kind)
				{
				case GeoEffect.EFF_KIND_MONEY_SHOOT:
				maintain=10;
				break;
				case GeoEffect.EFF_KIND_BOOTOM:
				case GeoEffect.EFF_KIND_TOP:
				maintain=100;
				break;
				}
		}
		particles[particleCount++].Set(p_type,kind,p_diretion,sx,sy,width,height,anc_x,anc_y,startGap,gapSize,p_pixel_kind,p_pixel_value,p_pixel_color,maintain);
	}
	
	public void AddEff_MoneyShoot(int startX)
	{
		AddEffect(GeoEffect.EFF_TYPE_RECT_2SIDE,GeoEffect.EFF_KIND_MONEY_SHOOT,1,startX,Graph.lcd_h,8,Graph.lcd_h,1,2,4,2,4,220,-1L,5);
	}
	public void AddEff_Bottom()
	{
		AddEffect(GeoEffect.EFF_TYPE_RECT_1SIDE,GeoEffect.EFF_KIND_BOOTOM,0,Graph.lcd_cw,GameMain.sceneCoin.worldY+1,Graph.lcd_w,30,1,2,15,2,4,180,-1L,30);
	}
	public void ForceStateByKind(int p_kind,int p_state)
	{
		for(int i=0;i<particleCount;i++)
		{
			if(particles[i].kind==p_kind && particles[i].runState!=p_state)
				particles[i].ChangeRunState(p_state);
		}
	}

	public void Update()
	{
		for(int i=0;i<particleCount;i++)
		{
			boolean bRemove=false;
			particles[i].tick++;
			particles[i].runState_tick++;
			// Grow lasts until runState_tick exceeds 5, hold until it exceeds maintain_tick, and
			// shrink until it exceeds 5 again; the effect from AddEff_MoneyShoot, with maintain 5,
			// lives 18 updates.
			if(particles[i].runState==1)
			{
				if(particles[i].runState_tick>5)
				{
					particles[i].ChangeRunState(0);
				}
			}
			if(particles[i].runState==0)
			{
				if(particles[i].runState_tick>particles[i].maintain_tick)
				{
					particles[i].ChangeRunState(2);
				}
			}
			else if(particles[i].runState==2)
			{
				if(particles[i].runState_tick>5)
				{
					bRemove=true;
				}
			}
			
			if(bRemove)
			{
				// Removal copies the last active effect into slot i and revisits i, so slot order
				// is not kept.
				particleCount--;
				particles[i].Copy(particles[particleCount]);
				i--;
			}
		}
		
	}
	public void Paint()
	{
		for(int i=0;i<particleCount;i++)
		{
			particles[i].Paint();
		}
	}

}
