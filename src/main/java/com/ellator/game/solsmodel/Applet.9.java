package com.ellator.game.solsmodel;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import com.ellator.game.solsmodel.data.CharacterManager;
import com.ellator.game.solsmodel.lib.ClbUtil;
import com.ellator.game.solsmodel.lib.Graph;
import com.ellator.game.solsmodel.lib.PixelOp;
import com.ellator.game.solsmodel.lib.myImage;

import java.io.Serializable;

public class Applet extends SurfaceView implements SurfaceHolder.Callback, Serializable
{
	public static int move_tick;
	public static int moveValue;
	public static byte cData[] = new byte[50];
	public static byte chiper[]= new byte[20];
	public static byte testValue[];
	
	public static myImage imgArrowHorz;
	public static myImage imgArrowHorzLargy;
	public static myImage imgBtnComm;
	public static myImage imgBtnShopPlus;
	public static myImage imgIconPlusShop;
	public static myImage imgIconShopMiddle;
	public static myImage imgIconStar;
	public static myImage imgNumber_LevelYellow;
	public static myImage imgTitleBand;
	public static myImage imgTxtBtnComm;
	public static myImage imgUiTopBoard;
	
	public static void DrawIconStarsVirt(int x, int y, int anchor_x, int anchor_y, int ratechk, int sppadd, int lv, int offsetImg, myImage img)
	{
		int height_step;

		int img_fullw = myImage.getWidth_Image(img, 0);
		int img_fullh = myImage.getHeight_Image(img, 0);

		// Each star advances by the scaled image height plus sppadd. With a height of 40, ratechk
		// 50 and sppadd 4, the step is 24, and three stars take 72 pixels of anchored height.
		height_step = img_fullh * ratechk / 100 + sppadd;

		// MoveAnchor leaves the top-left origin in cons.wrapInt_x / wrapInt_y. Read them right
		// after the call, before another anchor call overwrites them.
		Graph.MoveAnchor(x, y, img_fullw, height_step * lv, anchor_x, anchor_y);
		int drawBgnX = cons.wrapInt_x;
		int drawBgnY = cons.wrapInt_y;
		
		for (int i = 0; i < lv; i++) {

			Graph.DrawImageScale(img, drawBgnX, drawBgnY + height_step * i, 0, offsetImg, 0, ratechk, ratechk, 1, 1, 0, 0, null);
		}
	}
	public static void DrawIconStars2(int x, int y, int anchor_x, int anchor_y, int ratechk, int sppadd, int lv1, int lv2, int offsetImg1, int offsetImg2, myImage img)
	{
		int i;

		int img_w = myImage.getWidth_Image(img, 0);
		int height_step;
	
		int img_fullh = myImage.getHeight_Image(img, 0);

		// horizontal step between two stars
		height_step = img_w * ratechk / 100 + sppadd;

		
		// The anchored box is sized for lv1 stars only. The lv2 row is drawn over the same slots,
		// so lv2 should not exceed lv1 if it is to stay inside that box.
		int totalWidth = height_step * lv1;
		int totalHeight = img_fullh;
		Graph.MoveAnchor(x, y, totalWidth, totalHeight, anchor_x, anchor_y);
		int drawBgnX = cons.wrapInt_x;
		int drawBgnY = cons.wrapInt_y;
		
		for (i = 0; i < lv1; i++) {

			Graph.DrawImageScale(img, drawBgnX + height_step * i, drawBgnY, 0, offsetImg1, 0, ratechk, ratechk, 1, 1, 0, 0, null);
		}
		// The second row is drawn after the first, so it covers the first lv2 stars, for example
		// filled stars over empty slots.
		for (i = 0 ; i < lv2; i++) {

			Graph.DrawImageScale(img, drawBgnX + height_step * i, drawBgnY, 0, offsetImg2, 0, ratechk, ratechk, 1, 1, 0, 0, null);
		}
	}
	public static void DrawIconStars2Reverse(int x, int y, int anchor_x, int anchor_y, int ratechk, int sppadd, int lv1, int lv2, int offsetImg1, int offsetImg2, myImage img)
	{
		int i;

		int img_w = myImage.getWidth_Image(img, 0);
		int height_step;
	
		int img_fullh = myImage.getHeight_Image(img, 0);

		// horizontal step between two stars
		height_step = img_w * ratechk / 100 + sppadd;

		
		int totalWidth = height_step * lv1;
		int totalHeight = img_fullh;
		Graph.MoveAnchor(x, y, totalWidth, totalHeight, anchor_x, anchor_y);
		int drawBgnX = cons.wrapInt_x;
		int drawBgnY = cons.wrapInt_y;
		
		// Same layout as DrawIconStars2, drawn from the last star back to the first, so
		// lower-index stars end up on top where they overlap.
		for (i = (lv1 - 1) ; i >= 0 ; i--) {

			Graph.DrawImageScale(img, drawBgnX + height_step * i, drawBgnY, 0, offsetImg1, 0, ratechk, ratechk, 0, 0, 0, 0, null);
		}
		for (i = (lv2 - 1) ; i >= 0; i--) {
			Graph.DrawImageScale(img, drawBgnX + height_step * i, drawBgnY, 0, offsetImg2, 0, ratechk, ratechk, 0, 0, 0, 0, null);
		}
	}
	
