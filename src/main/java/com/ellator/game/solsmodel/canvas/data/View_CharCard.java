/*
 * Runs the character-card collection screen: a vertically scrolled list of 99 card slots, two per
 * row, where each slot holds a pair of character cards, plus a header showing the currently
 * applied card and a zoomed view of one slot. init picks the starting slot and sub-step, then
 * ChangeState(STATE_START) loads images. Update advances the state machine and step_tick,
 * TouchClick and InputKey change selection or step, and Paint draws from the same fields and from
 * the shared TouchScreen drag offset. TouchSetting must be rerun whenever step changes, because
 * the touch layout depends on it. Leaving through STATE_END applies a chosen card, frees the
 * images and returns a nonzero code to the caller.
 */
package com.ellator.game.solsmodel.canvas.data;

import com.ellator.game.solsmodel.Applet;
import com.ellator.game.solsmodel.TouchScreen;
import com.ellator.game.solsmodel.cdata.Sound;
import com.ellator.game.solsmodel.cons;
import com.ellator.game.solsmodel.data.CharacterManager;
import com.ellator.game.solsmodel.game.LanguageGlobal;
import com.ellator.game.solsmodel.lib.ClbLoader;
import com.ellator.game.solsmodel.lib.ClbTextData;
import com.ellator.game.solsmodel.lib.ClbUtil;
import com.ellator.game.solsmodel.lib.Graph;
import com.ellator.game.solsmodel.lib.KeyAniManager;
import com.ellator.game.solsmodel.lib.PixelOp;
import com.ellator.game.solsmodel.lib.myImage;

public class View_CharCard {
    public static final int STATE_START = 0;
    public static final int STATE_RUN = 1;
    public static final int STATE_OUT = 2;
    public static final int STATE_END = 3;

    /**
     * Two card slots per row, and each row takes 250 virtual pixels of scroll height; touch
     * hit-testing and Paint both derive row and column from these.
     */
    public static final int PAGE_HORZ_CNT = 2;
    public static final int PAGE_VIRT_HEIGHT = 250;

    public int state;
    /**
     * Frames since the last ChangeState; START and END each wait until it passes 15.
     */
    public int tick;
    public int step;
    /**
     * Frames since the last ChangeStep; a negative value is a countdown to a step toggle, and
     * touch and key input are ignored while it is negative.
     */
    public int step_tick;

    /**
     * Screen y of the first row's centre when the drag offset is 0.
     */
    public int page_start_y = 450;                 // 스크롤 정위치.
    public int store_pos_y = 0; // 스크롤 위치 저장.

    /**
     * Menu id passed by the caller; only the value 20 changes Update's exit code.
     */
    public int funcMenu;

    public myImage imgBoard;
    public int curSelectIndex;                     // 현재 선택된 카드 번호
    /**
     * Nonzero only while the open effect is shown in the zoomed view; ChangeStep clears it on any
     * step other than 1.
     */
    public int newOpenIndex;                       // 방금 오픈된 카드 번호. 연출용.

    /**
     * param in 1..197 means a card was just opened: param/2 turns the card id into its slot, and
     * the view starts zoomed in. Any other param starts in the list on the most recently opened
     * slot.
     */
    public void init(int param, int funcMenu) {
        if (param > 0 && param < 198) {
            curSelectIndex = newOpenIndex = param / 2;
            // curSelectIndex must be set first, because step 1 loads the big images for slot
            // curSelectIndex.
            ChangeStep(1);

            Sound.SetEf(0);

            // 튜토리얼 한번 보자.
            int nextTutori = Applet.gameTutorial.CheckTutorialStage(3,Applet.themaManager.GetCurStage());
		    if(nextTutori > 0)
		    	Applet.gameTutorial.Init(nextTutori);
        } else {
            curSelectIndex = CharacterManager.defaultHeroData.GetCharCardOpen() / 2; // 가장 오픈된 카드
            newOpenIndex = 0;
            ChangeStep(0);
        }
        store_pos_y = 0;

        // 스크롤 초기화.
        if(curSelectIndex > 5) {
            // Scrolls so the selected row sits 500 pixels below the list origin. For example, slot
            // 10 is row 5, so 5*250-500 = 750 and the offset becomes -750. Slots 0..5 keep offset
            // 0.
            store_pos_y = -(((curSelectIndex / PAGE_HORZ_CNT) * PAGE_VIRT_HEIGHT) - 500);
            TouchScreen.mTouchArea[0].curDrag.y = TouchScreen.mTouchArea[0].touchDragMove.y = store_pos_y;
        }

        this.funcMenu = funcMenu;
        // Called last, so Load runs after the step and scroll are prepared.
        ChangeState(STATE_START);
    }

