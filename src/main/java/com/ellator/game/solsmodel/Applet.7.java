package com.ellator.game.solsmodel;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import com.ellator.game.solsmodel.game.LanguageGlobal;
import com.ellator.game.solsmodel.lib.ClbTextData;
import com.ellator.game.solsmodel.lib.ClbUtil;
import com.ellator.game.solsmodel.lib.Graph;
import com.ellator.game.solsmodel.lib.PixelOp;
import com.ellator.game.solsmodel.lib.myImage;

import java.io.Serializable;

/**
 * Static helpers for drawing dates, grouped numbers, money amounts and divider lines. Text helpers
 * share the static tempString, so calls are not re-entrant across threads.
 */
public class Applet extends SurfaceView implements SurfaceHolder.Callback, Serializable
{
    
    public static String tempString;
	public static int language;
	
	/**
	 * With language 1 the separators come from LanguageGlobal.STR_SRC_WORD[13..17]. Otherwise a
	 * fixed "y.m.d   hh mm" form is used. Fields are not zero-padded here.
	 */
	public static void DrawYearMonthDayHourMin(int x, int y, int width, int height, int year, int month, int day, int hour, int minute) {
		if(language==1)
			tempString = year + LanguageGlobal.STR_SRC_WORD[13] + month + LanguageGlobal.STR_SRC_WORD[14] + day + LanguageGlobal.STR_SRC_WORD[15] + " " + hour + LanguageGlobal.STR_SRC_WORD[16] + minute + LanguageGlobal.STR_SRC_WORD[17];
		else
			tempString = year + "." + month + "." + day + "   " + hour + "h" + minute + "m";
		ClbTextData.DrawString_Simple(tempString, x, y, width, height);
	}
    
    public static String GetStringDatesAll(long timeMillis, int useFlag, int nDrawImageUnit)
    {
        int[] datedata = new int[8];
        String[] dateinfo = new String[6];
        dateinfo[0] = LanguageGlobal.STR_SRC_WORD[13];
        dateinfo[1] = LanguageGlobal.STR_SRC_WORD[14];
        dateinfo[2] = LanguageGlobal.STR_SRC_WORD[15];
        dateinfo[3] = LanguageGlobal.STR_SRC_WORD[16];
        dateinfo[4] = LanguageGlobal.STR_SRC_WORD[17];
        dateinfo[5] = LanguageGlobal.STR_SRC_WORD[18];

        // Each slot starts at -1, meaning "not requested". Only the fields whose bit is set in
        // useFlag get filled. For example, useFlag 0b11000 fills slots 3 and 4 only.
        ClbUtil.memset(datedata, -1, 0, 8);
        for (int k = 0; k < 8; k++)
        {
            if ((useFlag & (1 << k)) != 0)
            {
                datedata[k] = ClbUtil.GetCurrentDayTime(k, timeMillis);
            }
        }

        String str = "";
        if (nDrawImageUnit == 0) 
        {
            for(int k = 0; k<8; k++)
            {
                // Requested fields are joined with ':' and padded to two digits. For example, 9
                // and 5 give "09:05:".
                if(datedata[k] >= 0)
                {
                    if(datedata[k]<10)
                        str += ("0"+datedata[k])+":";
                    else
                        str += (datedata[k])+":";
                }
            }

            // Drops the trailing ':' left by the loop above.
            String nstr = str.substring(0,str.length()-1);
            return nstr;
        }

        for(int k = 0; k<8; k++)
        {
        	// Here a field of 0 is left out along with unrequested ones. Each shown value is
        	// followed by its unit word from dateinfo.
        	if(datedata[k]>0)
        		str +=(""+datedata[k]+dateinfo[k]);
        }

        return str;
    }

    public static void DrawDatesAll(long timeMillis, int x, int y, int limitWidth, int limitHeight, int useFlag, int nDrawImageUnit)
    {
        ClbTextData.DrawString_Simple(GetStringDatesAll(timeMillis, useFlag, nDrawImageUnit), x, y, limitWidth, limitHeight);
    }
    