	public static void DrawGageAndFrame(int x, int y, myImage imgGage, int offsetImgGage, myImage imgFrame, int offsetImgFrame, int offsetFrameX, int offsetFrameY, int full, int now, PixelOp pixelOp)
	{
		int imgGageFullW = myImage.getWidth_Image(imgGage, offsetImgGage);
		int imgGageFullH = myImage.getHeight_Image(imgGage, offsetImgGage);

		DrawGageAndFrame(x, y, imgGage, offsetImgGage, imgFrame, offsetImgFrame, offsetFrameX, offsetFrameY, full, now, imgGageFullW, imgGageFullH, pixelOp);
	}
	
	public static PixelOp gPixelOp;
	public static void DrawGageAndFrame(int x, int y, myImage imgGage, int offsetImgGage, myImage imgFrame, int offsetImgFrame, int offsetFrameX, int offsetFrameY, int full, int now, int wid, int hei, PixelOp pixelOp)
	{
		int adjustWidth;
		// Fill width is wid * now / full, capped at wid. A full of 0 or less draws an empty gauge,
		// so there is no division by zero. A negative now gives a negative width, which is passed
		// through unchanged.
		if(full > 0)
		{
			adjustWidth = wid * now /full;
		}else{
			adjustWidth = 0;
		}
		if(adjustWidth > wid)
		{
			adjustWidth = wid;
		}

		if(imgFrame != null)
		{
			Graph.DrawImage(imgFrame, x+offsetFrameX, y+offsetFrameY, 0, offsetImgFrame, 0,0, 1, 0, null);	
		}
		Graph.DrawImagePart(imgGage, x, y, adjustWidth, hei, 0, 0, 0, offsetImgGage, 0, 0, 1, 0, pixelOp );
	}
	
