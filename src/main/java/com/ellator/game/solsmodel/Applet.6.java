package com.ellator.game.solsmodel;

import android.view.SurfaceHolder;
import android.view.SurfaceView;
import com.ellator.game.solsmodel.cdata.Sound;
import com.ellator.game.solsmodel.data.CharacterManager;
import com.ellator.game.solsmodel.data.ThemaManager;
import com.ellator.game.solsmodel.game.LanguageGlobal;
import com.ellator.game.solsmodel.lib.AniContainer;
import com.ellator.game.solsmodel.lib.ClbTextData;
import com.ellator.game.solsmodel.lib.ClbUtil;
import com.ellator.game.solsmodel.lib.Graph;
import com.ellator.game.solsmodel.lib.KeyAniManager;
import com.ellator.game.solsmodel.lib.PixelOp;
import com.ellator.game.solsmodel.lib.myImage;
import com.ellator.game.solsmodel.solitaire.SharedData;
import com.ellator.game.solsmodel.util.NetworkManager;

import java.io.Serializable;

public class Applet extends SurfaceView
		implements SurfaceHolder.Callback, Serializable {

	public static	boolean	bPlaying = false;			// set the GamePlay
	
	public static NetworkManager netManager = new NetworkManager();
	public static ThemaManager themaManager = new ThemaManager();
	
	public static  int 		tick=0;
	//---------------------------------------------------------
	// Screen Effect Variable
	//---------------------------------------------------------
	public static int screenShake_Horz = 0;
	public static int screenShake_Virt = 0;
	public static int screenFadePixelCount = 0;
	public static PixelOp screenFadePixel;
	
	public static EffectList []effectList;
	public static int effectListCount = 0;
	
	public static ScreenEffect [] screenEffect;	
	public static int screenEffectCount = 0;

	//---------------------------------------------------------
	// common Temp image load
	//---------------------------------------------------------	
	public static int imgTemp_count;
	public static int imgTemp_del_start;
	public static int imgTemp_del_end;
	
	public static int aniTemp_count;
	public static int aniTemp_del_start;
	public static int aniTemp_del_end;
	
	public static AniContainer[] aniObjTemp = new AniContainer[5];
	public static myImage []	 	imgTemp = new myImage[20];	
	public static AniContainer aniTarget[] = new AniContainer[2];
	
	
	//---------------------------------------------------------
	// Global DATAS
	//---------------------------------------------------------
	public	static PixelOp							gPixelOp;
	public static float ratio_lcd = 1.f; 

	public	static myImage							imgNumber_Power;
	public	static myImage							imgNumber_chip_middle;
	public static myImage imgCommonInterfaceText;
	public static myImage imgCircleLight;
	
	//----------------------------------------------------------
	// Multi Language
	//----------------------------------------------------------
	public static int	language;

	//---------------------------------------------------------
	// common Temporary Variable
	//---------------------------------------------------------	
	public static String tempString;
	
	//---------------------------------------------------------
	// Display Common Line
	//---------------------------------------------------------
	public static myImage img_display_line;
	public static String []noticeString = new String[5];
	public static int noticeStringCount = 0;
	public static int []noticeStringTick = new int[5];
	public static byte []noticeStringSize = new byte[5];
	
	public static String lineString;
	public static int lineString_tick;
	public static int lineString_size;
	public static int lineString_y;
	
	//---------------------------------------------------------
	// Effect list draw
	//---------------------------------------------------------
	public static void DrawEffectList(){

		EffectList effect_list;		
		int i,j;
		
		for(j=0;j<=2;j++){
		for(i=0;i<effectListCount;i++){
		effect_list = effectList[i];
		if(effect_list.depth==j){
		switch(effect_list.kind){

		// 작게 시작해서 점점 검은색으로 차는것 hole_close
		case 0:
			screenFadePixel.kind = 0;
			PixelOp.set(gPixelOp, effect_list.param, effect_list.tick*30, effect_list.param_2);
			Graph.FillRect_Ex(0, 0, Graph.lcd_w , Graph.lcd_h, 0, 0, 0, gPixelOp);
			break;
			
		// 화면 FULL에서 줄어들어서 0이 되는 Effect	circle_close	
		case 1:
			PixelOp.set(gPixelOp, effect_list.param, 
					(10-effect_list.tick)*30, effect_list.param_2);
			Graph.FillRect_Ex(0, 0, Graph.lcd_w , Graph.lcd_h, 0, 0, 0, gPixelOp);
			
			if(effect_list.tick==1){	
				screenFadePixel.kind	= effect_list.param;
				screenFadePixel.value	= Graph.ALPHA_MAX;
				screenFadePixel.color	= effect_list.param_2;
				screenFadePixelCount	= (int)effect_list.param_3;
			}
			break;
			
		case 2:
			if(effect_list.tick<10){
				PixelOp.set(gPixelOp, effect_list.param, effect_list.tick*64, effect_list.param_2);
				Graph.FillRect_Ex(0, 0, Graph.lcd_w , Graph.lcd_h, 0, 0, 0, gPixelOp);
			}
			else{
				PixelOp.set(gPixelOp, effect_list.param,
						(15-effect_list.tick)*64, effect_list.param_2);
				Graph.FillRect_Ex(0, 0, Graph.lcd_w , Graph.lcd_h, 0, 0, 0, gPixelOp);
			}
			break;

		// 깜빡~ 깜빡~
		case 3:
			PixelOp.set(gPixelOp, effect_list.param, (2-cons.ABS(2-effect_list.tick))*80, effect_list.param_2);
			Graph.FillRect_Ex(0, 0, Graph.lcd_w , Graph.lcd_h, 0, 0, 0, gPixelOp);
			break;
			
		// 좌우 흔들림	screen_shake
		case 4:
			screenShake_Horz = (effect_list.tick%2==0)?effect_list.param:-effect_list.param;
			if(effect_list.tick<=1) screenShake_Horz = 0;
			break;
		
		// 상하 흔들림 screen_vibration
		case 5:
			screenShake_Virt = (effect_list.tick%2==0)?effect_list.param:-effect_list.param;
			if(effect_list.tick<=1) screenShake_Virt = 0;
			break;
			
		case 7:
			if(effect_list.param_3<0)	{
				int scale = 100;
				if(effect_list.tick>50)
					scale = 100+(5-cons.ABS(55-effect_list.tick))*15;
				
				Graph.DrawNum_Ex(imgNumber_Power,effect_list.x,
						effect_list.y+	(int)(effect_list.param_2*(60-effect_list.tick)),0,effect_list.param,1,1,scale,scale,-4,true,0,null);
			}
			else	{
				int scale = 100;
				if(effect_list.tick>50)
					scale = 100+(5-cons.ABS(55-effect_list.tick))*15;
					
				Graph.DrawNum_Ex(imgNumber_Power,effect_list.x,
						effect_list.y+	(int)(effect_list.param_2*(60-effect_list.tick)),0,effect_list.param,1,1,scale,scale,-4,false,0,null);
					
				Graph.DrawImageScale(imgNumber_Power,effect_list.x-20,
						effect_list.y+	(int)(effect_list.param_2*(60-effect_list.tick)),(int)effect_list.param_3,0,0,scale,scale,1,1,0,0,null);
			}
			break;
			
		case 8:
			gPixelOp.kind = 0;
			if(effect_list.tick<5)	{
				PixelOp.set(gPixelOp, 1, effect_list.tick*50, -16777216L);
			}
			else if(effect_list.tick>25)	{
				PixelOp.set(gPixelOp, 1, (30-effect_list.tick)*50, -16777216L);
			}
			
			if(effect_list.param_3<0)	{
				Graph.DrawNum_Ex(imgNumber_chip_middle,effect_list.x,
						effect_list.y+	(int)(effect_list.param_2*(30-effect_list.tick)),0,effect_list.param,1,1,100,100,0,true,0,gPixelOp);
			}
			else	{
				Graph.DrawNum_Ex(imgNumber_chip_middle,effect_list.x,
						effect_list.y+	(int)(effect_list.param_2*(30-effect_list.tick)),0,effect_list.param,1,1,100,100,0,false,0,gPixelOp);
					
				Graph.DrawImage(imgNumber_chip_middle,effect_list.x-20,
						effect_list.y+	(int)(effect_list.param_2*(30-effect_list.tick)),(int)effect_list.param_3,0,0,1,1,0,gPixelOp);
			}
			break;
			
		// circle_light
		case 9:		// (x,y),min,add
			PixelOp.set(gPixelOp, 1, effect_list.tick*20, -16777216L);
			Graph.DrawImageScale(imgCircleLight,effect_list.x,effect_list.y,0,0,0,
					(int)(effect_list.param_2+	(15-effect_list.tick)*effect_list.param_3),
					(int)(effect_list.param_2+	(15-effect_list.tick)*effect_list.param_3),
					1,1,0,0,gPixelOp);
			break;
		case 10:
			KeyAniManager.Paint_OP_Container_Ani((effect_list.param==0)?aniTarget[0]:aniTarget[1],(12-effect_list.tick),effect_list.x,effect_list.y,0,100,100,0,0,0,0,-16777216L);
			break;
		}
		}
		}
		}
	}
	
	public static void AddScreenEffectList(int kind,int param_1,int param_2,int param_3,Object data){
		if(screenEffectCount>=9) return;
		
		screenEffect[screenEffectCount].param_1 = param_1;
		screenEffect[screenEffectCount].param_2 = param_2;
		screenEffect[screenEffectCount].param_3 = param_3;
		screenEffect[screenEffectCount].data    = data;

		screenEffect[screenEffectCount].timer = 0;
		screenEffectCount++;
	}
	
	public static void DeleteScreenEffect(int id){
		for(int i=id;i<screenEffectCount-1;i++){
			screenEffect[i].Copy(screenEffect[i+1]);
		}
		screenEffectCount--;
	}
	
	public static void UpdateScreenEffectList(){
		for(int i=0;i<screenEffectCount;i++) screenEffect[i].timer++;
	}
	
	public static void DrawScreenEffectList(){
		for(int i=0;i<screenEffectCount;i++)
		{
			switch(screenEffect[i].kind)
			{
			}
		}
	}
	
	//---------------------------------------------------------
	// Draw GameCommon Text
	//---------------------------------------------------------
	static public void DrawCommonText(int kind,int x,int y,int anchor, int flag){
		if(kind==10)
		{
			Graph.DrawImage(imgCommonInterfaceText, x-(int)(ratio_lcd*80), y, 1, 0, 0, anchor, flag, 0, null);
			Graph.DrawImage(imgCommonInterfaceText, x+(int)(ratio_lcd*80), y, 2, 0, 0, anchor, flag, 0, null);	
		}
		else if(kind==11)	
		{
			Graph.DrawImage(imgCommonInterfaceText, x-(int)(ratio_lcd*80), y, 9, 0, 0, anchor, flag, 0, null);
			Graph.DrawImage(imgCommonInterfaceText, x+(int)(ratio_lcd*80), y, 2, 0, 0, anchor, flag, 0, null);
		}
	
		else
			Graph.DrawImage(imgCommonInterfaceText, x, y, kind, 0, 0, anchor, flag, 0, null);
	}

	//-------------------------------------------------------
	// imgTemp free
	//-------------------------------------------------------
	static public void TempImageFreeAll(){
		int i;
		for(i=imgTemp_del_start;i<imgTemp_del_end;i++){
			cons.SAFE_DELETE_IMAGE(imgTemp[i]);
			imgTemp[i] = null;
		}
		
		imgTemp_count = 0;
		
		for(i=aniTemp_del_start;i<aniTemp_del_end;i++){
			cons.SAFE_DELETE_ANICONTAINER(aniObjTemp[i]);
			aniObjTemp[i] = null;
		}
		
		aniTemp_count = 0;
		
		imgTemp_del_start = 0;
		imgTemp_del_end   = 20;
		
		aniTemp_del_start = 0;
		aniTemp_del_end	  = 5;
	}
	
	static public void TempImageFree(int pos){
		cons.SAFE_DELETE_IMAGE(imgTemp[pos]);
		imgTemp[pos] = null;
	}
	
	static public void TempImageLoad(myImage img){
		int i;
		if(img==null) return;

		for(i=0;i<20;i++){
		if(imgTemp[i]==null) {
			imgTemp[i] = img;	
		}
		}
		
		if(i>imgTemp_count) imgTemp_count = i;
	}
	
	static public boolean TempImageLoad_Index(myImage img,int index){
		if(imgTemp[index]==null){
			imgTemp[index] = img;
			return true;
		}
		return false;
	}
	
	static public void TempAniFree(int pos){
		cons.SAFE_DELETE_ANICONTAINER(aniObjTemp[pos]);
		aniObjTemp[pos] = null;
	}
	
	static public void TempAniLoad(AniContainer img){
		int i;
		if(img==null) return;
		
		for(i=0;i<5;i++){
		if(aniObjTemp[i]==null) aniObjTemp[i] = img;	
		}
		
		if(i>aniTemp_count) aniTemp_count = i;
	}
	
	static public boolean TempAniLoad_Index(AniContainer img,int index){
		if(aniObjTemp[index]==null){
			aniObjTemp[index] = img;
			return true;
		}
		return false;
	}


	public static void GameCharActionFreeAll(){
		for(int i=0;i<1;i++)	{
			CharacterManager.character[i].Free_StandChara();
		}
	}
	
	public static void GamePlayStart(){
		bPlaying = true;
		if(themaManager.GetStageClearCntAll() > 10)
			netManager.adControl.ShowBannerAll();

		SharedData.prefs.saveGamePlaying(true);
		
		tick = 0;
	}
	
	public static void GamePlayFinish(){
		bPlaying = false;
		netManager.adControl.HideBannerAd();

		SharedData.prefs.saveGamePlaying(false);
	}
	
	public static void CheckPlayBannerVisible(){
		if(themaManager.GetStageClearCntAll() > 10)
			netManager.adControl.ShowBannerSinglyAll();	
	}

	
	//---------------------------------------------------------
	// Screen Change Function 
	//---------------------------------------------------------

	//---------------------------------------------------------
	// Set the NextScreen information.
	//---------------------------------------------------------
	public static void changeNextScreenPush(int next_screen,int param_1,int param_2, int param_3, boolean play_efsound){
		if(play_efsound){
			if(KeyPressCheck(17))
				Sound.SetEf(18, 0);
			else			 	
				Sound.SetEf(4, 0);
		}
		
		postScreenPush(next_screen, param_1, param_2,param_3);
				
		TouchScreen.bClrBtn = 0;
	}
	
	public static void changeNextScreenPush(int next_screen,int param_1,int param_2,int param_3){
		changeNextScreenPush(next_screen,param_1,param_2,param_3,true);
	}

	public static void changeNextScreenDirect(int next_screen,int param_1,int param_2,int param_3, boolean play_efsound){
		if(play_efsound){
			// screens 40 and 41 change without a sound effect
			if(next_screen!=40 && next_screen!=41){
				if(KeyPressCheck(17))
					Sound.SetEf(18, 0);
				else			 
					Sound.SetEf(4, 0);
			} 
		}
		
		postScreenChange(next_screen, param_1, param_2, param_3);
		
		TouchScreen.bClrBtn = 0;
	}

	public static void changeNextScreenDirect(int next_screen,int param_1,int param_2,int param_3){
		changeNextScreenDirect(next_screen,param_1,param_2,param_3,true);
	}
	
	//---------------------------------------------------------
	// Draw Display Common Line
	//---------------------------------------------------------
	public static void DrawNoticeString(){
		int i,height = 30;
		int line_width;
		
		for(i=0;i<noticeStringCount;i++){
			if(noticeStringSize[i]==3){
				if(noticeStringTick[i]>=10){
					Graph.DrawImage(img_display_line,Graph.lcd_cw,height,0,0,0,1,1,0,null);
					Applet.DrawShadowString(Graph.lcd_cw,height,1,1,0xffffff00,0xff000000,noticeString[i]);
					height += 45;
				}
				else{
					PixelOp.set(gPixelOp,1,noticeStringTick[i]*25,0xff000000);
					Graph.DrawImageScale(img_display_line,Graph.lcd_cw,height,0,0,0,100,noticeStringTick[i]*10,1,1,0,0,gPixelOp);
					height -=(10-noticeStringTick[i])*5;	
				}
			}
			else if(noticeStringSize[i]==1){
				if(noticeStringTick[i]>=10){
					Graph.DrawImageScale(img_display_line,Graph.lcd_cw,height,0,0,0,100,90,1,1,0,0,null);
					Applet.DrawSmallShadowString(Graph.lcd_cw,height,1,1,0xffffff00,0xff000000,noticeString[i]);
					height += 40;
				}
				else{
					PixelOp.set(gPixelOp,1,noticeStringTick[i]*25,0xff000000);
					Graph.DrawImageScale(img_display_line,Graph.lcd_cw, height,0,0,0,100,noticeStringTick[i]*9,1,1,0,0,gPixelOp);
					height -=(10-noticeStringTick[i])*4;	
				}
			}
			else if(noticeStringSize[i]==4){
				if(noticeStringTick[i]>=10){
					Graph.DrawImageScale(img_display_line,Graph.lcd_cw,height,0,0,0,100,120,1,1,0,0,null);
					Applet.DrawLargyShadowString(Graph.lcd_cw,height,1,1,0xffffff00,0xff000000,noticeString[i]);
					height += 60;
				}
				else{
					PixelOp.set(gPixelOp,1,noticeStringTick[i]*25,0xff000000);
					Graph.DrawImageScale(img_display_line,Graph.lcd_cw,height,0,0,0,100,noticeStringTick[i]*12,1,1,0,0,gPixelOp);
					height -=(10-noticeStringTick[i])*6;	
				}
			}
		}
		
		if(lineString_tick>0){
			
			line_width = 70;
			if(lineString_size==3)		line_width = 80;
			else if(lineString_size>3)	line_width = 90;
			
			
			if(lineString_tick>=10 && lineString_tick<=90){
				Graph.DrawImageScale(img_display_line,Graph.lcd_cw,lineString_y+30,0,0,0,100,line_width,1,1,0,0,null);
				Graph.SetColor(0xffffffff);
				ClbTextData.SetFont(lineString_size);
				ClbTextData.DrawString(lineString,Graph.lcd_cw, lineString_y+32, 1, 1, 0, 0xffffffff, 0);
				ClbTextData.SetFont(3);
			}		
			else{
				PixelOp.set(gPixelOp,1,(lineString_tick>=10)?(100-lineString_tick)*25 : lineString_tick*25,0xff000000);	
				Graph.DrawImageScale(img_display_line,Graph.lcd_cw,lineString_y+30,0,0,0,100,
						(lineString_tick>=10)?(100-lineString_tick)*line_width/10 : lineString_tick*line_width/10,
						1,1,0,0,gPixelOp);
			}	
		} 
			
	}
	
	//---------------------------------------------------------
	// 사용자 정의 폰트 그리기
	//---------------------------------------------------------
	static public void DrawShadowString(int x,int y,int anchor, int flag,long color,long shadow,String str,int font){
		if(font!=3) ClbTextData.SetFont(font);
		if(shadow>0){
			Graph.SetColor(shadow);
			ClbTextData.DrawString(str,x+1,y+1,anchor,flag,0,0xffffffff,0);
		}
		Graph.SetColor(color);
		ClbTextData.DrawString(str,x,y,anchor,flag,0,0xffffffff,0);		
		if(font!=3)	ClbTextData.SetFont(3);
	}

	static public void DrawShadowString(int x,int y,int anchor, int flag,long color,long shadow,String str){
		if(shadow>0){
			Graph.SetColor(shadow);
			ClbTextData.DrawString(str,x+1,y+1,anchor,flag,0,0xffffffff,0);
		}
		Graph.SetColor(color);
		ClbTextData.DrawString(str,x,y,anchor,flag,0,0xffffffff,0);
	}
	
	static public void DrawLargyShadowString(int x,int y,int anchor, int flag,long color,long shadow,String str){
		ClbTextData.SetFont(4);
		if(shadow>0){
			Graph.SetColor(shadow);
			ClbTextData.DrawString(str,x+2,y+2,anchor,flag,0,0xffffffff,0);
		}
		Graph.SetColor(color);
		ClbTextData.DrawString(str,x,y,anchor,flag,0,0xffffffff,0);
		ClbTextData.SetFont(3);
	}
	
	static public void DrawSmallShadowString(int x,int y,int anchor, int flag,long color,long shadow,String str){
		ClbTextData.SetFont(1);
		if(shadow>0){
			Graph.SetColor(shadow);
			ClbTextData.DrawString(str,x+1,y+1,anchor,flag,0,0xffffffff,0);
		}
		Graph.SetColor(color);
		ClbTextData.DrawString(str,x,y,anchor,flag,0,0xffffffff,0);
		ClbTextData.SetFont(3);
	}

	static public void DrawOutlineString(int x,int y,int w,int h,long fontcolor,long strokcolor ,String str,int fontsize,int fontID){
		if(str==null)	return ;
		if(fontID!=3) ClbTextData.SetFont(fontID);
		
		Graph.DRAWSTRING_STROKE(x,y,w,h,str,fontsize+2,fontcolor,strokcolor);
	    	    
	    if(fontID!=3)	ClbTextData.SetFont(3);
	}
	
	static public void DrawOutlineString(int x,int y,int w,int h,long fontcolor,long strokcolor ,String str,int fontsize){
		if(str==null)	return ;
		
 		Graph.DRAWSTRING_STROKE(x,y,w,h,str,fontsize+2,fontcolor,strokcolor);
	}

	static public void DrawYearMonthDay(long time, int x, int y, int anchor, int flag){
		int curr_year = ClbUtil.GetCurrentDayTime(0, time);	
		int curr_month = ClbUtil.GetCurrentDayTime(1, time);	
		int curr_day = ClbUtil.GetCurrentDayTime(2, time);	

		if(language==1)
			tempString = curr_year+LanguageGlobal.STR_SRC_WORD[13]+curr_month
			+ LanguageGlobal.STR_SRC_WORD[14]+curr_day+LanguageGlobal.STR_SRC_WORD[15];
		else
			tempString = curr_year + "." + curr_month+ "." +curr_day;
		
		ClbTextData.DrawString_Simple(tempString, x, y, anchor, flag);	
	}
	
	static public void DrawMonthDayHourMin(int month, int day, int hour, int mins,	int x, int y, int anchor, int flag){
		if(language==1)
			tempString = month + LanguageGlobal.STR_SRC_WORD[14]+day+LanguageGlobal.STR_SRC_WORD[15]
			+" "+hour + LanguageGlobal.STR_SRC_WORD[16]+mins+LanguageGlobal.STR_SRC_WORD[17];
		else
			tempString = month+ "."+day+"   "+hour+"h"+mins+"m";
		
		ClbTextData.DrawString_Simple(tempString, x, y, anchor, flag);
	}
	
}