    public static String ConvertNumberDotString(long nNumber) 
    { 
        long temp=0;
        String retVal = "";
        int cnt = 0;
        String minus = "";
        
        if (nNumber != 0 && nNumber < 0)
        {
            nNumber *= -1;
            minus = "-";
        }
        
        // Digits are peeled off from the right, with a comma after every third one while digits
        // remain. For example, 1234567 becomes "1,234,567" and 1000 becomes "1,000".
        while (nNumber > 0)
        {
            temp = nNumber % 10;
            retVal = temp + retVal;
            nNumber /= 10;
            cnt++;
            if(cnt%3 == 0 && nNumber>0)
            {
                retVal = ","+retVal;
            }
        }
        // Zero never enters the loop, so it returns "0" with no sign.
        if (retVal.length() > 0)
            return minus+retVal;
        else
            return "0";
        
    }
    
    public static String ConvertMoneyString(long number)
    {
        return ConvertMoneyString(number, 0);
    }
    
    public static String ConvertMoneyString(long number, int nType)
    {
        String str = "";
        // nType 0 gives comma-grouped digits plus STR_SRC_WORD[0]. Any other nType gives
        // four-digit groups with unit words.
        if(nType == 0)
            str = ConvertNumberDotString(number) + LanguageGlobal.STR_SRC_WORD[0];
        else
        {
            int[] dotval = new int[5];
            String[] krstr = new String[]{"만냥", "억", "조", "경", "해"};
            for(int k =0; k<5; k++)
            {
                if(number == 0)
                    break;
                // Splits into base-10000 groups, lowest first. For example, 123456789 gives
                // dotval[0]=6789, dotval[1]=2345 and dotval[2]=1. The loop stops early at zero, so
                // higher slots stay 0.
                dotval[k] = (int)(number % 10000);
                number /= 10000;                
            }
            // The lowest group carries krstr[0] and is shown only when nonzero.
            if(dotval[0] > 0)
                str = ""+ dotval[0] + krstr[0];

            // Once the highest nonzero group is found, every lower group is printed, even when it
            // is 0. For 123456789 this gives "1조 2345억 6789만냥".
            if(dotval[4] > 0)
            {
                str = ""+ dotval[4] + krstr[4]+" "+dotval[3] + krstr[3]+" "+dotval[2] + krstr[2]+" "+dotval[1] + krstr[1]+" "+str;
                return str;
            }
            else if(dotval[3] > 0)
            {
                str = ""+ dotval[3] + krstr[3]+" "+dotval[2] + krstr[2]+" "+dotval[1] + krstr[1]+" "+str;
                return str;
            }
            else if(dotval[2] > 0)
            {
                str = ""+ dotval[2] + krstr[2]+" "+dotval[1] + krstr[1]+" "+str;
                return str;
            }
            else if(dotval[1] > 0)
            {
                str = ""+ dotval[1] + krstr[1]+" "+str;
                return str;
            }

            // A string this short means nothing was printed, so the fixed zero text is returned.
            if(str.length()<2)
                return "0 냥";
            return str;
        }
        return str;
    }