	public static void Draw3StarsButton(int x, int y, int spp, int stars)
	{
		// Every slot first gets the image with offset 1, then the first `stars` slots are drawn
		// over it with offset 0. A star count of 0 or less draws only the offset-1 images; counts
		// above 3 are treated as 3.
		for (int i = 0; i < 3; i++)
		{
			Graph.DrawImage(imgIconStar, x + spp * i, y, 0, 1, 0, 1, 1, 0, null);
			if(i < stars)
			{
				Graph.DrawImage(imgIconStar, x + spp * i, y, 0, 0, 0, 1, 1, 0, null);	
			}
		}
	}
	public static void DrawMoveArrow(int offset_x, int x_base, int y_base, int option)
	{
		int add;
		add = 0;

		// while the key is held the arrow follows the press, otherwise it bobs
		if(offset_x == 3)
		{
			if( move_tick < 0)
			{
				if(moveValue == 15)
				{
					add += move_tick;
				}
			}else if( move_tick > 5)
			{
				// Past tick 5 the bob is |3 - move_tick % 6|, which cycles 3,2,1,0,1,2 pixels.
				add += cons.ABS(3 - move_tick % 6);
			}
			if(option == 0)
			{
				Applet.DrawCommonText(3, x_base - add, y_base, 1, 1);
			}else if(option == 1)
			{
				Graph.DrawImage(imgArrowHorz, x_base - add, y_base, 0, 0, 0, 1, 1, 1, null);

			}else{
				Graph.DrawImage(imgArrowHorzLargy, x_base - add, y_base, 1, 0, 0, 1, 1, 0, null);
			}
		}
		else if(offset_x == 4)
		{
			if( move_tick < 0)
			{
				if(moveValue == 14)
				{
					add += move_tick;
				}	
			}else if( move_tick > 5)
			{
				add += cons.ABS(3 - move_tick % 6);
			}
			if(option == 0)
			{
				Applet.DrawCommonText(4, x_base + add, y_base, 1, 1);
			}else if(option == 1)
			{
				Graph.DrawImage(imgArrowHorz, x_base + add, y_base, 0, 0, 0, 1, 1, 0, null);	
			}else{
				Graph.DrawImage(imgArrowHorzLargy, x_base + add, y_base, 0, 0, 0, 1, 1, 0, null);	
			}
		}
		else if(offset_x == 5)
		{
			if( move_tick < 0)
			{
				if(moveValue == 12)
				{
					add += move_tick;
				}
			}else if( move_tick > 5)
			{
				// Unlike the other branches this assigns rather than adds. The result is the same
				// here, because add is still 0 at this point.
				add = cons.ABS(3 - move_tick % 6);
			}
			if(option == 0)
			{
				Applet.DrawCommonText(5, x_base, y_base + add, 1, 1);
			}else if(option == 1)
			{
				Graph.DrawImage(imgArrowHorz, x_base, y_base + add, 0, 0, 0, 1, 1, 3, null);
			}else{
				Graph.DrawImage(imgArrowHorzLargy, x_base, y_base + add, 0, 0, 0, 1, 1, 3, null);
			}
		}
		else if(offset_x == 6)
		{
			if( move_tick < 0)
			{
				if(moveValue == 13)
				{
					// Here move_tick is subtracted, so a negative tick moves the arrow downward,
					// unlike the other three directions.
					add -= move_tick;
				}
			}else if( move_tick > 5)
			{
				add += cons.ABS(3 - move_tick % 6);
			}
			
			if(option == 0)
			{
				Applet.DrawCommonText(6, x_base, y_base + add, 1, 1);
			}else if(option == 1)
			{
				Graph.DrawImage(imgArrowHorz, x_base, y_base + add, 0, 0, 0, 1, 1, 5, null);
			}else{
				Graph.DrawImage(imgArrowHorzLargy, x_base, y_base + add, 0, 0, 0, 1, 1, 5, null);
			}
		}
	}
	public static void DrawFlowTile(int line ,int base_start,int drawX,int drawY,int ImageWidth,int ImageHeight,int fullwidth, int fullheight, PixelOp pixelOp,myImage img,int n)
	{
		// Everything drawn here is clipped to the target rectangle, and the clip is reset
		// afterwards. Anything added must stay before ResetClip.
		Graph.SetClip(drawX, drawY, ImageWidth, ImageHeight);
		
		int img_w;
		int img_h;

		{
			{
				img_w = fullwidth;
				img_h = fullheight;
			}
		}
		// A width or height of 0 or less means the image's own size is used. It also keeps the %
		// and the loop step from being zero.
		if(img_w <= 0)
		{
			img_w = myImage.getWidth_Image(img, 0);
		}
		if(img_h <= 0)
		{
			img_h = myImage.getHeight_Image(img, 0);
		}
		
		// start one tile before the clip area so the scrolled pattern fills it
		int offset_x;
		int offset_y;
		// Pull each start offset into (-img_w, 0] so the first tile begins at or before the clip
		// edge. For line = 30 with img_w = 100 the start is -70. A negative line keeps its
		// negative remainder, because Java % takes the sign of the dividend.
		offset_x = line % img_w;
		if(offset_x > 0)
		{
			offset_x -= img_w;
		}
		offset_y = base_start % img_h;
		if(offset_y > 0)
		{
			offset_y -= img_h;
		}
		for(int j = offset_y ; j < ImageHeight ; j+=img_h)
		{
			for(int i = offset_x ; i < ImageWidth; i+= img_w)
			{
				Graph.DrawImage(img, drawX+ i, drawY + j, 0, n, 0,0,0, 0, null);	
			}
		}
		Graph.ResetClip();	
	}
	public static int bSpeechVsPrepare;
	public static void DrawVs()
	{
		if(bSpeechVsPrepare > 0)
		{
			bSpeechVsPrepare++;
		}
	}
	