    // ============================================================================

    public void Load() {
    	// Loads every card image up front, because Paint may draw any open slot while scrolling.
    	Applet.MakeBackImage(6, 0, 0);

        imgBoard = ClbLoader.CreateImage(807, 15, 0);

        // 모든 카드의 이미지를 불러온다.
        Applet.cardChar.LoadCardCharImageAll();
        ClbUtil.SystemGC();
    }

    /**
     * Releases what Load and ChangeStep(1) acquired; Update calls it on exit.
     */
    public void Free() {
        // 현재 카드에 관련된 이미지들을 반환한다.
        cons.SAFE_DELETE_IMAGE(imgBoard);
        imgBoard = null;

        Applet.cardChar.FreeCardCharImageAll();
        Applet.cardChar.FreeBigCharCard();

        ClbUtil.SystemGC();
    }

    // ============================================================================

    public void TouchSetting(int touchArea, int button) {
        // initTouch resets the layout, so the scroll offset is restored at the end of this method.
        TouchScreen.initTouch();
        if(step == 0) {
            // 영역.
            TouchScreen.mTouchArea[0].SetTouchDragArea(0, Graph.lcd_cw, 100, Graph.lcd_w, Graph.lcd_h - 100, 1, 0, 0, 0);
            TouchScreen.touchArea_count = 1;

            TouchScreen.mTouchArea[0].minmax_height.x = -12000;
            TouchScreen.mTouchArea[0].minmax_height.y = 0; // 스크롤의 변화 값.

            // Button 17 is back, button 10 is the large button, and the five buttons with id 11
            // carry their index 0..4 as the card-select parameter, at the same x positions Paint
            // uses for the check circles.
            TouchScreen.mButton[TouchScreen.button_count++].SetButton(17, Graph.lcd_w - 60, 39, 80, 80, 1, 1, 0, 0);
            TouchScreen.mButton[TouchScreen.button_count++].SetButton(10, Graph.lcd_cw + 260, 280, 120, 60, 1, 1, 0, 0); // 큰 버튼!

            for(int a = 0; a < 5; a++)
                TouchScreen.mButton[TouchScreen.button_count++].SetButton(11, Graph.lcd_cw - 10 + (a * 42), 280, 42, 60, 1, 1, 0, a);
        } else if(step == 1) {    // 카드 확대
            // Step 1 only offers the close button, drawn by Paint at the same spot.
            TouchScreen.mButton[TouchScreen.button_count++].SetButton(17, Graph.lcd_cw, Graph.lcd_ch + 350, 80, 80, 1, 1, 0, 0);
        }

        // Restores the saved scroll so that rebuilding the layout, such as after returning from
        // the zoomed view, does not jump to the top.
        if(store_pos_y != 0) {
            TouchScreen.mTouchArea[0].curDrag.y = TouchScreen.mTouchArea[0].touchDragMove.y = store_pos_y;
        }
    }