    public static int DrawMoneyString(long number, int x, int y, int anchor, int transform, int nType, long color, int nInfo, myImage numImage, myImage unitImage)
    {
        // dotval uses the same four-digit grouping as ConvertMoneyString. nei counts how many
        // groups were filled.
        int[] dotval = new int[5];
        long number_tmp = number;
        int nei = 0;

        // split into groups of four digits
        for(int k =0; k<5; k++)
        {
            if(number_tmp == 0)
                break;
            dotval[k] = (int)(number_tmp % 10000);
            number_tmp /= 10000;
            nei++;
        }

        if(nType ==0 || nType==1 || nType ==3)
        {
            // digits drawn from the number image, each group followed by its unit image
            int[] dotlen = new int[5];
            int result = 0;

            // nType 1 draws the digits 2 px lower than the unit images.
            int dotshift = (nType == 1 ? 2 : 0);
            if(number > 0)
            {
                int nn = 0;
                for(int k =0; k<=4; k++)
                {
                    if(dotval[k] <=0)
                    {
                        continue;
                    }

                    // Bit k of nInfo decides whether group k is measured. dotlen[k] stays 0
                    // otherwise, so the draw loop below also skips that group.
                    if((nInfo & (1<<k))!=0)
                    {
                        dotlen[k] = (byte)ClbUtil.NumberCount(dotval[k]);
                        nn = Graph.GetNumberWidth(numImage, dotval[k], 0,  false);
                        nn += myImage.getWidth_Image(unitImage, 0+k);
                        // The 6 px equals the 3 px placed on each side of the unit image in the
                        // draw loop, so measured and drawn widths agree.
                        nn+=6;        
                        result += nn;                
                    }

                }
            }
            else
            {
                dotlen[0] = 1;
                result = Graph.GetNumberWidth(numImage, dotval[nei], 0,  false);
                result += myImage.getWidth_Image(unitImage, 0);
                result+=6;        
            }

            int x_p = x;

            // anchor 1 centres on x, anchor 2 right-aligns, and any other value keeps x as the
            // left edge.
            if (anchor == 1)
                x_p -= result >> 1;
            else if (anchor == 2)
                x_p -= result;

            result = 0;
            int idx = 0;
            int x_pt = x_p;
            int nn = 0;
            // Groups are drawn highest first, so the left-to-right order reads as the number does.
            // The unit image index equals the group index.
            for(int k =4; k>=0; k--)
            {
                if(dotlen[k] == 0)
                {
                    continue;
                }

                if(k==0)
                    idx = 0;
                else if(k==1)
                    idx = 1;
                else if(k==2)
                    idx = 2;
                else if(k==3)
                    idx = 3;
                else if(k==4)
                    idx = 4;

                Graph.DrawNum(numImage, x_pt, y+dotshift, 0, dotval[k], 0,transform,0, false);
                nn = Graph.GetNumberWidth(numImage, dotval[k], 0,  false);
                x_pt = x_pt + nn;
            
                Graph.DrawImage(unitImage, x_pt, y, idx, 0, 0, 0, transform, 0, null);
                x_pt += 3 + myImage.getWidth_Image(unitImage, idx)+3;
            
                // The returned width adds the same terms as the measuring pass above.
                result += nn;
                result += 3 + myImage.getWidth_Image(unitImage, idx)+3;
            }
            
            return result;
        }
        else if(nType==2 || nType==4)
        {
            // drawn as text with the Korean units
            String[] krstr = new String[]{"만냥", "억", "조", "경", "해"};
            
            if(dotval[0] > 0)
                tempString = ""+ dotval[0] + krstr[0];
            else
                tempString ="";
                
            // Builds the same text as ConvertMoneyString with a nonzero nType, but into
            // tempString.
            if(dotval[4] > 0)
            {
                tempString = ""+dotval[4] + krstr[4]+" "+dotval[3] + krstr[3]+" "+dotval[2] + krstr[2]+" "+dotval[1] + krstr[1]+" "+tempString;
            }
            else if(dotval[3] > 0)
            {
                tempString = ""+dotval[3] + krstr[3]+" "+dotval[2] + krstr[2]+" "+dotval[1] + krstr[1]+" "+tempString;
            }
            else if(dotval[2] > 0)
            {
                tempString = ""+dotval[2] + krstr[2]+" "+dotval[1] + krstr[1]+" "+tempString;
            }
            else if(dotval[1] > 0)
            {
                tempString = ""+dotval[1] + krstr[1]+" "+tempString;
            }

            int rstr = 0;
            Graph.SetColor(color);
            if(nType==4)
            {
                ClbTextData.SetFont(4);
            }
            else if(nType==5)
            {
                ClbTextData.SetFont(1);
            }
            ClbTextData.DrawString(tempString, x, y, anchor, transform, 0, -1, 0);
            rstr = ClbTextData.GetStringWidth(tempString);
            // Font 3 is restored after drawing, whichever font was chosen above.
            ClbTextData.SetFont(3);
            
            
            // Returns the pixel width of the drawn text.
            return rstr;
        }

        return 0;
    }
    
    public static void DrawNumberSplitUnit(int x, int y, long number, int nDrawPos, int nType, int nPlusWidth, myImage images, int nImageIdx, int nImageIdxUnit, PixelOp pixelOp)
    {
    	DrawNumberSplitUnit(x, y, number, nDrawPos, nType, nPlusWidth, images, nImageIdx, nImageIdxUnit, pixelOp, false);
    }
    