	public static void DrawBannerBottom()
	{
	}
	public void SetScreenSize()
	{

	}
	
	// reference size that full-screen pictures are scaled against
	final static int screen_w = 724;
	final static int screen_h = 1284;
	public static void DrawPictureFull(myImage img, int drawX, int drawY, int fw, int fh, PixelOp pixelOp)
	{
		if(img == null){return;}

		int full_width;
		int full_height;
		full_width = screen_w;
		full_height = screen_h;
		Graph.DrawImageScaleRange(img, drawX, drawY, 0, 0, 0, full_width, full_height, fw, fh, 0, 0, pixelOp);
	}
	public static void DrawPictureFull(myImage img, int drawX, int drawY, int fw, int fh, int n, int w, int h, int anchor_x, int anchor_y, PixelOp pixelOp)
	{
		if(img == null){return;}
		int full_width;
		int full_height;
		
		full_width = screen_w;
		full_height = screen_h;
		

		int img_width, img_height;
		img_width = myImage.getWidth_Image(img,n);
		img_height = myImage.getHeight_Image(img,n);
		
		Graph.DrawImageRotateZoom(img, drawX, drawY, 0, n, 0, full_width * w / img_width, full_height * h / img_height ,fw ,fh, anchor_x, anchor_y, 0, pixelOp);
	}
	
	
	static int popmove_div[] = {8,6,4,2,1};
	// offset of a popup sliding in or out, with a small overshoot near the end
	public static int PopupMoveTick(int tick, int total_tick, int now_tick, int option_x_y)
	{
		int ans;
		// Clamping keeps total_tick - now_tick at zero or above, so the overshoot branch never
		// indexes popmove_div out of range.
		if(now_tick > total_tick)
		{
			now_tick = total_tick;
		}

		int offset_change;
		if( option_x_y != 2)
		{
			// Plain slide: the popup stands (total_tick - 5 - now_tick) * tick away and reaches 0
			// five ticks before the end. With total 20 and tick 10, now 0 gives 150, now 14 gives
			// 10, now 15 enters the overshoot branch.
			if( now_tick < total_tick - 5)
			{
				ans = (total_tick - 5 - now_tick) * tick;
			}else if( now_tick >= total_tick)
			{
				ans = 0;
			}else{
				// Final five ticks: total_tick - now_tick runs 5..1, so offset_change runs -2..2
				// and its absolute value indexes popmove_div within 0..2. The term (2 -
				// |offset_change|) is 0 at both ends and 2 in the middle, so the popup dips to -2
				// * tick / 8 and comes back.
				offset_change = 3 - (total_tick - now_tick);
				ans = -(2 - cons.ABS(offset_change)) *tick/ popmove_div[cons.ABS(offset_change)] ;
			}
		}else{
			// Mode 2 runs the other way: overshoot first for ticks 0..4, then a linear move of
			// (now_tick - ev) * tick. At tick 3, offset_change is 0 and the offset is -3 * tick /
			// 8; at ticks 0 and 4 it is -tick / 4 and -2 * tick / 6.
			int ev = 5;
			if(now_tick < ev)
			{
				offset_change = 3 - now_tick;
				ans = -(3 - cons.ABS(offset_change)) *tick/ popmove_div[cons.ABS(offset_change)];
			}else{
				ans = (now_tick - ev) * tick;
			}
		}
		return ans;
	}
	
