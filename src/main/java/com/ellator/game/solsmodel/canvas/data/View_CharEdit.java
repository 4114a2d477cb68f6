/*
 * A screen for editing a 16-slot card layout in a 4x4 grid, where each slot holds a character
 * picture (cardCharMark) and a pattern (cardPatternMark), plus one card back index shared by the
 * whole set. init copies the current set from Applet.cardChar into local arrays and calls
 * ChangeState(STATE_START), which loads the images. Update runs the timed slide-in and slide-out,
 * and Paint draws the grid, the 7-pattern bar, the card back preview, the scrolling character list
 * and the bottom buttons. TouchClick and InputKey edit the local arrays, and only the set key
 * writes them back through Copy_Receive. After each character edit, Calc_CardMarkPattern
 * recomputes the usage counts and Update_LargyChar keeps a big image loaded for exactly the
 * characters whose count is positive.
 */
package com.ellator.game.solsmodel.canvas.data;

import com.ellator.game.solsmodel.Applet;
import com.ellator.game.solsmodel.TouchScreen;
import com.ellator.game.solsmodel.cons;
import com.ellator.game.solsmodel.data.CharacterManager;
import com.ellator.game.solsmodel.game.LanguageGlobal;
import com.ellator.game.solsmodel.lib.ClbLoader;
import com.ellator.game.solsmodel.lib.ClbUtil;
import com.ellator.game.solsmodel.lib.Graph;
import com.ellator.game.solsmodel.lib.PixelOp;
import com.ellator.game.solsmodel.lib.myImage;

public class View_CharEdit {
    /**
     * Pixel height of one row in the left character list. Paint uses it to lay out rows,
     * TouchClick uses it to turn a touch y into a row index, and TouchSetting uses it as the width
     * of that list's drag area.
     */
    public static final int CHAR_VIRT_HEIGHT   = 120;

    /**
     * START plays the slide-in for 15 ticks and then switches to RUN. Only RUN accepts touches and
     * keys. END plays the slide-out and then frees resources. Update has no timed action for
     * STATE_OUT.
     */
    public static final int STATE_START        = 0;
    public static final int STATE_RUN          = 1;
    public static final int STATE_OUT          = 2;
    public static final int STATE_END          = 3;

    /**
     * cardCharMark and cardPatternMark hold one entry per grid slot, indexed row*4+col.
     * cardMarkCnt holds one count per character (198), and a nonzero count means that character's
     * big image must be loaded. cardPatternCnt holds one count per pattern (7).
     */
    public short    cardCharMark[] = new short[16];
    public byte     cardPatternMark[] = new byte[16];
    private byte    cardMarkCnt[] = new byte[198];
    private byte    cardPatternCnt[] = new byte[7];

    public int      state;
    public int      tick;

    /**
     * Indexed by character id, and the image is loaded from resource id+401; an entry is non-null
     * only while that character is used in the grid.
     */
    public myImage  imgBigCharCards[] = new myImage[198];
    public myImage  imgCardWordBlack;
    public myImage  imgCardWordRed;
    public myImage  imgCardShape;
    public myImage  imgCharDumy;
    public myImage  imgPicShape;

    /**
     * curBackCard is 0..6 and cycled by the back key; curChar is the selected list row; curPattern
     * is the selected pattern; curBigCard is the selected grid slot, 0..15.
     */
    public int      curBackCard;
    public int      curChar;
    public int      curPattern;
    public int      curBigCard;

    /**
     * char_start_y is the y anchor of row 0 when the list drag offset is 0. store_pos_y keeps the
     * drag offset saved when a new character is picked; init zeroes it, so the list always opens
     * at the top.
     */
    public int char_start_y=120;
    public int store_pos_y=0;