    public static void DrawNumberSplitUnit(int x, int y, long number, int nDrawPos, int nType, int nPlusWidth, myImage images, int nImageIdx, int nImageIdxUnit, PixelOp pixelOp, boolean negativeNum) {
    	int nWidth = 0;
    	// The total width is the unit image plus the split digits, each padded by nPlusWidth. It
    	// is used to place the block by nDrawPos before drawing.
    	int nWidthUnit = myImage.getWidth_Image(images, nImageIdxUnit) + nPlusWidth;
    	nWidth += nWidthUnit;
    	nWidth += Graph.GetNumberWidthSplit(images, number, nPlusWidth, negativeNum, nImageIdx);
    	Graph.MoveAnchor_x(x, nWidth, nDrawPos);
    	int nNewX = cons.wrapInt_x;
    	// Digits are drawn from the anchored left edge. nDrawPos 0 there makes DrawNumberDotSplit
    	// treat nNewX as the left edge.
    	DrawNumberDotSplit(number, nNewX, y, 0, nType, 0xFFFF, nPlusWidth, images, nImageIdx, 100, 100, pixelOp, negativeNum);
    	// The unit sits right after the digits, shifted by half the extra spacing.
    	Graph.DrawImage(images, (nNewX + (nWidth - nWidthUnit) + (nPlusWidth >> 1)), y, nImageIdxUnit, 0, 0, 0, nType, 0, pixelOp);
    }

    public static int DrawNumberDotSplit(long number, int x, int y, int nDrawPos, int nType, int nTypeJong, int nPlusWidth, myImage images, int nDotImgIdx)
    {
    	return DrawNumberDotSplit(number, x, y, nDrawPos, nType, nTypeJong, nPlusWidth, images, nDotImgIdx, 100, 100, null);
    }
    
    public static int DrawNumberDotSplit(long number, int x, int y, int nDrawPos, int nType, int nTypeJong, int nPlusWidth, myImage images, int nDotImgIdx, int scaleX, int scaleY, PixelOp pixelOp)
    {
    	return DrawNumberDotSplit(number, x, y, nDrawPos, nType, nTypeJong, nPlusWidth, images, nDotImgIdx, scaleX, scaleY, pixelOp, false);
    }

    public static int DrawNumberDotSplit(long _number, int x, int y, int nDrawPos, int nType, int nTypeJong, int nPlusWidth, myImage images, int nDotImgIdx, int scaleX, int scaleY, PixelOp pixelOp, boolean negativeNum)
    {
    	int nWidth=0, nWidthTemp = 0, nCount=0;
    	long nTemp = 0;
    	int nSign = 0;
    	long number = cons.ABS(_number);
    	float scale = ((float) scaleX) / 100.0f;
    	
    	// The sign image is given the width of the digit 0 glyph, scaled.
    	nSign = (int) (Graph.GetNumberWidth(images, 0, nPlusWidth, false) * scale);
    	if(number != 0)
    	{
    		// The measuring pass adds a separator image after every third digit while digits
    		// remain, matching the draw loop below.
    		nWidth += (int) (Graph.GetNumberWidth(images, number, nPlusWidth, false) * scale);
    		
    		while(number > 0)
    		{
    			number /= 10;
    			nCount++;
    			if(nCount % 3 == 0 && number > 0)    			
    				nWidth += (int) ((myImage.getWidth_Image(images, nDotImgIdx) + nPlusWidth) * scale);
    		}
    	}
    	else
    	{
    		// The zero branch ignores scale, unlike the nonzero branch.
    		nWidth += Graph.GetNumberWidth(images, 0, 0, false) + nPlusWidth;
    	}
    	   	
    	if(negativeNum && _number != 0L)
    		nWidth += nSign + nPlusWidth;
    	
    	// Drawing runs right to left, so x is first moved to the right edge. nDrawPos 0 adds the
    	// full width and 1 adds half. Any other value takes x as the right edge.
    	if(nDrawPos == 1)   			
			x += (nWidth >> 1);
    	
    	else if(nDrawPos == 0)    		
			x += nWidth;
    	
    	// digits are drawn right to left
    	number = cons.ABS(_number);
    	nWidth = 0;
    	nCount = 0;
    	// do-while makes 0 still draw one digit. Each digit's image index is the digit value
    	// itself.
    	do
    	{
    		nTemp = number % 10;
    		nWidthTemp = (int) ((Graph.GetNumberWidth(images, nTemp, 0, false) + nPlusWidth) * scale);
    		x -= nWidthTemp;
    		nWidth += (nWidthTemp);
			Graph.DrawImageScale(images, x, y, (int) nTemp, 0, 0, scaleX, scaleY, 0, nType, 0, 0, pixelOp);
    		number /= 10;
    		nCount++;
    		
    		// A separator goes before every third digit from the right, only if more digits
    		// follow. For example, 1234567 draws 7,6,5 , 4,3,2 , 1.
    		if(nCount % 3 == 0 && number > 0)
    		{
    			nWidthTemp = (int) ((myImage.getWidth_Image(images, nDotImgIdx) * scale)) + nPlusWidth;
    			x -= nWidthTemp;
    			nWidth += (nWidthTemp);
    			Graph.DrawImageScale(images, x, y, nDotImgIdx, 0, 0, scaleX, scaleY, 0, nType, 0, 0, pixelOp);
    		}    		
    		
    	}while(number > 0);
    	
    	// The sign is drawn to the left of the leftmost digit: image 11 for positive values, image
    	// 12 for negative ones. Zero never gets a sign.
    	if(negativeNum && _number != 0L)
    	{    		
			nWidth += nSign;
			if(_number > 0)
				Graph.DrawImageScale(images, (x - nSign), y, 11, 0, 0, scaleX, scaleY, 0, nType, 0, 0, pixelOp);
			else
				Graph.DrawImageScale(images, (x - nSign), y, 12, 0, 0, scaleX, scaleY, 0, nType, 0, 0, pixelOp);
    	}
    	
    	// Returns the width actually drawn, which the caller can use for layout.
    	return nWidth;
    }
    