    public boolean TouchClick(int x, int y) {
    	if(state != STATE_RUN) return false;
        if(step_tick < 0)
            return false;

        if(step == 0) {
            if(TouchScreen.touchArea_value == 0) {  // 영역 터치.

                // A button already took this touch, so it is not treated as a list tap.
                if(TouchScreen.clk_value >= 0)
                    return false;

                int max_open_index = CharacterManager.defaultHeroData.GetCharCardOpen() / 2;
                // play with touch info.
                int line = (y - (page_start_y - (PAGE_VIRT_HEIGHT >> 1) + TouchScreen.mTouchArea[0].curDrag.y)) / PAGE_VIRT_HEIGHT;
                if(line >= 0 && line <= 49) {  // 전체에서 떨어지는 줄수인가
                    // Offset from that row's centre; only -85..50 counts as hitting a card.
                    int real_y = y - (page_start_y + TouchScreen.mTouchArea[0].curDrag.y + PAGE_VIRT_HEIGHT * line);
                    if(real_y > -85 && real_y < 50) {
                        int real_x = x - Graph.lcd_cw;
                        // Only the two card bodies count, 60..270 pixels left or right of centre;
                        // a touch in the gap hits nothing. For example x = lcd_cw+100 on row 0
                        // gives slot 1.
                        if((real_x > -270 && real_x < -60) || (real_x > 60 && real_x < 270)) { // 커서를 클릭한 것만 세자.
                            int index;   // 실제 지정된 카드의 레벨 인덱스
                            if(real_x < 0)
                                index = (line * PAGE_HORZ_CNT);
                            else
                                index = (line * PAGE_HORZ_CNT) + 1;

                            // Open slot: remember the scroll, zoom in and start the press
                            // animation that Paint uses to lift this slot. Locked slot: animate
                            // without selecting, play a sound and show a notice.
                            if(index <= max_open_index) {
                                curSelectIndex = index;
                                store_pos_y = TouchScreen.mTouchArea[0].curDrag.y; // 선택한 카드 전의 스크롤을 저장.
                                ChangeStep(1);
                                Applet.ChangeMoveTick(-5, 16, index);
                            } else {
                            	Applet.ChangeMoveTick(-5, 16, index, false);
                                Sound.SetEf(28);

                            	Applet.noticeStringCount = 0;
                            	Applet.AddNoticeString(LanguageGlobal.STR_SRC_GAME[0], 4);
                            }

                        }
                    }
                }
            }
        } else if(step == 1) {   // 버튼제어
            switch(TouchScreen.touchArea_value) {
            }

        }

        // Returns false in every case.
        return false;
    }

    public void InputKey(int key) {
        if(key == 0)
            return;

        if(state != STATE_RUN)
            return;
        if(step_tick < 0)
            return;

        // Keys are handled by checking pressed buttons, not by the key value; KeyPressReset at the
        // end consumes the press.
        if(state == STATE_RUN) {
            if(step == 0) {
                // 입력 처리.
                if(Applet.KeyPressCheck(17)) {
                    Applet.ChangeMoveTick(-5, 17);
                    // Exit; Update finishes the exit 16 frames later.
                    ChangeState(STATE_END);
                } else if(Applet.KeyPressCheck(10)) {
                    Applet.ChangeMoveTick(-5, 10);
                    // The large button opens another screen on top of this one.
                    Applet.changeNextScreenPush(18, 0, 1, 0);
                } else if(Applet.KeyPressCheck(11)) {
                    // Selects the header card pattern 0..4 and marks it for applying when the
                    // screen exits.
                    Applet.ChangeMoveTick(-5, 11, TouchScreen.paramStore);
                    Applet.cardChar.SetCurSelectCard((byte)(TouchScreen.paramStore));
                    Applet.cardChar.applyCharCard = 1;
                }
            } else if(step == 1) {
                // 입력 처리.
                if(Applet.KeyPressCheck( 17 )) {
                    Applet.ChangeMoveTick(-5, 17);
                    // 바로 전 단계로 복귀.
                    step_tick = -10;
                }
            }
        }

        Applet.KeyPressReset();
    }

    public int Update() {
        ++tick;

        // Only a negative countdown can reach -1; from -10 this takes nine calls. The step then
        // toggles between 0 and 1.
        if(++step_tick == -1) {
            ChangeStep((step + 1) % 2);
        }

        switch(state) {
            case STATE_START:  // 시작
                // Sets state directly rather than through ChangeState, so tick is not reset and
                // the touch layout stays as ChangeStep built it.
                if(tick > 15)
                    state = STATE_RUN;
                break;

            case STATE_RUN:    // 진행
                if(newOpenIndex > 0) {
                    // Plays the open sound once, 20 frames into the zoomed view of a newly opened
                    // card.
                    if(step_tick == 20)
                        Sound.SetEf(70);
                }
                break;

            case STATE_END:    // 퇴장.
                if(tick > 15) {
                    // Applies the card picked with a selection button only if one was chosen.
                    if(Applet.cardChar.applyCharCard > 0)
                        Applet.cardChar.ChangeCardChar(); // 선택한 카드 적용.

                    Free();
                    // The nonzero return ends the screen: 2 when opened with menu 20, otherwise 1.
                    // The result is 0 while the screen keeps running.
                    return (funcMenu == 20 ? 2 : 1);
                }
                break;
        }

        return 0;
    }