    public void init() {

        store_pos_y=0;

        // Clears the local arrays so nothing left from a previous visit survives before the stored
        // set is copied in.
        ClbUtil.memset(cardCharMark, 0, 0, cardCharMark.length);
        ClbUtil.memset(cardPatternMark, 0, 0, cardPatternMark.length);
        ClbUtil.memset(cardMarkCnt, 0, 0, cardMarkCnt.length);
        ClbUtil.memset(cardPatternCnt, 0, 0, cardPatternCnt.length);

        byte curSetItem=Applet.cardChar.GetCurSelectCard();
        curBackCard=Applet.cardChar.GetSelectCardBack(curSetItem);
        // The stored set is recalculated before Copy_Send fills the four local arrays from it.
        Applet.cardChar.Calc_CardMarkPattern(curSetItem);
        Applet.cardChar.Copy_Send(cardCharMark, cardPatternMark, cardMarkCnt, cardPatternCnt);

        TouchScreen.mTouchArea[0].touchDragMove.y=store_pos_y;

        // Must come after Copy_Send, because Load reads cardMarkCnt to decide which big character
        // images to create.
        ChangeState(STATE_START);

        Applet.netManager.adControl.HideBannerAd();
    }

    public void Load() {

        Applet.MakeBackImage(0,0,0);

        imgCardWordBlack=ClbLoader.CreateImage(809, 255, 0);
        imgCardWordRed=ClbLoader.CreateImage(810, 255, 0);
        imgCardShape=ClbLoader.CreateImage(813, 255, 0);
        imgCharDumy=ClbLoader.CreateImage(815, 255, 0);
        imgPicShape=ClbLoader.CreateImage(817, 255, 0);

        // Depends on cardMarkCnt already being filled, since only characters in use get a big
        // image.
        Load_LargyChar();

        ClbUtil.SystemGC();
    }
    /**
     * Releases everything Load created; Update calls it once the END slide-out has finished.
     */
    public void Free() {
        cons.SAFE_DELETE_IMAGE(imgCardWordBlack); imgCardWordBlack=null;
        cons.SAFE_DELETE_IMAGE(imgCardWordRed); imgCardWordRed=null;
        cons.SAFE_DELETE_IMAGE(imgCardShape); imgCardShape=null;
        cons.SAFE_DELETE_IMAGE(imgCharDumy); imgCharDumy=null;
        cons.SAFE_DELETE_IMAGE(imgPicShape); imgPicShape=null;

        Free_LargyChar();
        ClbUtil.SystemGC();
    }

    public void Load_LargyChar() {

        // For example, if the grid uses only characters 0 and 5, just two images are created, from
        // resources 401 and 406.
        for (int id=0; id<198; id++) {
            if (cardMarkCnt[id]>0) {
                imgBigCharCards[id]=ClbLoader.CreateImage(id+401);
            }
        }

        ClbUtil.SystemGC();
    }
    public void Free_LargyChar() {

        for (int id=0; id<198; id++) {
            if (imgBigCharCards[id]!=null) {
                cons.SAFE_DELETE_IMAGE(imgBigCharCards[id]); imgBigCharCards[id]=null;
            }
        }

        ClbUtil.SystemGC();
    }

    /**
     * Brings imgBigCharCards in line with cardMarkCnt after an edit in two passes. The first frees
     * images whose count dropped to zero, and the second creates images whose count became
     * positive, so released images are gone before new ones load. It always returns 0.
     */
    public int Update_LargyChar() {

        for (int id=0; id<198; id++) {
            if (imgBigCharCards[id]!=null) {
                if (cardMarkCnt[id]==0) {
                    cons.SAFE_DELETE_IMAGE(imgBigCharCards[id]); imgBigCharCards[id]=null;
                }
            }
        }

        for (int id=0; id<198; id++) {
            if (cardMarkCnt[id]>0) {
                if (imgBigCharCards[id]==null) {
                    imgBigCharCards[id]=ClbLoader.CreateImage(id+401);
                }
            }
        }

        return 0;
    }
    //--------------------------------------------------------------------------------