    public static int DrawMoneyAndUnit(long number, int x, int y, int nDrawPos, int nType, int nTypeJong, int nPlusWidth, myImage images, int nDotImgIdx, int nUnitIdx, PixelOp pixelOp)    
    {
    	return DrawMoneyAndUnit(number, x, y, nDrawPos, nType, nTypeJong, nPlusWidth, images, nDotImgIdx, nUnitIdx, 100, 100, pixelOp);
    }
    
    public static int DrawMoneyAndUnit(long _number, int x, int y, int nDrawPos, int nType, int nTypeJong, int nPlusWidth, myImage images, int nDotImgIdx, int nUnitIdx, int scaleX, int scaleY, PixelOp pixelOp)
    {
    	return DrawMoneyAndUnit(_number, x, y, nDrawPos, nType, nTypeJong, nPlusWidth, images, nDotImgIdx, nUnitIdx, scaleX, scaleY, pixelOp, false);
    }

    public static int DrawMoneyAndUnit(long _number, int x, int y, int nDrawPos, int nType, int nTypeJong, int nPlusWidth, myImage images, int nDotImgIdx, int nUnitIdx, int scaleX, int scaleY, PixelOp pixelOp, boolean negativeNum)
    {
    	int nWidth=0, nWidthTemp = 0, nCount=0;
    	long nTemp = 0;
    	int nSign = 0;
    	long number = cons.ABS(_number);
    	float scale = ((float) scaleX) / 100.0f;
    	int nWidthUnit = 0;
    	
    	nSign = (int) (Graph.GetNumberWidth(images, 0, nPlusWidth, false) * scale);
    	if(number != 0)
    	{
    		nWidth += (int) (Graph.GetNumberWidth(images, number, nPlusWidth, false) * scale);
    		
    		while(number > 0)
    		{
    			number /= 10;
    			nCount++;
    			if(nCount % 3 == 0 && number > 0)
    				nWidth += (int) ((myImage.getWidth_Image(images, nDotImgIdx) + nPlusWidth) * scale);
    		}
    		// Same measuring as DrawNumberDotSplit, plus the unit image width.
    		nWidth += (int) ((myImage.getWidth_Image(images, nUnitIdx) + nPlusWidth) * scale);
    	}
    	else
    	{
    		nWidth += (int) ((Graph.GetNumberWidth(images, 0, 0, false) + nPlusWidth) * scale);
    		nWidth += (int) ((myImage.getWidth_Image(images, nUnitIdx) + nPlusWidth) * scale);
    	}
    	  	    	
    	if(negativeNum && _number != 0L)
    	{
    		nWidth += nSign + nPlusWidth;
    	}
    	
    	if(nDrawPos == 1)        			
			x += (nWidth >> 1);
    	else if(nDrawPos == 0)
			x += nWidth;
    	
    	// unit first, then the digits right to left
    	nWidthUnit = (int) ((myImage.getWidth_Image(images, nUnitIdx) + nPlusWidth) * scale);
    	// The unit is drawn first at the right end, then the digits continue leftward from it.
    	x -= nWidthUnit;
    	Graph.DrawImageScale(images, x, y, nUnitIdx, 0, 0, scaleX, scaleY, 0, nType, 0, 0, pixelOp);

    	// The returned width starts with the unit, so it covers unit, digits, separators and sign.
    	nWidth = nWidthUnit;
    	number = cons.ABS(_number);
    	nCount = 0;
    	do
    	{
    		nTemp = number % 10;
    		nWidthTemp = (int) ((Graph.GetNumberWidth(images, nTemp, 0, false) + nPlusWidth) * scale);
    		x -= nWidthTemp;
    		nWidth += (nWidthTemp);
			Graph.DrawImageScale(images, x, y, (int) nTemp, 0, 0, scaleX, scaleY, 0, nType, 0, 0, pixelOp);
    		number /= 10;
    		nCount++;
    		if(nCount % 3 == 0 && number > 0)
    		{    			
    			nWidthTemp =  (int) (myImage.getWidth_Image(images, nDotImgIdx) * scale);
    			nWidthTemp += nPlusWidth;
    			x -= nWidthTemp;
    			nWidth += (nWidthTemp);
    			Graph.DrawImageScale(images, x, y, nDotImgIdx, 0, 0, scaleX, scaleY, 0, nType, 0, 0, pixelOp);
    		}
    		
    	}while(number > 0);
    	    	
    	if(negativeNum && _number != 0L)
    	{       		
    		if(_number > 0)
    		{    			
    			// Here nPlusWidth is added to the sign gap, unlike DrawNumberDotSplit.
    			nSign += nPlusWidth;
    			nWidth += nSign;
    			Graph.DrawImageScale(images, (x - nSign), y, 11, 0, 0, scaleX, scaleY, 0, nType, 0, 0, pixelOp);
    		}
    		else
    		{   			
    			nSign += nPlusWidth;
    			nWidth += nSign;    			
    			Graph.DrawImageScale(images, (x - nSign), y, 12, 0, 0, scaleX, scaleY, 0, nType, 0, 0, pixelOp);
    		}
    	}
    	return nWidth;
    }
    