	public static void DrawBtnCommString(int x, int y,int titlecolor, String  title, int param1, int param2, int param3 )
	{
		DrawImageScaleByMoveTick(imgBtnComm,x, y, 0, titlecolor, 0, 1, 1, 0, null, param1, param2, param3,0);
		DrawOutlineString(x, y + 3, 1, 1, 0xffffffff, 0xff000000, title, 2, 5);
	}
	public static void DrawBtnCommString(int x, int y,int titlecolor, String  title, int param1, int param2, int param3, int n)
	{
		DrawImageScaleByMoveTick(imgBtnComm,x, y, 0, titlecolor, 0, 1, 1, 0, null, param1, param2, param3,n,0);
		DrawOutlineString(x, y + 3, 1, 1,0xffffffff, 0xff000000, title, 2, 5);
	}
	public static void DrawBtnCommString(int x, int y,int titlecolor, String  title, int param1, int param2, int param3, int n, int fl)
	{
		DrawImageScaleByMoveTick(imgBtnComm,x, y, 0, titlecolor, 0, 1, 1, 0, null, param1, param2, param3,n,0);
		DrawOutlineString(x, y + 3, 1, 1, 0xffffffff, 0xff000000, title, 2, fl);
	}
	
	public static void DrawBtnCommString(int x, int y,int titlecolor, int title, int param1, int param2, int param3 )
	{
		DrawImageScaleByMoveTick(imgBtnComm,x, y, 0, titlecolor, 0, 1, 1, 0, null, param1, param2, param3,0);
		DrawImageScaleByMoveTick(imgTxtBtnComm,x, y, title, 0, 0, 1, 1, 0, null, param1, param2, param3,0);
	}
	public static void DrawBtnCommString(int x, int y,int titlecolor, int title, int param1, int param2, int param3, int n)
	{
		DrawImageScaleByMoveTick(imgBtnComm,x, y, 0, titlecolor, 0, 1, 1, 0, null, param1, param2, param3,n,0);
		DrawImageScaleByMoveTick(imgTxtBtnComm,x, y, title, 0, 0, 1, 1, 0, null, param1, param2, param3,n,0);
	}
	
	public static void DrawBtnString(int x, int y, myImage imgBg, PixelOp pixelOp, int title_num, int bg_offset, String str, int param1, int param2, int param3, int option)
	{
		DrawImageScaleByMoveTick(imgBg,x, y, bg_offset, title_num, 0, 1, 1, 0, pixelOp, param1, param2, param3,option);
		DrawOutlineString(x, y + 3, 1, 1, 0xffffffff, 0xff000000, str, 2, 5);
	}
	
	public static void DrawBtnString(int x, int y, myImage imgBg, PixelOp pixelOp, int title_num, int bg_offset, String str, int param1, int param2, int param3, int option,  long text_color, long text_outline)
	{
		DrawImageScaleByMoveTick(imgBg,x, y, bg_offset, title_num, 0, 1, 1, 0, pixelOp, param1, param2, param3,option);
		DrawOutlineString(x, y + 3, 1, 1, text_color, text_outline, str, 2, 5);
	}
	
	public static void DrawBtnString(int x, int y, myImage imgBg, PixelOp pixelOp, int title_num, int bg_offset, String str, int param1, int param2, int param3, int option, long text_color, long text_outline,int fl,int str_width)
	{
		DrawImageScaleByMoveTick(imgBg,x, y, bg_offset, title_num, 0, 1, 1, 0, pixelOp, param1, param2, param3,option);

		DrawOutlineString(x, y + 3, 1, 1, text_color, text_outline, str, str_width, fl);
		return;
	}
	
	public static long color_titleBand_txt = 0xffedddc6;
	public static long color_titleBand_outline = 0xff1c0f08;
	public static void DrawTitleBandString(int x, int y, String str)
	{
		DrawTitleBandString(x, y, 0, str);
	}
	public static void DrawTitleBandString(int x, int y, int yPos, String str)
	{
		Graph.DrawImage(imgTitleBand,x,y, 0, yPos, 0, 1, 1, 0, null);
		DrawOutlineString(x, y-3, 1, 1, color_titleBand_txt, color_titleBand_outline, str, 2, 5);

	}
	public static void DrawTitleBandString(int x, int y, int yPos, String str, int outline_len)
	{
		Graph.DrawImage(imgTitleBand,x,y, 0, yPos, 0, 1, 1, 0, null);
		DrawOutlineString(x, y-3, 1, 1, color_titleBand_txt, color_titleBand_outline, str, 2, outline_len);
	}
	
