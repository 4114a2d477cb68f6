/*
 * Describes and draws one rectangular glow band. Set stores its geometry, pixel operation and hold
 * time and starts grow state 1, while GeoRectEff advances tick and runState_tick and moves the
 * band through hold state 0 to shrink state 2. Paint draws one side, or both sides of an axis for
 * the two-sided type, through PaintOneSideRect. Each side is a solid band of startGap pixels
 * followed by strips of gapSize pixels whose pixel value steps down to zero away from the band.
 * All drawing goes through the shared Applet.gPixelOp_2, which is set again before every fill.
 */
package com.ellator.game.solsmodel.game.puzzle;

import com.ellator.game.solsmodel.Applet;
import com.ellator.game.solsmodel.cons;
import com.ellator.game.solsmodel.lib.Graph;
import com.ellator.game.solsmodel.lib.PixelOp;

public class GeoEffect
{
	/**
	 * Kinds pick the default hold time in GeoRectEff.AddEffect and let ForceStateByKind address a
	 * group.
	 */
	public static final int EFF_KIND_MONEY_SHOOT=0;
	public static final int EFF_KIND_BOOTOM=1;
	public static final int EFF_KIND_TOP=2;
	public static final int EFF_KIND_MAX=3;
	
	/**
	 * Types choose in Paint between one side, two opposite sides, or nothing for EFF_TYPE_NONE.
	 */
	public static final int EFF_TYPE_NONE=0;
	public static final int EFF_TYPE_RECT_2SIDE=1;
	public static final int EFF_TYPE_RECT_1SIDE=2;
	public static final int EFF_TYPE_MAX=3;

	public int tick;
	public int maintain_tick;
	public int kind;
	public int type;
	public int diretion;
	public long pixel_color;
	public int pixel_kind;
	public int pixel_value;
	public int sx,sy;
	public int width,height;
	public int anc_x,anc_y;
	public int startGap;
	public int gapSize;
	

	public void Set(int p_type,int p_kind,int p_diretion,int p_sx,int p_sy,int iWidth,int iHeight,int p_anc_x,int p_anc_y,int p_startGap,int p_gapSize,int p_pixel_kind,int p_pixel_value,long p_pixel_color,int p_maintain_tick)
	{
		tick=0;
		maintain_tick=p_maintain_tick;
		kind=p_kind;
		type=p_type;
		diretion=p_diretion;
		sx=p_sx;
		sy=p_sy;
		width=iWidth;
		height=iHeight;
		anc_x=p_anc_x;
		anc_y=p_anc_y;
		startGap=p_startGap;
		gapSize=p_gapSize;
		pixel_kind=p_pixel_kind;
		pixel_value=p_pixel_value;
		pixel_color=p_pixel_color;
		
		ChangeRunState(1);
	}
	/**
	 * Copies every field, including run state, so GeoRectEff can move the last active effect into
	 * a freed slot.
	 */
	public void Copy(GeoEffect p_ref)
	{
		tick=p_ref.tick;
		maintain_tick=p_ref.maintain_tick;
		kind=p_ref.kind;
		type=p_ref.type;
		diretion=p_ref.diretion;
		pixel_color=p_ref.pixel_color;
		pixel_kind=p_ref.pixel_kind;
		pixel_value=p_ref.pixel_value;
		sx=p_ref.sx;
		sy=p_ref.sy;
		width=p_ref.width;
		height=p_ref.height;
		anc_x=p_ref.anc_x;
		anc_y=p_ref.anc_y;
		startGap=p_ref.startGap;
		gapSize=p_ref.gapSize;
		
		runState=p_ref.runState;
		runState_tick=p_ref.runState_tick;
	}

	public int runState,runState_tick;
	public void ChangeRunState(int p_s)
	{
		runState=p_s;
		runState_tick=0;
	}