    public void TouchSetting(int x, int y) {

        TouchScreen.initTouch();

        // Area 0 is the vertical character list, area 1 is the horizontal pattern bar, and area 2
        // is the card grid. The rectangles match the clips and hit tests used in Paint and
        // TouchClick.
        TouchScreen.mTouchArea[0].SetTouchDragArea(0, 0,0, CHAR_VIRT_HEIGHT, Graph.lcd_h-95, 0,0,0,0);
        TouchScreen.mTouchArea[1].SetTouchDragArea(1, 240,0, Graph.lcd_w-240, 145, 0,0,0,0);
        TouchScreen.mTouchArea[2].SetTouchDragArea(2, Graph.lcd_cw-235, Graph.lcd_ch-480, Graph.lcd_cw+235, 1010, 0,0,0,0);

        // The list can scroll up by 23000 pixels, a little less than the full height of all 198
        // rows (198*120=23760). The pattern bar can scroll left by up to 180 and the grid by up to
        // 160.
        TouchScreen.mTouchArea[0].minmax_height.x=-23000;
        TouchScreen.mTouchArea[0].minmax_height.y=0;
        TouchScreen.mTouchArea[1].minmax_width.x=-180;
        TouchScreen.mTouchArea[1].minmax_width.y=0;
        TouchScreen.mTouchArea[2].minmax_width.x=-160;
        TouchScreen.mTouchArea[2].minmax_width.y=0;

        TouchScreen.touchArea_count=3;

        TouchScreen.mButton[TouchScreen.button_count++].SetButton(10, Graph.lcd_cw-180, 65, 90, 115, 1,1,0,0); //back

        // Button ids match the keys InputKey checks: 17 exit, 16 set, 1 undo, 0 reset, and 10
        // cycles the card back.
        TouchScreen.mButton[TouchScreen.button_count++].SetButton(17, Graph.lcd_cw+310, Graph.lcd_h-45, 70, 70, 1,1,0,0);
        TouchScreen.mButton[TouchScreen.button_count++].SetButton(16, Graph.lcd_cw+170, Graph.lcd_h-45, 200, 70, 1,1,0,0);
        TouchScreen.mButton[TouchScreen.button_count++].SetButton(1, Graph.lcd_cw-35, Graph.lcd_h-45, 200, 70, 1,1,0,0);
        TouchScreen.mButton[TouchScreen.button_count++].SetButton(0, Graph.lcd_cw-240, Graph.lcd_h-45, 200, 70, 1,1,0,0);
    }
    public boolean TouchClick(int x, int y) {

        // Touches during the slide-in and slide-out are ignored. Every path of this method returns
        // false.
        if (state!=STATE_RUN) {
            return false;
        }

        if (TouchScreen.touchArea_value==0) {

            // Area taps are handled only when clk_value is negative; otherwise the touch is left
            // alone.
            if (TouchScreen.clk_value>=0) {
                return false;
            }

            int char_open_cnt=CharacterManager.defaultHeroData.GetCharCardOpen();

            // Row index comes from the list's drag offset. Rows are drawn with their anchor at
            // char_start_y+drag+i*120, so row i covers the 120 pixels above its anchor. With drag
            // 0, y=250 gives (250-0)/120=2.
            int id=(y-(char_start_y-CHAR_VIRT_HEIGHT+TouchScreen.mTouchArea[0].curDrag.y))/CHAR_VIRT_HEIGHT;

            if (id<0 || id>198) {return false;}

            // Only unlocked rows respond, meaning an index at or below the open count; Paint draws
            // every higher row with a lock.
            if (id<=char_open_cnt) {

                // The first tap on a row selects it and remembers the scroll position. A second
                // tap on the same row puts that character into the selected grid slot, then
                // recounts and reloads images.
                if (curChar!=id) {
                    curChar=id;

                    Applet.ChangeMoveTick(-5, 14, id);

                    store_pos_y=TouchScreen.mTouchArea[0].curDrag.y;
                }
                else
                {
                    cardCharMark[curBigCard]=(short) curChar;

                    Applet.ChangeMoveTick(-5, 14, id);

                    Applet.cardChar.Calc_CardMarkPattern(cardCharMark, cardPatternMark, cardMarkCnt, cardPatternCnt);
                    Update_LargyChar();
                }
            }
        }

        else if (TouchScreen.touchArea_value==1) {

            if (TouchScreen.clk_value>=0) {
                return false;
            }

            // Column within the pattern bar, with an 88-pixel pitch. A hit then also needs to be
            // within 38 pixels of the pattern centre and between 15 and 115 in y. For example,
            // with drag 0, x=400 gives id=1 and subx=400-388=12, so pattern 1 is hit.
            int id=(x-(TouchScreen.mTouchArea[1].curDrag.x+256))/88;

            if (id<0 || id>=7) {return false;}

            int subx=x-(TouchScreen.mTouchArea[1].curDrag.x+300+id*88);

            if (subx>-38 && subx<38) {

                if (y>15 && y<115) {
                    // As with characters, the first tap selects a pattern and a repeat tap stores
                    // it in the selected grid slot.
                    if (curPattern!=id) {
                        curPattern=id;
                    }
                    else
                    {
                        cardPatternMark[curBigCard]=(byte) curPattern;
                    }

                    Applet.ChangeMoveTick(-5, 12, id);
                }
            }
        }

        else if (TouchScreen.touchArea_value==2) {

            if (TouchScreen.clk_value>=0) {
                return false;
            }

            // Grid cell from a 175 by 250 pitch, with the same origin Paint uses for its slots. A
            // hit needs to fall within 80 by 115 of the slot centre. For example, x=lcd_cw-130 and
            // y=lcd_ch-350 with no drag give idx=0 and idy=0 with zero offsets, so slot 0 is hit.
            int idx=(x-(Graph.lcd_cw-130-87+TouchScreen.mTouchArea[2].curDrag.x))/175;
            int idy=(y-(Graph.lcd_ch-350-125))/250;

            if (idx<0 || idx>=4) {return false;}
            if (idy<0 || idy>=4) {return false;}

            int subx=x-(Graph.lcd_cw-130+TouchScreen.mTouchArea[2].curDrag.x+idx*175);
            int suby=y-(Graph.lcd_ch-350+idy*250);

            if (subx>-80 && subx<80 && suby>-115 && suby<115) {
                curBigCard=idy*4+idx;

                Applet.ChangeMoveTick(-5, 13, curBigCard);
            }
        }

        return false;
    }