	public static int GetUiPosX_Dia()
	{
		return Graph.lcd_cw - 305;
	}
	public static int GetUiPosY_Dia()
	{
		return 40;
	}
	public static int GetUiPosX_Level()
	{
		return Graph.lcd_cw + 165;
	}
	public static int GetUiPosY_Level()
	{
		return 40;
	}
	
	public static int GetUiPosX_Coin()
	{
		return Graph.lcd_cw - 62;
	}
	public static int GetUiPosY_Coin()
	{
		return 40;
	}
	public static void DrawButtonPlus(int add_x, int add_y)
	{
		Graph.DrawImage(imgUiTopBoard, Graph.lcd_cw + add_x, add_y, 0, 0, 0, 1, 0, 0, null);
		// The diamond and coin boxes take button id 11 along with the stored touch parameter.
		// Their positions are relative to the screen centre, Graph.lcd_cw.
		DrawButtonPlus_Dia(Graph.lcd_cw - 320 + add_x, GetUiPosY_Dia() + add_y, 11, TouchScreen.paramStore,0);
		DrawButtonPlus_Coin(Graph.lcd_cw - 62 - 8 + add_x, GetUiPosY_Coin() + add_y, 11, TouchScreen.paramStore,1);		
	}
	public static void DrawButtonPlus_Dia(int add_x, int add_y, int param1, int param2, int param3)
	{
		int rectWide = 221;
		int rectLeftMargin = 10;
		DrawRoundTextRectHorz(add_x - rectLeftMargin, add_y, rectWide, 0, 1, null);
		Graph.DrawImage(imgIconPlusShop, add_x + 10, add_y - 3 - CharacterManager.defaultHeroData.dia_chagne_tick, 0, 0, 0,1, 1, 0, null );
		if(CharacterManager.defaultHeroData.dia_chagne_tick > 0)
		{
			// growing, fading copy of the icon while the count changes
			int rate = 100 + 8 * CharacterManager.defaultHeroData.dia_chagne_tick;
			// gPixelOp is a shared static that each caller overwrites right before drawing with
			// it.
			PixelOp.set(gPixelOp, 1, Graph.ALPHA_MAX - 18 * CharacterManager.defaultHeroData.dia_chagne_tick, 0xff000000);
			Graph.DrawImageScale(imgIconPlusShop, add_x + 10, add_y - 3 - CharacterManager.defaultHeroData.dia_chagne_tick, 0, 0, 0, rate, rate, 1, 1, 0, 0, gPixelOp);
		}
		
		DrawImageScaleByMoveTick(imgBtnShopPlus, add_x + rectWide - 36, add_y - 5, 0, 0, 0, 1, 1, 0, null, param1, param2, param3, 0);
		
		DrawNumberDotSplit(CharacterManager.defaultHeroData.GetDiaCnt(),  add_x + 100,  add_y-CharacterManager.defaultHeroData.dia_chagne_tick,1 , 1,  0xffffff, 0,imgNumber_LevelYellow,14);
	}
	
	public static void DrawButtonPlus_Coin(int add_x, int add_y, int param1, int param2, int param3)
	{
		
		int rectWide = 205;
		int rectLeftMargin = 15;
		DrawRoundTextRectHorz(add_x - rectLeftMargin, add_y, rectWide, 0, 1, null);
	
		
		Graph.DrawImage(imgIconShopMiddle, add_x + 8, add_y - 1 - CharacterManager.defaultHeroData.coin_change_tick, 0, 1, 0,1, 1, 0, null);
		if(CharacterManager.defaultHeroData.coin_change_tick > 0)
		{
			int rate = 100 + 8 * CharacterManager.defaultHeroData.coin_change_tick;

			PixelOp.set(gPixelOp, 1, Graph.ALPHA_MAX - 18 * CharacterManager.defaultHeroData.coin_change_tick, 0xff000000);
			Graph.DrawImageScale(imgIconPlusShop, add_x + 8, add_y - CharacterManager.defaultHeroData.coin_change_tick, 0, 1, 0, rate, rate, 1, 1, 0, 0, gPixelOp);
		}
		
		DrawNumberDotSplit(CharacterManager.defaultHeroData.GetCoinCnt(),  add_x + 100,  add_y-CharacterManager.defaultHeroData.coin_change_tick, 1, 1,  0xffffff, 0,imgNumber_LevelYellow,14);
		
	}
	
