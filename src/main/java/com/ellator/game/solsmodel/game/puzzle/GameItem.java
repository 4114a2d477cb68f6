/*
 * Runs the row of five in-game item buttons: TouchSetting registers their touch areas,
 * inputProcess acts on a press, update counts the timers down, and paint draws the icons, counts
 * and labels. Slot 0 undoes the last recorded move and costs nothing. Slots 1 to 4 spend one item
 * each from CharacterManager.defaultHeroData and run hint, auto-move, mixCards or the magic-card
 * lift. When the hero has none of a pressed item, the screen changes instead. The current
 * selection is kept packed against Applet.testValue and is cleared by init, DoApplyPlayItem and
 * CancelApplyItem.
 */
package com.ellator.game.solsmodel.game.puzzle;

import com.ellator.game.solsmodel.Applet;
import com.ellator.game.solsmodel.TouchScreen;
import com.ellator.game.solsmodel.cdata.Sound;
import com.ellator.game.solsmodel.data.CharacterManager;
import com.ellator.game.solsmodel.game.LanguageGlobal;
import com.ellator.game.solsmodel.game.SkillBox;
import com.ellator.game.solsmodel.lib.ClbTextData;
import com.ellator.game.solsmodel.lib.ClbUtil;
import com.ellator.game.solsmodel.lib.Graph;
import com.ellator.game.solsmodel.solitaire.Card;
import com.ellator.game.solsmodel.solitaire.SharedData;
import com.ellator.game.solsmodel.solitaire.helper.ClbHandlerManager;

public class GameItem
{
	/**
	 * Held in the form produced by ClbUtil.PackValueCipher, so read and write it only through
	 * GetCurSelect and SetCurSelect; -1 means no selection.
	 */
	private int curSelect;
	/**
	 * Resets every timer and the selection; bOnInit is not read.
	 */
	public void init(boolean bOnInit)
	{
		tick=0;
		helpTick=0;
		ClbUtil.memset(itemTick,0,0,itemTick.length);
		SetCurSelect(-1);
		Load();
	}
	public void TouchSetting(int cx,int cy)
	{
		// Each slot i gets a 70 by 70 button of type 10 carrying i as its parameter, at the same x
		// as GetItemPosX: slot 0 at lcd_cw+225 and slot 4 at lcd_cw-95. Each call appends five
		// entries at TouchScreen.button_count, and cx and cy are not read.
		for(int i=0;i<5;i++)
		{
			int p_markX=Graph.lcd_cw+225-i*80;
			int p_markY=42;
			TouchScreen.mButton[TouchScreen.button_count++].SetButton(10,p_markX,p_markY,70,70,1,1,0,i);
		}
	}
	public int tick,helpTick;
	