    public static void DrawCashMoney(int _number, int x, int y, int nDrawPos, int nType, int nPlusWidth, int nUnitIdx, myImage Hana_number)
    {	
    	int nNumWidth = Graph.GetNumberWidth(Hana_number, _number, nPlusWidth, false);
    	// Width is the digits plus the unit image, with no gap between them.
    	int nWidth = nNumWidth + myImage.getWidth_Image(Hana_number, nUnitIdx);
    	Graph.MoveAnchor_x(x, nWidth, nDrawPos);
    	int nNewX = cons.wrapInt_x;
    	Graph.DrawNum(Hana_number, nNewX, y, 0, _number, 0, nType, nPlusWidth, false);
    	nNewX += nNumWidth;
    	Graph.DrawImage(Hana_number, nNewX, y, nUnitIdx, 0, 0, 0, nType, 0, null);
    }
    
    public static void DrawCashMoney(float _number, int x, int y, int nDrawPos, int nType, int nPlusWidth, int nUnitOption, int nUnitIdx, myImage Hana_number)
    {   
    	int nPoint = 0;
    	int nWidth = 0, nTempWidth = 0;
    	String str = "";
    	
    	// Zero and whole values go through the int overload, so no fraction part is drawn.
    	if(_number == 0)
		{
			DrawCashMoney(0, x, y, nDrawPos, nType, nPlusWidth, nUnitIdx, Hana_number);
			return;
		}
    	int nInteger = (int)_number;
		if(_number - nInteger == 0.0f)
		{
			DrawCashMoney(nInteger, x, y, nDrawPos, nType, nPlusWidth, nUnitIdx, Hana_number);
			return;
		}
		// The fraction digits come from the float's decimal text. For example, 12.5f gives
		// nInteger 12 and nPoint 5. A leading fraction zero is lost: 1.05f gives nPoint 5.
		str = _number + "";
		int nIdx0, nIdx1;
		nIdx0 = str.indexOf('.');
		// Text without a '.' falls back to the integer form.
		if(nIdx0 < 0)
		{
			DrawCashMoney(nInteger, x, y, nDrawPos, nType, nPlusWidth, nUnitIdx, Hana_number);
			return;
		}
		nIdx0 += 1;		//.이 시작되는 숫자에서 빼주기.
		nIdx1 = str.length();
		nPoint = Integer.parseInt(str.substring(nIdx0, nIdx1));
    		
    	nTempWidth = Graph.GetNumberWidth(Hana_number, nInteger, nPlusWidth, false);
    	// The 10 px gap between the integer and fraction digits holds the unit image, drawn at
    	// offset nTempWidth+4.
    	nWidth = Graph.GetNumberWidth(Hana_number, nPoint, nPlusWidth, false) + nTempWidth + 10;
    	
    	Graph.MoveAnchor_x(x, nWidth, nDrawPos);
    	int nNewX = cons.wrapInt_x;
    	Graph.DrawNum(Hana_number, nNewX, y, 0, nInteger, 0, nType, nPlusWidth, false);
    	Graph.DrawNum(Hana_number, nNewX + nTempWidth + 10, y, 0, nPoint, 0, nType, nPlusWidth, false);
    	Graph.DrawImage(Hana_number, nNewX + nTempWidth + 5 - 1, y, nUnitIdx, nUnitOption, 0, 1, nType, 0, null);
    }