    // ============================================================================

    public void ChangeState(int newstate) {
        state = newstate;
        tick = 0;

        // START loads images and RUN rebuilds the touch layout; other states only reset tick.
        switch(state) {
            case STATE_START:
                Load();
                break;

            case STATE_RUN:
                Applet.TouchSetting(0, 0);
                break;
        }
    }

    // 파트별 자체적으로 처리할 동작
    public void ChangeStep(int newstep) {
        step = newstep;
        step_tick = 0;

        if(step == 1) {   // 카드 확대
            // Slot n holds cards 2n and 2n+1, so the pair starting at curSelectIndex*2 is loaded.
            Applet.cardChar.LoadBigCharCard_Continue(curSelectIndex * 2, 2);
        } else {
            newOpenIndex = 0; // 오픈 연출 끝남
        }
        // The layout depends on step, so it is rebuilt on every switch.
        Applet.TouchSetting(0, 0);
    }

    public void Paint() {
        int loopx, loopy;

        // Card count / 2 is the highest open slot; higher slots are drawn locked.
        int max_open = CharacterManager.defaultHeroData.GetCharCardOpen();
        int max_open_index = max_open / 2;
        int open_stage_cnt = Applet.themaManager.GetStageClearCntAll();

        int middle_x = Graph.lcd_cw;
        // 배경 복사.
        Graph.CopyImageFrameBuffer(Graph.lcd_cw, Graph.lcd_ch, 1, 1, 0);

        // 실제 시작 위치.
        int real_y = page_start_y + TouchScreen.mTouchArea[0].touchDragMove.y;

        // 카드 리스트 페이지 클립.
        int list_y = 310;
        // The list is clipped to y=310 and up, leaving 30 pixels at the bottom.
        int list_height = Graph.lcd_h - (list_y + 30);    // 310을 더했으니 빼야함.
        Graph.SetClip(Graph.lcd_cw, list_y, Graph.lcd_w, list_height, 1, 0);

        int tempx[] = new int[2];
        int tempy[] = new int[2];
        for(int a = 0; a < 99; a++) {
            // Left card centres 165 pixels left of centre, right card 165 pixels right.
            tempx[0] = middle_x - 165 + ((a % PAGE_HORZ_CNT) * 330);
            tempx[1] = 0;
            loopy = (a / PAGE_HORZ_CNT);

            // 리스트 밖을 그리지 않기 위해 break.
            if((real_y + (loopy * PAGE_VIRT_HEIGHT)) > Graph.lcd_h + (PAGE_VIRT_HEIGHT / 2)) {
                // Rows only move down the screen, so once a row's centre is half a row below the
                // screen, all later rows are too.
                break;
            }

            // 위에 올라간 카드패턴은 그리지 않는다.
            if((real_y + (loopy * PAGE_VIRT_HEIGHT)) >= (page_start_y - PAGE_VIRT_HEIGHT)) {
                // The tapped slot is lifted by twice the negative move tick: -5 gives 10 pixels
                // up.
                if(Applet.move_tick < 0 && Applet.moveValue == 16 && Applet.moveParam == a) {
                    loopy *= PAGE_VIRT_HEIGHT;
                    loopy += (real_y + (Applet.move_tick << 1));
                } else {
                    loopy *= PAGE_VIRT_HEIGHT;
                    loopy += real_y;
                }

                // 보드.
                Applet.gPixelOp.kind = 0;
                // 선택된 카드면 표기를 달리 한다.
                if(a == curSelectIndex)
                    PixelOp.set(Applet.gPixelOp, cons.PIXELOP_ADD, 50, 0xFF0000FF);

                // kind is reset to 0 for each card, so only the selected slot gets the blue
                // additive tint.
                Graph.DrawImage(imgBoard, tempx[0], loopy, 0, tempx[1], 0, 1, 1, 0, Applet.gPixelOp);

                int bx = tempx[0] - 110;
                int by = loopy + 82;
                int bloop = 0;
                for(int b = 0; b < 3; b++) {
                    // A condition with value 0 or less shows no icon and leaves no gap.
                    if(cons.charCardCondition[a][b] <= 0) continue;

                    // 조건 아이콘 프레임은 1부터 시작.
                    bloop = b + 1;
                    Graph.DrawImageScale(Applet.imgConditionIcon, bx, by, bloop, 0, 0, 50, 50, 1, 1, 0, 0, null);

                    // 0번째 인덱스는 가격값이 높아서 조정.
                    if(b == 0)    Applet.tempString = "+" + (cons.charCardCondition[a][b] / 1000);
                    else          Applet.tempString = "+" + cons.charCardCondition[a][b];

                    Applet.DrawOutlineString(bx + 15, by + 5, 0, 1, 0xFF87DEEB, 0xFF00253B, Applet.tempString, 2);

                    bx += 90;
                }

                // 개방된 카드면 내부 이미지를, 아니면 뒷면과 자물쇠를 출력.
                if(a <= max_open_index) {
                    by = loopy - 16;
                    for(int ba = 0; ba < 2; ba++) {
                        // 개별 패턴 밑바닥.
                        Graph.DrawImage(Applet.cardChar.imgCardPattern, (tempx[0] - 50) + (ba * 100), by, 0, 1, 0, 1, 1, 0, null);

                        // 개별 이미지.
                        Graph.DrawImage(Applet.cardChar.imgCharCard[a * 2 + ba], (tempx[0] - 50) + (ba * 100), by, 0, 0, 0, 1, 1, 0, null);
                    }

                    // Open slot: both card images and the slot number, counted from 1.
                    Applet.tempString = "" + (a + 1);
                    Applet.DrawOutlineString(tempx[0] - 135, loopy - 97, 0, 1, 0xFF0CA4E3, 0xFF000000, Applet.tempString, 2);
                } else {
                    by = loopy - 16;
                    for(int ba = 0; ba < 2; ba++) {
                        // 뒷면
                        Graph.DrawImage(Applet.cardChar.imgCardBack, (tempx[0] - 50) + (ba * 100), by, 0, 0, 0, 1, 1, 0, null);
                    }

                    // 자물쇠.
                    Applet.tempString = ((a + 1) + ". (" + (open_stage_cnt + 1) + "/" + cons.charCardOpenStage[a * PAGE_HORZ_CNT] + ")");
                    // Locked slot: card backs, the cleared-stage count + 1 against the stage count
                    // needed for the slot's first card, and a lock icon.
                    Applet.DrawOutlineString(tempx[0] - 135, loopy - 97, 0, 1, 0xFF0B7DAC, 0xFF000000, Applet.tempString, 2);

                    Graph.DrawImage(Applet.imgLockIconSm, tempx[0] + 130, loopy - 99, 0, 0, 0, 1, 1, 0, null);
                }
            }
        }

        // The clip is removed before the header is drawn, so the header board covers list rows
        // scrolled under it.
        Graph.ResetClip();

        // 처리 끝나고 클립 해제후 맨위로.
        Graph.DrawImage(imgBoard, middle_x, 210, 0, 1, 0, 1, 1, 0, null);

        byte cur_card = Applet.cardChar.GetCurSelectCard();
        for(loopx = 0; loopx < 16; loopx++) {
            tempx[0] = middle_x - 280 + loopx * 35;
            tempy[0] = 177;

            // For each of the 16 marks of the applied card, the pattern frame and the character
            // image index are read separately.
            tempx[1] = Applet.cardChar.GetCardPatternMark(cur_card, loopx);
            tempy[1] = (int) Applet.cardChar.GetCardCharMark(cur_card, loopx);

            // 개별 패턴 밑바닥.
            Graph.DrawImage(Applet.cardChar.imgCardPattern, tempx[0], tempy[0], 0, tempx[1], 0, 1, 1, 0, null);

            // 마크.
            Graph.DrawImage(Applet.cardChar.imgCardMark, tempx[0], tempy[0], 0, loopx, 0, 1, 1, 0, null);

            // 개별 이미지.
            // 히든 카드를 만들기 위해(패턴과 캐릭 둘 다 히든이어야 한다.) 추가 검색 필요.
            if(loopx % 4 == 3) {
                // Every fourth mark (3, 7, 11, 15) shows the shape frame loopx/4 when its pattern
                // is 0 and its character index is below 3; otherwise the character image is shown.
                if((tempx[1] == 0) && (tempy[1] < 3)) {
                    Graph.DrawImage(Applet.cardChar.imgCardShape, tempx[0], tempy[0], 0, (loopx / 4), 0, 1, 1, 0, null);    // 분할 이미지.
                } else {
                    Graph.DrawImage(Applet.cardChar.imgCharCard[tempy[1]], tempx[0], tempy[0], 0, 0, 0, 1, 1, 0, null);
                }
            } else {
                Graph.DrawImage(Applet.cardChar.imgCharCard[tempy[1]], tempx[0], tempy[0], 0, 0, 0, 1, 1, 0, null);
            }
        }

        // 카드 뒷면.
        tempx[0] = middle_x - 280 + loopx * 35;
        // loopx is 16 after the loop, so the back sits at middle_x + 280, in the seventeenth
        // position.
        tempy[0] = 177;
        tempx[1] = Applet.cardChar.GetSelectCardBack(cur_card);
        Graph.DrawImage(Applet.cardChar.imgCardBack, tempx[0], tempy[0], 0, tempx[1], 0, 1, 1, 0, null);

        // 조건 아이템 아이콘.
        int mx = middle_x - 300;
        int my = 279;
        for(loopx = 0; loopx < 3; loopx++) {
            // The header shows the conditions of the highest open slot, not of the selected slot.
            if(cons.charCardCondition[max_open_index][loopx] <= 0) continue;

            // 조건 아이콘 프레임은 1부터 시작.
            tempx[1] = loopx + 1;
            Graph.DrawImageScale(Applet.imgConditionIcon, mx, my, tempx[1], 0, 0, 50, 50, 1, 1, 0, 0, null);

            // 0번째 인덱스는 가격값이 높아서 조정.
            if(loopx == 0)    Applet.tempString = "+" + (cons.charCardCondition[max_open_index][loopx] / 1000);
            else              Applet.tempString = "+" + cons.charCardCondition[max_open_index][loopx];

            Applet.DrawOutlineString(mx + 15, my + 5, 0, 1 ,0xFF87DEEB, 0xFF00253B, Applet.tempString, 2);

            mx += 90;
        }


        // 카드 선택 버튼
        cur_card = Applet.cardChar.GetCurSelectCard();
        for(loopx = 0; loopx < 5; loopx++) {
            tempx[0] = middle_x - 10 + (loopx * 42);
            tempy[0] = 279;
            Graph.DrawImage(Applet.imgCheckCircle, tempx[0], tempy[0], 0, 0, 0, 1, 1, 0, null);
            // The applied pattern gets the second check frame and an orange label; the rest are
            // blue.
            if(loopx == cur_card) {
                Graph.DrawImage(Applet.imgCheckCircle, tempx[0], tempy[0], 1, 0, 0, 1, 1, 0, null);
                Graph.SetColor(0xFFFF7800);
            } else {
                Graph.SetColor(0xFF0CAFE7);
            }
            // 0번 부터가 아닌 1번 부터 시작.
            Graph.DRAWSTRING(tempx[0], tempy[0] + 2, 1, 1, (loopx + 1) + "");
        }


        // 캐릭터 꾸미기 버튼.
        mx = middle_x + 260;
        my = 279;
        int btn_w = 65;
        // move_tick is negative while the press animation runs, so the button grows: -5 gives
        // 65+10 = 75.
        if(Applet.move_tick < 0 && Applet.moveValue == 10)
            btn_w -= (Applet.move_tick << 1);
        Graph.DrawImageScale(Applet.imgBtnComm, mx, my, 0, 1, 0, btn_w, btn_w, 1, 1, 0, 0, null);

        // 언어별 글씨 위치 보정.
        loopx = 4;

        // Per-language value passed as the last argument of the button label.
        if(Applet.language == 6 || Applet.language == 11 || Applet.language == 13)    loopx = 3;
        else if(Applet.language == 7 || Applet.language == 10)    loopx = 2;
        Applet.DrawOutlineString(mx, my, 1, 1, 0xFFFFFFFF, 0xFF000000, LanguageGlobal.STR_SRC_ETC_2[45], 2, loopx);

        // 이전 버튼.
        Applet.DrawImageScaleByMoveTick(Applet.imgBtnBack, Graph.lcd_w - 60, 40, 0, 0, 0, 1, 1,  0, null, 17, 0, 0, 0);


        if(step == 1) {
            // 반투명 배경.
            PixelOp.set(Applet.gPixelOp, cons.PIXELOP_ALPHA, 240, 0xFF000000);

            // Step 1 darkens the whole screen with an alpha fill before the zoomed pair is drawn
            // on top.
            Graph.FillRect_Ex(0, 0, Graph.lcd_w, Graph.lcd_h, 0, 0, 0, Applet.gPixelOp);

            // 개별 패턴 밑바닥.
            for(loopx = 0; loopx < 2; loopx++) {
                // Both big card images of the zoomed slot, 182 pixels apart, are drawn at scale 2.
                Graph.DrawImage(Applet.cardChar.imgBigCardPattern, middle_x - 91 + (loopx * 182),
                        (Graph.lcd_ch - 80), 0, 0, 0, 1, 2, 0, null);
                // 개별 이미지.
                Graph.DrawImage(Applet.cardChar.imgBigCharCard[loopx], middle_x - 91 + (loopx * 182),
                        (Graph.lcd_ch - 80), 0, 0, 0, 1, 2, 0, null);
            }

            // 이펙트.
            if(newOpenIndex > 0) {
                // The light effect is timed by step_tick, so it restarts on each entry into step
                // 1.
                KeyAniManager.Paint_OP_Container_Ani(Applet.aniWinLight, step_tick, middle_x, (Graph.lcd_ch - 130 - 80), 0, 150, 150, 0, 0, null);
            }

            Graph.SetColor(0xFFFFFFFF);
            // 조건 아이템 아이콘.
            ClbTextData.SetFont(4);
            ClbTextData.SetTextIndex(2);
            mx = Graph.lcd_cw - 280;
            my = Graph.lcd_ch + 80 - 70;
            for(loopx = 0; loopx < 3; loopx++) {
                // The zoomed view lists the conditions of the selected slot, one line of text
                // each, 90 pixels apart.
                if(cons.charCardCondition[curSelectIndex][loopx] <= 0) continue;

                Graph.DrawImage(Applet.imgConditionIcon, mx, my, loopx + 1, 0, 0, 1, 1, 0, null);

                if(loopx == 0) {
                    // Condition 0 formats two time strings: one from 300000 and one from 300000
                    // plus the condition value.
                    Applet.tempString = String.format(LanguageGlobal.STR_SRC_GAME[2],
                    		Applet.GetStringDatesAll(300000L, 48, 0),
                    		Applet.GetStringDatesAll(cons.charCardCondition[curSelectIndex][loopx] + 300000, 48, 0) );
                } else if(loopx == 1) {
                    // Condition 1 formats 100 and 100 plus the value; condition 2 formats the raw
                    // value.
                    Applet.tempString = String.format(LanguageGlobal.STR_SRC_GAME[3],
                    		100, 100 + cons.charCardCondition[curSelectIndex][loopx]);
                } else if(loopx == 2) {
                    Applet.tempString = String.format(LanguageGlobal.STR_SRC_GAME[4], cons.charCardCondition[curSelectIndex][loopx]);
                }

                ClbTextData.WordWrapingPage(Applet.tempString, Graph.lcd_w - 180, 120, 0, 2);
                ClbTextData.DrawCurPageText(mx + 40, my, 0, 0, ClbTextData.sysFontHeight[ClbTextData.useFontIndex], 0xFFFFFFFF);

                my += 90;
            }

            // Restores the text index and font changed above, because later drawing in the frame
            // relies on them.
            ClbTextData.SetTextIndex(0);
            ClbTextData.SetFont(3);

            // The title band is shown only while the open effect is running.
            if(newOpenIndex > 0) {
                // 분리선.
                Graph.DrawImage(Applet.img_display_line, middle_x, 150, 0, 0, 0, 1, 1, 0, null);

                loopx = 5;
                if(Applet.language == 6 || Applet.language == 10)    loopx = 4;
                Applet.DrawOutlineString(middle_x, 150, 1, 1, Applet.color_titleBand_txt, Applet.color_titleBand_outline, LanguageGlobal.STR_SRC_GAME[1], 2, loopx);
            }

            // 클로즈 버튼.
            Applet.DrawImageScaleByMoveTick(Applet.imgBtnClose, Graph.lcd_cw, Graph.lcd_ch + 350, 0, 0, 0, 1, 1,  0, null, 17, 0, 0, 0);
        }
    }

    // ============================================================================

}