	public boolean inputProcess(int cy)
	{
		// A zero cy skips input entirely, and every path returns false.
		if(cy==0)
			return false;
		// Button type 10 and a parameter from 0 to 4 match the buttons added by TouchSetting.
		if(Applet.KeyPressCheck(10))
			if(TouchScreen.paramStore>=0 && TouchScreen.paramStore<5)
			{
				// While any handler is active the press is discarded, so no item acts while a
				// handler runs.
				if(ClbHandlerManager.CntActiveHandler()>0)
				{
					Applet.KeyPressReset();
					return false;
				}
				Applet.ChangeMoveTick(-5,10,TouchScreen.paramStore,true);
				if(TouchScreen.paramStore==0)
				{
					if(!SharedData.gameLogic.hasWon())
					{
						// An empty record list means there is nothing to undo, so message 10 and
						// effect 28 are shown instead.
						if(SharedData.recordList.entries.size()==0)
						{
							GameMain.DrawGameString(LanguageGlobal.STR_SRC_GAME_ITEM[10]);
							Sound.SetEf(28);
						}
						else
						{
							SharedData.recordList.undo();
							Sound.SetEf(68);
						}
					}
				}
				else
				{
					// With none of this item left, SetChiper gets 5 and the slot, then the screen
					// changes; no count is spent.
					if(CharacterManager.defaultHeroData.GetPlayItemCnt(TouchScreen.paramStore)==0)
					{
						Applet.SetChiper(5,TouchScreen.paramStore);
						Applet.changeNextScreenDirect(6,1,0,2,false);
					}
					else
						switch(TouchScreen.paramStore)
						{
							case 1://hint
								if(!SharedData.gameLogic.hasWon())
								{
									// A null hintTest means no move is available, and the item is
									// spent only when a move exists.
									if(SharedData.currentGame.hintTest()==null)
									{
										GameMain.DrawGameString(LanguageGlobal.STR_SRC_GAME_ITEM[11]);
										Sound.SetEf(28);
									}
									else
									{
										CharacterManager.defaultHeroData.AddPlayItemCnt(1,-1);
										SharedData.hint.start();
										Sound.SetEf(68);
									}
								}
								break;
							case 2://automove
								if(!SharedData.gameLogic.hasWon())
								{
									if(SharedData.currentGame.hintTest()==null)
									{
										GameMain.DrawGameString(LanguageGlobal.STR_SRC_GAME_ITEM[12]);
										Sound.SetEf(28);
									}
									else
									{
										CharacterManager.defaultHeroData.AddPlayItemCnt(2,-1);
										SharedData.autoMove.start();
										Sound.SetEf(68);
									}
								}
								break;
							case 3://mix
								if(!SharedData.gameLogic.hasWon())
								{
									// Unlike hint and auto-move, mix is spent only when hintTest
									// finds no move.
									if(SharedData.currentGame.hintTest()==null)
									{
										CharacterManager.defaultHeroData.AddPlayItemCnt(3,-1);
										SharedData.currentGame.mixCards();
										Sound.SetEf(68);
									}
									else
									{
										GameMain.DrawGameString(LanguageGlobal.STR_SRC_GAME_ITEM[13]);
										Sound.SetEf(28);
									}
								}
								break;
							case 4://magic
								if(!SharedData.gameLogic.hasWon())
								{
									Card p_card=SharedData.currentGame.GetMagicCard();
									if(p_card!=null)
									{
										// Lifts the magic card 69 px; for stack ids below 7 it is
										// kept at or below y 469. Example: y 500 becomes 431, then
										// is clamped to 469.
										CharacterManager.defaultHeroData.AddPlayItemCnt(4,-1);
										float p_y=p_card.view.getY()-69.0F;
										if(p_card.getStackId()<7 && p_y<469.0F)
											p_y=469.0F;
										p_card.view.SetTransAnimation(5,p_card.view.getX(),p_y,30);
										Sound.SetEf(68);
									}
									else
									{
										GameMain.DrawGameString(LanguageGlobal.STR_SRC_GAME_ITEM[14]);
										Sound.SetEf(28);
									}
								}
								break;
						}
				}
			}

		return false;
	}