	public static void SetTouchMenuPay(int offset)
	{
		// Each call adds one button slot and advances button_count, so it must run once per layout
		// pass.
		TouchScreen.mButton[TouchScreen.button_count++].SetButton(11, Graph.lcd_cw - 175, 35, 80, 70, 0, 1, 0, 0);
	}
	public static boolean CheckTouchMenuPay()
	{
		boolean ans = false;
		
		if(Applet.KeyPressCheck(11))
		{
			// A stored touch parameter of 2 or more ignores the press on button 11 and returns
			// false before any tick or screen change.
			if(TouchScreen.paramStore >= 2)
			{
				return false;
			}
			
			// The move tick is set first, so the press animation starts before the screen switch
			// is requested.
			ChangeMoveTick(-5, 11, TouchScreen.paramStore);
			
			Applet.changeNextScreenDirect(6, 1, 0, TouchScreen.paramStore, false);
			
			ans = true;
		}
		
		return ans;
	}
	public static void SpeechGamePrepare(Object[] characters)
	{	
		// This only starts the counter. DrawVs then increments it on every call once it is above
		// zero, and calling this again while it is running does not restart it.
		if(bSpeechVsPrepare == 0)
		{
			bSpeechVsPrepare = 1;
		}
		
	}
	public static void SoundCB()
	{
	}

	public static void	MakeCoinSplatterSnd()
	{
	}
	
	/**
	 * Reads and writes of cData and chiper go through the ClbUtil pack and unpack helpers keyed by
	 * testValue, never by direct array access. testValue has to be set before the first call.
	 */
	public static byte GetCDataIndex(final int offset)
	{
		return ClbUtil.GetUnpackCipherByArrayIndex(testValue, cData, offset);
	}
	public static void SetCDataIndex(final int offset, final int value)
	{
		ClbUtil.SetPackCipherByArrayIndex(testValue, cData, offset, value);
	}
	public static void AddCDataIndex(final int offset, final byte value)
	{
		// The byte cast wraps: a stored 120 plus 10 is kept as -126.
		SetCDataIndex(offset, (byte) (GetCDataIndex(offset) + value));
	}
	
	// two-byte values
	public static short GetCDataIndex2(final int offset)
	{
		return ClbUtil.GetUnpackCipherByArrayIndex2(testValue, cData, offset);
	}
	public static void SetCDataIndex2(final int offset, final short value)
	{
		ClbUtil.SetPackCipherByArrayIndex2(testValue, cData, offset, value);
	}
	public static void AddCDataIndex2(final int offset, final short value)
	{
		// The short cast wraps in the same way past 32767.
		SetCDataIndex2(offset, (short) (GetCDataIndex2(offset) + value));
	}
	
	public static byte GetChiper(final int offset)
	{
		return ClbUtil.GetUnpackCipherByArrayIndex(testValue, chiper, offset);
	}
	public static void SetChiper(final int offset, final int value)
	{
		ClbUtil.SetPackCipherByArrayIndex(testValue, chiper, offset, value);
	}
	public static void AddChiper(final int offset, final byte value)
	{
		SetChiper(offset, (byte) (GetChiper(offset) + value));
	}
	
	// two-byte values
	public static short GetChiper2(final int offset)
	{
		return ClbUtil.GetUnpackCipherByArrayIndex2(testValue, chiper, offset);
	}
	public static void SetChiper2(final int offset, final short value)
	{
		ClbUtil.SetPackCipherByArrayIndex2(testValue, chiper, offset, (short) (value));
	}
	public static void AddChiper2(final int offset, final short value)
	{
		SetChiper2(offset, (short) (GetChiper2(offset) + value));
	}	

	public static void DrawGageStar3(int x, int y, int stars)
	{
	}

	public static void DrawSpeechSelBar(int x, int y, int w, int h, int sel, int option, PixelOp pixelOp, String str)
	{
	}
}