    public void InputKey(int key) {

        // Early returns here skip the KeyPressReset at the end.
        if (key==0)
        { return; }

        if (state!=STATE_RUN) {
            return;
        }

        // Exit does not write anything back, so edits made since the last set are dropped.
        if (Applet.KeyPressCheck(17) == true) { //exit
            Applet.ChangeMoveTick(-5, 17);

            ChangeState(STATE_END);
        }
        else
        if (Applet.KeyPressCheck(16) == true) { //set
            Applet.ChangeMoveTick(-5, 16);

            // Saves the card back and all four local arrays into the selected stored set, then
            // flags applyCharCard.
            byte cur_select_item=Applet.cardChar.GetCurSelectCard();

            Applet.cardChar.SetSelectCardBack(cur_select_item, (byte) curBackCard);

            Applet.cardChar.Copy_Receive(cardCharMark, cardPatternMark, cardMarkCnt, cardPatternCnt);
            Applet.cardChar.applyCharCard=1;

        }
        else
        if (Applet.KeyPressCheck(0) == true) { //reset
            Applet.ChangeMoveTick(-5, 0);

            // Resets the back to 0 and the local layout, then recounts so the big images match the
            // reset grid.
            curBackCard=0;

            Applet.cardChar.Reset_CardMarkPattern(cardCharMark, cardPatternMark, cardMarkCnt, cardPatternCnt);
            Applet.cardChar.Calc_CardMarkPattern(cardCharMark, cardPatternMark, cardMarkCnt, cardPatternCnt);
            Update_LargyChar();
        }
        else
        if (Applet.KeyPressCheck(1) == true) { //undo

            Applet.ChangeMoveTick(-5, 1);

            // Reloads the stored set, discarding every edit made since the last set.
            byte cur_select_item=Applet.cardChar.GetCurSelectCard();

            curBackCard=Applet.cardChar.GetSelectCardBack(cur_select_item);
            Applet.cardChar.Copy_Send(cardCharMark, cardPatternMark, cardMarkCnt, cardPatternCnt);

            Applet.cardChar.Calc_CardMarkPattern(cardCharMark, cardPatternMark, cardMarkCnt, cardPatternCnt);
            Update_LargyChar();
        }
        else
        if (Applet.KeyPressCheck(10) == true) { //back
            // Cycles through 0..6, so 6 wraps to 0.
            curBackCard=(curBackCard+1)%7;

            Applet.ChangeMoveTick(-5, 10);
        }

        Applet.KeyPressReset();
    }

    /*
     Act Process [Main Process]
    */
    public int Update() {

        // tick is incremented before it is tested, so START and END each finish on the 16th call
        // after ChangeState.
        tick++;

        switch (state) {

            case STATE_START:
                if (tick>15) {

                    // Sets state directly, so ChangeState's RUN branch does not run here and tick
                    // keeps counting.
                    state=STATE_RUN;

                    int contents_id=Applet.gameTutorial.CheckTutorialStage(4, Applet.themaManager.GetCurStage());
                    if (contents_id>0) {
                        Applet.gameTutorial.Init(contents_id);
                    }

                }
                break;

            case STATE_OUT:
                break;

            case STATE_END:
                if (tick>15) {
                    Free();
                    // A return value of 1 tells the caller this screen has ended and its images
                    // are freed; every other call returns 0.
                    return 1;
                }
                break;
        }

        return 0;
    }