	/**
	 * Each call raises tick and lowers helpTick, noticeTick and every itemTick by one, stopping at
	 * zero; it always returns 0.
	 */
	public int update()
	{
		tick++;
		if(helpTick>0)helpTick--;
		if(noticeTick>0)noticeTick--;
		for(int i=0;i<5;i++)
			if(itemTick[i]>0)itemTick[i]--;
		return 0;
	}
	/**
	 * Per-slot lift timers: paint raises slot i by itemTick[i]*2 pixels, so a value of 5 lifts it
	 * 10 pixels, and it settles as update counts down.
	 */
	public int[] itemTick=new int[5];
	public void paint(int cy)
	{
		int base_y=cy;
		int draw_x=Graph.lcd_cw;
		//draw bottom boarder
		int p_deltax=0;
		Graph.DrawImage(Applet.imgBoardUi,Graph.lcd_cw+65,base_y,1,0,0,1,0,0,null);
		ClbTextData.SetFont(2);
		//draw items and counts
		base_y+=42;
		for(int i=4;i>=0;i--)
		{
			boolean isFocus=false;
			int currentParam=-1;
			// Scaling applies only while Applet.move_tick is negative and Applet.moveValue is 10,
			// and only to the slot named by moveParam.
			if(Applet.move_tick<0)
			{
				if(Applet.moveValue==10)
				{
					isFocus=true;
					currentParam=Applet.moveParam;
				}
			}
			p_deltax=GetItemPosX(i);
			int draw_x2=p_deltax;
			int width_scale=100;
			int height_scale=100;
			int shift_y=0;
			if(isFocus)
			{
				if(i==currentParam)
				{
					// The scale is 100 plus twice move_tick, so a move_tick of -5 draws the
					// pressed icon at 90 percent; inputProcess passes -5, 10 and the slot to
					// ChangeMoveTick.
					width_scale+=Applet.move_tick<<1;
					height_scale+=Applet.move_tick<<1;
				}
				else
				{
					width_scale=100;
					height_scale=100;
				}
			}
			shift_y=itemTick[i]<<1;
			int p_mark=0;
			Graph.DrawImageScale(Applet.imgItem,draw_x2,base_y-shift_y,p_mark,i,0,width_scale,height_scale,1,1,0,0,null);
			// Slot 0 has no count badge, and the other slots show one only when their count is
			// above zero.
			if(i==0)continue;
			int radius=10;
			int draw_x3=draw_x2+25;
			int draw_y3=base_y-radius-17;
			int cnt=CharacterManager.defaultHeroData.GetPlayItemCnt(i);
			if(cnt<=0)continue;
			Graph.DrawImage(Applet.imgBoardUi,draw_x3,draw_y3-shift_y,5,0,0,1,1,0,null);
			Graph.DrawNum(Applet.imgNumberItemSm,draw_x3,draw_y3-shift_y,0,cnt,1,1,-1,false);
		}
		// Labels are drawn only while GetTimeStage() is below 10000; for some languages one or two
		// labels are raised by 15 to 17 pixels.
		if(CharacterManager.defaultHeroData.GetTimeStage()<10000)
		{
				for(int i=4;i>=0;i--)
				{
					draw_x=GetItemPosX(i);
					int yy=0;
					if(Applet.language==5 && i==3)yy=-17;
					else if(Applet.language==6 && i==2)yy=-17;
					else if(Applet.language==7 && i==2)yy=-15;
					else if(Applet.language==8 && i==3)yy=-16;
					else if(Applet.language==10 && (i==3 || i==1))yy=-17;
					else if(Applet.language==11 && i==1)yy=-16;
					else if(Applet.language==12 && (i==3 || i==1))yy=-17;
					Applet.DrawOutlineString(draw_x,base_y+32+yy-(itemTick[i]<<1),1,1,0xffffffff,0xFF1D0803,SkillBox.playItem_name[i],2);
				}
		}
		// Restores font 3 after the switch to font 2 for this panel.
		ClbTextData.SetFont(3);
	}
	/**
	 * Spends one of the selected item, counts one use, saves, and clears the selection; a
	 * selection outside 0 to 4, including -1, only clears it.
	 */
	public void DoApplyPlayItem()
	{
		int index=GetCurSelect();
		if(index<0 || index>=5)
		{
			SetCurSelect(-1);
			return;
		}
		CharacterManager.defaultHeroData.AddPlayItemCnt(index,-1);
		CharacterManager.defaultHeroData.AddGameItemUseCnt(1);
		Applet.SaveFile(3,CharacterManager.defaultHeroIndex,0);
		SetCurSelect(-1);
	}

	public boolean Free()
	{
		tick=0;
		return true;
	}
	public int GetItemRatio()
	{
		// Maps a draw from Rand(100) to item 1 to 4: below 55 gives 1, 55 to 69 gives 2, 70 to 84
		// gives 3, and the rest give 4; for example, 60 gives 2.
		int nValue = ClbUtil.Rand(100);
		if (nValue < 55)
			nValue = 1;
		else if (nValue < 70)
			nValue = 2;
		else if (nValue < 85)
			nValue = 3;
		else
			nValue = 4;
		return nValue;
	}
	public int GetCurSelect(){return ClbUtil.GetUnpackValueCipher(Applet.testValue,curSelect);}
	public void SetCurSelect(int p_v){curSelect=ClbUtil.PackValueCipher(Applet.testValue,p_v);}
	public void CancelApplyItem()
	{
		SetCurSelect(-1);
	}
	/**
	 * Always 42, the same y that TouchSetting uses for the buttons; index is not read.
	 */
	public int GetItemPosY(int index)
	{
		return 42;
	}

	public int GetItemPosX(int index)
	{
		return Graph.lcd_cw + 225 - index*80;
	}
	public String noticeStr="";
	public int noticeTick;
	public boolean Load()
	{
		return true;
	}
}