		public void Paint()
	{
		if(type==EFF_TYPE_RECT_1SIDE)
		{
			PaintOneSideRect(diretion);
		}
		else if(type==EFF_TYPE_RECT_2SIDE)
		{
			// Either value of a pair draws both sides: 1 or 3 draws sides 1 and 3, and 0 or 2
			// draws sides 0 and 2. Other values draw nothing.
			switch(diretion)
			{
			case 1:case 3:
				PaintOneSideRect(1);
				PaintOneSideRect(3);
			break;
			case 0:case 2:
				PaintOneSideRect(0);
				PaintOneSideRect(2);
			break;
			}
		}
	}
	public void PaintOneSideRect(int p_d)
	{
		int p_pixel_value=pixel_value;
		int mStartGap=startGap;
		int p_width=width;
		int p_height=height;
		if(runState==1)
		{
			// Grow state: sizes are divided by 6 minus runState_tick, so a startGap of 15 gives 2
			// at tick 0, 5 at tick 3 and 15 at tick 5. At tick 6 the divisor falls back to 6
			// instead of zero, and every size stays at least 1.
			mStartGap/=6-(runState_tick!=6?runState_tick:0);
			if(mStartGap<1)mStartGap=1;
			if(p_d==1 || p_d==3)
			{
				p_width/=6-(runState_tick!=6?runState_tick:0);
				if(p_width<1)p_width=1;
			}
			else
			{
				p_height/=6-(runState_tick!=6?runState_tick:0);
				if(p_height<1)p_height=1;
			}
		}
		else if(runState==2)
		{
			// Shrink state: the divisor is runState_tick+1, so a startGap of 15 goes 15, 7, 5, 3,
			// 3 and then 2 at tick 5.
			mStartGap/=runState_tick+1;
			if(mStartGap<1)mStartGap=1;
			if(p_d==1 || p_d==3)
			{
				p_width/=runState_tick+1;
				if(p_width<1)p_width=1;
			}
			else
			{
				p_height/=runState_tick+1;
				if(p_height<1)p_height=1;
			}
		}

		// Side 0 runs from sy toward smaller y, side 2 toward larger y, side 3 toward larger x and
		// side 1 toward smaller x; the position along the side is anchored by anc_x or anc_y.
		if(p_d==0)
		{
			int p_x=sx;
			int p_y=sy;
			Graph.MoveAnchor_x(p_x,p_width,anc_x);p_x=cons.wrapInt_x;
			//draw top side
			PixelOp.set(Applet.gPixelOp_2,pixel_kind,p_pixel_value,pixel_color);
			Graph.FillRect_Ex(p_x,p_y,p_width,mStartGap,0,2,0,Applet.gPixelOp_2);
			int lastY=p_y-mStartGap;
			// Fade strips fill the rest of the height. With height 30, startGap 15, gapSize 2 and
			// value 180 there are 7 strips of 25 steps, drawn as 150, 125 and so on down to 0
			// moving outward. At least two strips are drawn, and a zero gapSize or no remaining
			// height leaves only the solid band.
			int lastHeight=p_height-mStartGap;
			if(lastHeight<=0 || gapSize==0)
			{
			}
			else
			{
				int nGapNum=lastHeight/gapSize;
				if(nGapNum<2)nGapNum=2;
				int divValue=p_pixel_value/nGapNum;
				for(int i=nGapNum-1;i>=0;i--)
				{
					PixelOp.set(Applet.gPixelOp_2,pixel_kind,divValue*i,pixel_color);
					Graph.FillRect_Ex(p_x,lastY,p_width,gapSize,0,2,0,Applet.gPixelOp_2);
					lastY-=gapSize;
				}
			}
		}
		else if(p_d==2)
		{
			//draw bottom side
			int p_x=sx;
			int p_y=sy;
			Graph.MoveAnchor_x(p_x,p_width,anc_x);p_x=cons.wrapInt_x;
			PixelOp.set(Applet.gPixelOp_2,pixel_kind,p_pixel_value,pixel_color);
			Graph.FillRect_Ex(p_x,p_y,p_width,mStartGap,0,0,0,Applet.gPixelOp_2);
			// Mirrors side 0 downward: strips start at sy+startGap and move down by gapSize.
			int lastY=p_y+mStartGap;
			int lastHeight=p_height-mStartGap;
				if(lastHeight<=0 || gapSize==0)
				{
				}
				else
				{
					int nGapNum=lastHeight/gapSize;
					if(nGapNum<2)nGapNum=2;
					int divValue=p_pixel_value/nGapNum;
					for(int i=nGapNum-1;i>=0;i--)
					{
						PixelOp.set(Applet.gPixelOp_2,pixel_kind,divValue*i,pixel_color);
						Graph.FillRect_Ex(p_x,lastY,p_width,gapSize,0,0,0,Applet.gPixelOp_2);
						lastY+=gapSize;
					}
				}
		}
		else if(p_d==3)
		{
				//draw right side
			int p_x=sx;
			int p_y=sy;
			Graph.MoveAnchor_y(p_y,p_height,anc_y);p_y=cons.wrapInt_y;
			PixelOp.set(Applet.gPixelOp_2,pixel_kind,p_pixel_value,pixel_color);
			// The vertical sides use width and anc_y the way sides 0 and 2 use height and anc_x.
			Graph.FillRect_Ex(p_x,p_y,mStartGap,p_height,0,0,0,Applet.gPixelOp_2);
				int lastX=p_x+mStartGap;
				int lastWidth=p_width-mStartGap;
				if(lastWidth<=0 || gapSize==0)
				{
				}
				else
				{
					int nGapNum=lastWidth/gapSize;
					if(nGapNum<2)nGapNum=2;
					int divValue=p_pixel_value/nGapNum;
					for(int i=nGapNum-1;i>=0;i--)
					{
						PixelOp.set(Applet.gPixelOp_2,pixel_kind,divValue*i,pixel_color);
						Graph.FillRect_Ex(lastX,p_y,gapSize,p_height,0,0,0,Applet.gPixelOp_2);
						lastX+=gapSize;
					}
				}
		}
		else if(p_d==1)
		{
				//draw left side
			int p_x=sx;
			int p_y=sy;
			Graph.MoveAnchor_y(p_y,p_height,anc_y);p_y=cons.wrapInt_y;
			PixelOp.set(Applet.gPixelOp_2,pixel_kind,p_pixel_value,pixel_color);
			Graph.FillRect_Ex(p_x,p_y,mStartGap,p_height,2,0,0,Applet.gPixelOp_2);
				int lastX=p_x-mStartGap;
				int lastWidth=p_width-mStartGap;
				if(lastWidth<=0 || gapSize==0)
				{
				}
				else
				{
					int nGapNum=lastWidth/gapSize;
					if(nGapNum<2)nGapNum=2;
					int divValue=p_pixel_value/nGapNum;
					for(int i=nGapNum-1;i>=0;i--)
					{
						PixelOp.set(Applet.gPixelOp_2,pixel_kind,divValue*i,pixel_color);
						Graph.FillRect_Ex(lastX,p_y,gapSize,p_height,2,0,0,Applet.gPixelOp_2);
						lastX-=gapSize;
					}
				}
		}
	}

	

}