    public static void DrawLine3Color(int x, int y, int x2, int y2, int nVert, long color1, long color2, long color3)
    {
        // Draws three parallel one-pixel lines in three colours. nVert 0 stacks them downward, and
        // any other value steps them rightward.
        if (nVert == 0)
        {
            Graph.SetColor(color1);
            Graph.DrawLine(x, y, x2, y2);
            Graph.SetColor(color2);
            Graph.DrawLine(x, y+1, x2, y2+1);
            Graph.SetColor(color3);
            Graph.DrawLine(x, y+2, x2, y2+2);
        }
        else
        {
            Graph.SetColor(color1);
            Graph.DrawLine(x, y, x2, y2);
            Graph.SetColor(color2);
            Graph.DrawLine(x+1, y, x2+1, y2);
            Graph.SetColor(color3);
            Graph.DrawLine(x+2, y, x2+2, y2);
        }
    }
    /**
     * Two lines, the second 1 px lower, give a two-tone divider.
     */
    public static void DrawDivideLine_Horz(int x, int y, int length, long color1, long color2)
    {
        Graph.SetColor(color1);
        Graph.DrawLine(x, y, x+length, y);
        Graph.SetColor(color2);
        Graph.DrawLine(x, y+1, x+length, y+1);
    }

    /**
     * Same as the horizontal divider, stepped 1 px rightward.
     */
    public static void DrawDivideLine_Virt(int x, int y, int length, long color1, long color2)
    {
        Graph.SetColor(color1);
        Graph.DrawLine(x, y, x, y+length);
        Graph.SetColor(color2);
        Graph.DrawLine(x+1, y, x+1, y+length);
    }

    /**
     * The same image t1 is placed at each requested screen corner. Only the anchor and transform
     * arguments change per corner.
     */
    public static void DrawPageCornerDecorate(boolean bleft, boolean bright, boolean bbottom1, boolean bbottom2, myImage t1, myImage t2, PixelOp op)
    {
        if(bleft)
        {
            Graph.DrawImage(t1, 0, 0, 0,0,0, 0, 0, 0 ,op);
        }
        if(bright)
        {
            Graph.DrawImage(t1, Graph.lcd_w, 0, 0,0,0, 2, 0, 1 ,op);
        }
        if(bbottom1)
        {
            Graph.DrawImage(t1, 0, Graph.lcd_h, 0, 0,0, 0, 2, 2 ,op);
        }
        if(bbottom2)
        {
            Graph.DrawImage(t1, Graph.lcd_w, Graph.lcd_h, 0,0,0, 2, 2, 6 ,op);
        }

        
    }