    public void ChangeState(int newState) {
        state=newState;
        // Resetting tick restarts the timers used by Update and by the PopupMoveTick slides in
        // Paint.
        tick=0;

        switch (state) {

            case STATE_START:
                Load();
                break;

            case STATE_RUN:
                Applet.TouchSetting(0,0);
                break;
        }
    }

    /*
     Paint
    */
    public void Paint() {

        int char_opencnt=CharacterManager.defaultHeroData.GetCharCardOpen();
        Applet.themaManager.GetStageClearCntAll();
        Applet.cardChar.GetCurSelectCard();

        // The grid and the pattern bar are placed relative to the screen centre. px and py stay 0
        // in RUN and only move during the in and out slides.
        int ox=Graph.lcd_cw;
        int oy=Graph.lcd_ch;
        int px=0,py=0;

        switch (state) {
            case STATE_START:
                px=Applet.PopupMoveTick(70,15,tick,1);//in
                break;

            case STATE_OUT:

                break;

            case STATE_END:
                px=Applet.PopupMoveTick(70,15,tick,2);//out
                break;
        }

        int imx=TouchScreen.mTouchArea[2].touchDragMove.x;

        Graph.SetClip(Graph.lcd_cw-235, Graph.lcd_ch-480, Graph.lcd_cw+235, 1010, 0,0);
        for (int i=0; i<16; i++) {

            int imx0=(i%4);
            int imxx=ox+(-130+imx0*175)+px+imx;

            int imy0=i/4;
            int imyy=oy+(-350+imy0*250)+py;

            int iscale=0;

            // While move_tick is negative, the slot last tapped (moveValue 13, moveParam slot) has
            // its sizes changed by twice move_tick.
            if (Applet.move_tick<0 && Applet.moveValue==13 && Applet.moveParam==i) {
                iscale=(Applet.move_tick<<1);
            }

            if (i==curBigCard) {
                Applet.DrawTitleWindow(imxx, imyy, 164+iscale, 238+iscale, 1, 1, -1,-1,-1, null, null);
            }

            //패턴 카드
            {
                byte pid=cardPatternMark[i];
                // A pattern value outside 0..6 is drawn as frame 0.
                if (pid<0 || pid>=7) {
                    pid=0;
                }
                Graph.DrawImageScale(Applet.cardChar.imgBigCardPattern, imxx, imyy-0, 0, pid, 0, 90+iscale, 90+iscale, 1,1, 0,0, null);
            }

            {
                // In column 3, character 0 shows an imgPicShape frame chosen by the row instead of
                // a character image. In every column, out-of-range ids fall back to the column
                // index.
                if (imx0==3) {

                    int cid=cardCharMark[i];

                    if (cid==0) {
                        Graph.DrawImageScale(imgPicShape, imxx, imyy, 0, imy0, 0, 90+iscale, 90+iscale, 1,1, 0,0, null);
                    }
                    else {
                        if (cid<0 || cid>=198) {
                            cid=imx0;
                        }

                        Graph.DrawImageScale(imgBigCharCards[cid], imxx, imyy, 0, 0, 0, 90+iscale, 90+iscale, 1,1, 0,0, null);
                    }
                }
                else {
                    int cid=cardCharMark[i];
                    if (cid<0 || cid>=198) {
                        cid=imx0;
                    }
                    Graph.DrawImageScale(imgBigCharCards[cid], imxx, imyy, 0, 0, 0, 90+iscale, 90+iscale, 1,1, 0,0, null);
                }
            }

            // Rows 1 and 3 use the red label image and rows 0 and 2 the black one. The label frame
            // comes from the column and the shape frame from the row.
            boolean bred=(imy0==1 || imy0==3)?true:false;

            if (bred==false) {
                Graph.DrawImage(imgCardWordBlack, imxx-91+13-iscale, imyy-129+15-iscale, 0, imx0, 0, 0, 0, 0, null);
            }
            else {
                Graph.DrawImage(imgCardWordRed, imxx-91+13-iscale, imyy-129+15-iscale, 0, imx0, 0, 0, 0, 0, null);
            }

            Graph.DrawImage(imgCardShape, imxx+91-13+iscale, imyy-129+15-iscale, 0, imy0, 0, 2, 0, 0, null);
        }
        Graph.ResetClip();

        // py is reused here as the vertical slide offset for the pattern bar.
        switch (state) {
            case STATE_START:
                py=0-Applet.PopupMoveTick(20,15,tick,1);//in
                break;

            case STATE_OUT:

                break;

            case STATE_END:
                py=0-Applet.PopupMoveTick(20,15,tick,2);//out
                break;
        }

        //전투 카드 패턴 바
        Applet.DrawWoodCommonListBar(120, 75+py, 150, 0, 1,2);
        Graph.SetClip(240, 0, Graph.lcd_w-240, 145, 0,0);
        for (int i=0; i<7; i++) {

            // Same 88-pixel pitch and drag offset that TouchClick uses for area 1.
            int imxx=ox-60+i*88+TouchScreen.mTouchArea[1].touchDragMove.x;
            int imyy=py+70;

            int iscale=0;

            if (Applet.move_tick<0 && Applet.moveValue==12 && Applet.moveParam==i) {
                iscale=(Applet.move_tick<<1);
            }

            if (i==curPattern) {
                Applet.DrawTitleWindow(imxx, imyy+1-0, 76+iscale, 110+iscale, 1, 1, -1,-1,-1, null, null);
            }

            Graph.DrawImageScale(Applet.cardChar.imgCardPattern, imxx, imyy-0, 0, i, 0, 80+iscale, 80+iscale, 1,1, 0,0, null);

        }
        Graph.ResetClip();

        //------------------------------------------------------------------------------------------------------------------

        Graph.SetColor(0xff7e694c);
        Graph.DrawLine(ox-126, 15+py, ox-126, 130+py);

        Graph.SetColor(0xfff6f6df);
        Graph.DrawLine(ox-125, 15+py, ox-125, 130+py);

        {
            int zz=0;

            if (Applet.move_tick<0 && Applet.moveValue==10) {
                zz=(Applet.move_tick<<1);
            }

            // Additive tint for the card back preview, which grows while the back key's press
            // effect (moveValue 10) runs.
            PixelOp.set(Applet.gPixelOp, cons.PIXELOP_ADD, 160, 0xffcab793);
            Graph.DrawImageScale(Applet.cardChar.imgCardBack, ox-180, py+70-5, 0, curBackCard, 0, 80+zz,80+zz, 1,1, 0,0, null);

            // The label is 1-based, so curBackCard 0 shows "1/7".
            Applet.tempString=""+(curBackCard+1)+"/7";
            Applet.DrawOutlineString(ox-180, 133+py, 1,1, 0xffffffc7, 0xff2b1e08, Applet.tempString, 2, 2);
        }

        // px is reused here as a negative slide offset for the left character list.
        switch (state) {
            case STATE_START:
                px=0-Applet.PopupMoveTick(15,15,tick,1);//in
                break;

            case STATE_OUT:

                break;

            case STATE_END:
                px=0-Applet.PopupMoveTick(15,15,tick,2);//out
                break;
        }

        //------------------------------------------------------------------------------------------------------------------

        //character card list
        Graph.SetColor(0xff00183a);
        Graph.FillRect(px, 0, 120, Graph.lcd_h, 0, 0);

        Graph.SetColor(0xff1b2e48);
        Graph.FillRect(117+px, 0, 3, Graph.lcd_h, 0, 0);

        PixelOp.set(Applet.gPixelOp, cons.PIXELOP_SUB, 230, 0xff000000);
        {
            // Rows are placed from the list drag offset. Rows above the screen are skipped, and
            // the loop stops at the first row below it, since every later row sits lower still.
            int start_y=char_start_y+TouchScreen.mTouchArea[0].touchDragMove.y;

            for (int i=0; i<198; i++) {

                int imy=start_y+i*CHAR_VIRT_HEIGHT;

                if (imy>Graph.lcd_h+CHAR_VIRT_HEIGHT) { break; }
                if (imy<-CHAR_VIRT_HEIGHT) { continue; }

                int iscale=0;

                //카드 움직임
                if (Applet.move_tick<0 && Applet.moveValue==14 && Applet.moveParam==i) {
                    iscale=-(Applet.move_tick<<1);
                }

                if (i==curChar) {
                    Applet.DrawTitleWindow(60+px+iscale, imy+2, 110, 118, 1, 2, -1,-1, 0x00390000, null,null);
                }

                // Locked rows show a placeholder frame i%4 with a lock icon. Unlocked rows show
                // the card, its 1-based number and, when used, a badge with its count in the grid.
                if (i>char_opencnt) {
                    Graph.DrawImage(imgCharDumy, px+60+iscale, imy, 0, i%4, 0, 1, 2, 0, Applet.gPixelOp);

                    //lock icon
                    Graph.DrawImage(Applet.imgLockIconSm, px+60+iscale-43, imy-90, 0, 0, 0,1,1, 0, null);
                }
                else {
                    Graph.DrawImage(Applet.cardChar.imgCharCard[i], px+60+iscale, imy, 0, 0, 0, 1, 2, 0, null);

                    Graph.DrawNum(Applet.imgNumber_itemPack,px+60+0-46+iscale, imy-92, 0, (i+1), 0,1,-1, false);

                    if (cardMarkCnt[i]>0) {
                        Graph.DrawImage(Applet.imgBoardUi,px+60+35+iscale, imy-95, 5, 0, 0,1,1, 0, null);
                        Graph.DrawNum(Applet.imgNumberItemSm,px+60+35+iscale, imy-95,0, cardMarkCnt[i],1,1, 0,false);
                    }
                }
            }
        }

        //------------------------------------------------------------------------------------------------------------------
        switch (state) {
            case STATE_START:
                py=0+Applet.PopupMoveTick(15,15,tick,1);//in
                break;

            case STATE_OUT:

                break;

            case STATE_END:
                py=0+Applet.PopupMoveTick(15,15,tick,2);//out
                break;
        }

        // py becomes the vertical slide for the bottom button bar.
        int zy=Graph.lcd_h-45+py;

        Graph.DrawImageScale(Applet.imgUiTopBoard, ox, zy-5, 0, 0, 0, 100, 115, 1,1, 2, 0, null);

        Applet.DrawImageScaleByMoveTick(Applet.imgBtnPause, ox+310, zy, 0, 0, 0, 1, 1, 0, null, 17, 0, 0, 0);

        // tcolor is 3 for language values 7, 10 and 12 and 4 for all others; it is passed as the
        // last argument of each button label.
        int tcolor=3;

        if (Applet.language!=7 &&
            Applet.language!=10 &&
            Applet.language!=12) {
            tcolor=4;
        }

        // Pressed buttons are drawn larger: with move_tick at -5 the height becomes 95 and the
        // width 80.
        int var_y=85;
        if (Applet.move_tick<0 && Applet.moveValue==16) {
            var_y=(85-(Applet.move_tick<<1));
        }

        Graph.DrawImageScale(Applet.imgBtnComm, ox+170, zy, 0, 0, 0, var_y-15,var_y, 1,1, 0,0, null);
        Applet.DrawOutlineString(ox+170,zy, 1,1, 0xffffffff, 0xff000000, LanguageGlobal.STR_SRC_ETC_2[42],  2,tcolor);

        var_y=85;
        if (Applet.move_tick<0 && Applet.moveValue==1) {
            var_y=(85-(Applet.move_tick<<1));
        }

        Graph.DrawImageScale(Applet.imgBtnComm, ox-35, zy, 0, 0, 0, var_y-15,var_y, 1,1, 0,0, null);
        Applet.DrawOutlineString(ox-35,zy, 1,1, 0xffffffff, 0xff000000, LanguageGlobal.STR_SRC_ETC_2[43],  2,tcolor);

        var_y=85;
        if (Applet.move_tick<0 && Applet.moveValue==0) {
            var_y=(85-(Applet.move_tick<<1));
        }

        Graph.DrawImageScale(Applet.imgBtnComm, ox-240, zy, 0, 3, 0, var_y-15,var_y, 1,1, 0,0, null);
        Applet.DrawOutlineString(ox-240,zy, 1,1, 0xffffffff, 0xff000000, LanguageGlobal.STR_SRC_ETC_2[44],  2,tcolor);
    }
}