    public static void DrawHorizDividMiddle3(int x, int y, int len, int nAnchorX, int nAnchorY, int nLeftOrRight, int nCutLeft, int nCutRight, myImage IMG_STAGE_ILLU_TOP, PixelOp pixelOp)
    {
    	int x_, y_;
    	// len_ is the width of the stretchable middle strip of the source image, between nCutLeft
    	// and nCutRight.
    	int len_ = nCutRight-nCutLeft;
    	// A null image draws nothing.
    	if(IMG_STAGE_ILLU_TOP == null)
    		return;
    	int imgLen = myImage.getWidth_Image(IMG_STAGE_ILLU_TOP, 0);
        int imgHei = myImage.getHeight_Image(IMG_STAGE_ILLU_TOP, 0);
        int limit = 0, countLen_ = 0, len_last = 0;
        Graph.MoveAnchor(x, y, len, imgHei, nAnchorX, nAnchorY);
    	x_ = cons.wrapInt_x; y_ = cons.wrapInt_y;
    	// limit is the right end of the bar. It is then pulled back by the right cap width, so the
    	// tiles stop where that cap begins.
    	limit = x_ + len;
    	
    	if(nLeftOrRight == 0)
		{
	    	limit -= imgLen - nCutRight;	//오른쪽 시작점.
	    	for(int i = x_ + nCutLeft;i<limit;)
	        {
	    		// Full middle strips are tiled, and the last one is clipped to the remaining space
	    		// so it never overlaps the right cap.
	    		if(i + len_ < limit)
	    			countLen_ = len_;
	    		else
	    			countLen_ = limit - i;
	    		 
	    		Graph.DrawImagePart(IMG_STAGE_ILLU_TOP, i, y_, countLen_, imgHei, nCutLeft, 0, 0, 0, 0, 0 , 0, 0, pixelOp);
	            i += countLen_;
	        }
	    	 // The caps are drawn after the tiles, so they cover any seam at the edges.
	    	 Graph.DrawImagePart(IMG_STAGE_ILLU_TOP, x_, y_, nCutLeft, imgHei, 0, 0, 0, 0, 0, 0 , 0, 0, pixelOp);
	    	 Graph.DrawImagePart(IMG_STAGE_ILLU_TOP, limit, y_, imgLen - nCutRight, imgHei, nCutRight, 0, 0, 0, 0, 0 , 0, 0, pixelOp);
		}
    	else
    	{
    		// mirrored: each piece is drawn at the end of its slot
    		len_last = (imgLen - nCutRight);
	    	// In the mirrored case the right cap is drawn on the left and the tiles shift by its
	    	// width. The +2 extends the tiling slightly past the end to close the gap at the
	    	// mirrored left cap.
	    	limit = x_ + len - nCutLeft + 2;
	    	for(int i = x_ + len_last; i < limit; )
	        {
	    		if(i + len_ < limit)
	    			countLen_ = len_;
	    		else
	    			countLen_ = limit - i;
	    		 
	    		// With the mirrored transform the image is anchored at its right end, so each
	    		// strip is placed at i + countLen_.
	    		Graph.DrawImagePart(IMG_STAGE_ILLU_TOP, i + countLen_, y_, countLen_, imgHei, nCutLeft, 0, 0, 0, 0, 0 , 0, 1, pixelOp);
	            i += countLen_;
	        }

    		Graph.DrawImagePart(IMG_STAGE_ILLU_TOP, x_ + imgLen - nCutRight, y_, len_last, imgHei, nCutRight, 0, 0, 0, 0, 0 , 0, 1, pixelOp);
	    	Graph.DrawImagePart(IMG_STAGE_ILLU_TOP, x_ + len, y_, nCutLeft, imgHei, 0, 0, 0, 0, 0, 0 , 0, 1, pixelOp);
    		
    	}
    }

}
