/*
 * Runs the daily attendance-bonus board: a 5×5 grid of daily rewards, a popup for claiming today's
 * reward, and a close button. CheckLastDay advances a day counter once for each new date and
 * restarts the streak when needed. init(0) plays the full sequence START → BONUS, where a key
 * press applies the reward and returns to RUN; any other argument goes VIEW_START → RUN. In RUN,
 * key 17 leads to END, after which Update returns 1. The counter fields are kept in packed form
 * and are read and written only through the Get/Set helpers, which pass Applet.testValue to
 * ClbUtil.
 */
package com.ellator.game.solsmodel.canvas.data;

import com.ellator.game.solsmodel.Applet;
import com.ellator.game.solsmodel.TouchScreen;
import com.ellator.game.solsmodel.cdata.Sound;
import com.ellator.game.solsmodel.cons;
import com.ellator.game.solsmodel.game.LanguageGlobal;
import com.ellator.game.solsmodel.lib.ClbLoader;
import com.ellator.game.solsmodel.lib.ClbRms;
import com.ellator.game.solsmodel.lib.ClbUtil;
import com.ellator.game.solsmodel.lib.Graph;
import com.ellator.game.solsmodel.lib.KeyAniManager;
import com.ellator.game.solsmodel.lib.PixelOp;
import com.ellator.game.solsmodel.lib.myImage;

public class View_EnterBonus {
    public static final int STATE_START = 0;
    public static final int STATE_VIEW_START = 1;
    public static final int STATE_RUN = 2;
    public static final int STATE_BONUS = 3;
    public static final int STATE_END = 4;
    public static final byte MAX_DAYS = 25;
    // kind/value pairs, one per day
    public static int[] compensation = {
            0, 2, 0, 2, 0, 2,
            0, 2, 0, 2,
            0, 3, 0, 3, 0, 3,
            0, 3, 0, 3,
            0, 4, 0, 4, 0, 4,
            0, 4, 0, 4,
            0, 5, 0, 5, 0, 5,
            0, 5, 0, 5,
            0, 6, 0, 8, 0, 10,
            0, 15, 0, 20
    };
    public myImage imgBoard;
    public int pushState;
    public int runState;
    public int state;
    public int tick;
    public myImage imgInner;
    /**
     * Holds packed values, not plain ones. Read them with GetLastMonth, GetLastDay, GetDays and
     * GetTotalDays, never directly.
     */
    private byte last_month;
    private byte last_day;
    private short days;
    private int totalDays;

    public void ItemInitialize() {
        // 100 serves as a sentinel date. The next CheckLastDay with any month other than 100 sees
        // a change, and because the month differs, the streak restarts.
        SetLastMonth((byte) 100);
        SetLastDay((byte) 100);
        SetDays((short) -1);
        SetTotalDays(0);
    }

    public void LoopInit() {
        // -1 means no day reached yet. The AddDays(1) that follows in CheckLastDay turns it into
        // 0, the first slot.
        SetDays((short) -1);
    }

    public void init(int i) {
        if (i == 0)
            ChangeState(0);
        else
            ChangeState(1);
    }

    public void Load() {
        // The images are created only while imgBoard is null. Free sets both images to null, so a
        // later Load rebuilds them.
        if (imgBoard == null) {
            imgBoard = ClbLoader.CreateImage(11, 0, 0);
            imgInner = ClbLoader.CreateImage(12, 0, 0);
            ClbUtil.SystemGC();
        }
    }

    public void Free() {
        cons.SAFE_DELETE_IMAGE(imgBoard);
        imgBoard = null;
        cons.SAFE_DELETE_IMAGE(imgInner);
        imgInner = null;
        ClbUtil.SystemGC();
    }

    public void TouchSetting(int i, int i1) {
        TouchScreen.initTouch();
        switch (state) {
            case STATE_RUN:
                // In RUN the button sits at the close icon, 300 right of centre and 180 above it.
                // In BONUS it sits below the popup window. Both report key 17.
                TouchScreen.mButton[TouchScreen.button_count++].SetButton(17, Graph.lcd_cw + 300,
                                                                          Graph.lcd_ch - 180, 100, 100, 1, 1, 0,
                                                                          0);
                break;

            case STATE_BONUS:
                TouchScreen.mButton[TouchScreen.button_count++].SetButton(17, Graph.lcd_cw,
                                                                          Graph.lcd_ch + 480, 280, 100, 1, 1, 0,
                                                                          0);
                break;
        }
    }

    public void InputKey(int i) {
        if (i == 0)
            return;

        // tick restarts on every state change, so input in the first five updates of a state is
        // ignored.
        if (tick < 5)
            return;

        // Any key in the bonus state claims the day's reward, then returns to STATE_RUN after the
        // runState delay. Presses while that return is pending are ignored, so ApplyBonus runs
        // once per bonus window.
        if (state == STATE_BONUS && runState != STATE_RUN) {
            ApplyBonus(GetDays());
            PushState(2);
            Sound.SetEf(2, 0);
        } else if (state == STATE_RUN) {
            // Only key 17 closes the board in RUN. TouchScreen.DeleteClrBtn runs before the state
            // change, so no stale button stays active during the slide-out.
            if (Applet.KeyPressCheck(17)) {
                Applet.ChangeMoveTick(-5, 17, false);

                TouchScreen.DeleteClrBtn();
                ChangeState(STATE_END);
                Sound.SetEf(2, 0);
            }
        }
        Applet.KeyPressReset();

    }

    public int Update() {
        tick++;
        // runState 2: wait, then switch to pushState; runState 1: short settle delay
        if (runState == STATE_RUN) {
            if (tick > 10) {
                ChangeState(pushState);
                return 0;
            }
        } else if (runState == STATE_VIEW_START) {
            if (tick > 10)
                runState = 0;
        }
        switch (state) {
            case STATE_VIEW_START:
                if (tick == 3) {
                    Sound.SetEf(3, 0);
                } else if (tick > 15) {
                    ChangeState(STATE_RUN);
                }
                break;
            // Timeline: sound at tick 3, a second sound at tick 25, then BONUS after tick 30. tick
            // == 25 is checked after tick > 30, which cannot match at 25, so the order is
            // harmless.
            case STATE_START:
                if (tick == 3) {
                    Sound.SetEf(3, 0);
                } else if (tick > 30) {
                    ChangeState(STATE_BONUS);
                } else if (tick == 25) {
                    Sound.SetEf(7, 3);
                    Sound.SetSoundDelay(25, 0, false, 0, 2);
                }
                break;
            case STATE_END:
                // Returns 1 on the sixteenth update of END, after the slide-out, and releases both
                // images first.
                if (tick > 15) {
                    Free();
                    return 1;
                }
                break;
        }

        return 0;
    }

    public void ChangeState(int n) {
        state = n;

        // Every state change restarts tick at 0 and starts the ten-tick settle timer. Update,
        // InputKey and Paint all time their steps from this tick.
        changeRunState(STATE_VIEW_START);

        switch (state) {
            case STATE_START:
            case STATE_VIEW_START:
                // The board images are needed from the first frame of either opening state. Load
                // does nothing if they already exist.
                Load();
                Sound.SetEf(3, 0);
                break;

            case STATE_RUN:
                Applet.TouchSetting(0, 0);
                break;

            case STATE_BONUS:
                Applet.TouchSetting(0, 0);
                Sound.SetEf(3, 1);
                break;
        }
    }

    public void PushState(int n) {
        pushState = n;

        changeRunState(STATE_RUN);
    }

    public void changeRunState(int n) {
        runState = n;

        tick = 0;
    }

    public void Paint() {
        int pX, pY;
        pX = Graph.lcd_cw;
        pY = Graph.lcd_ch - 190;

        short day = GetDays();
        int py3;
        switch (state) {
            case STATE_START:
            case STATE_VIEW_START:
                // The board slides in horizontally while opening and out while ending.
                // PopupMoveTick receives a gap of 75 and 15 frames, with mode 1 for opening and 2
                // for closing.
                py3 = Applet.PopupMoveTick(75, 15, tick, 1);
                pX = (pX + py3);
                break;

            case STATE_END:
                py3 = Applet.PopupMoveTick(75, 15, tick, 2);
                pX = (pX + py3);
                break;
        }
        Graph.DrawImage(imgBoard, pX, pY, 0, 0, 0, 1, 0, 0, null);
        Graph.DrawImage(Applet.imgTitleBand, pX, pY, 0, 0, 0, 1, 1, 0, null);
        Applet.DrawOutlineString(pX, pY, 1, 1, Applet.color_titleBand_txt, Applet.color_titleBand_outline,
                                 LanguageGlobal.STR_SRC_ETC_2[3], 2, 5);
        Graph.DrawImage(imgInner, pX, pY + 90, 0, 0, 0, 1, 1, 0, null);
        int _align = 3;
        int _gap = 20;
        // For these language indexes the subtitle uses alignment 2 instead of 3. The gap stays at
        // 20 either way.
        if (Applet.language == 7 || Applet.language == 10
                || Applet.language == 11
                || Applet.language == 12) {
            _align = 2;
            _gap = 20;
        }

        Applet.DrawOutlineString(pX + _gap, pY + 102, 1, 1, Applet.color_titleBand_txt,
                                 Applet.color_titleBand_outline, LanguageGlobal.STR_SRC_ETC_2[4], 2, _align);

        int index;
        for (int i = 0; i < MAX_DAYS; i++) {
            index = i;
            // Five columns 125 apart, starting 250 left of centre. For example, i = 7 gives column
            // 2 and row 1, so x = pX and y = pY + 215 + 125.
            py3 = pX - 250 + (i % 5) * 125;
            int py1 = pY + 215 + (i / 5) * 125;
            // Frame 2 marks days up to and including today, and frame 3 marks later days. The
            // number badge is drawn only for days strictly before today; today's badge is drawn
            // below.
            Graph.DrawImage(imgInner, py3, py1, (index <= day ? 2 : 3), 0, 0, 1, 1, 0, null);
            Applet.DrawCompensationIcon(py3 + 1, py1 + 1, compensation[index * 2 + 0], 0, compensation[index * 2 + 1],
                                        0, 25, 1, 1, -2, Applet.imgNumber_LevelYellow);
            if (index < day) {
                Graph.DrawImage(imgInner, py3 - 45, py1 - 31, 1, 0, 0, 1, 1, 0, null);
                Graph.DrawNum(Applet.imgNumber_Micro, py3 - 44, py1 - 28, 0, index + 1, 1, 1, -2, false);
            }
        }

        // Today's slot, using the same grid formula as the loop.
        py3 = pX - 250 + (day % 5) * 125;
        int py1 = pY + 215 + (day / 5) * 125;
        if (state == STATE_VIEW_START || state == STATE_START) {
            if (tick > 10) {
                Applet.gPixelOp.kind = 0;
                int scale = 100;
                // From tick 11 to 24 the badge grows more opaque by 15 per tick and shrinks in
                // scale from 212 to 108. From tick 25 it is drawn at scale 100.
                if (tick < 25) {
                    PixelOp.set(Applet.gPixelOp, cons.PIXELOP_ALPHA, 100 + (tick - 10) * 15, 0xff000000);
                    scale = 100 + (25 - tick) * 8;
                }
                Graph.DrawImageScale(imgInner, py3 - 45, py1 - 31, 1, 0, 0,
                                     scale, scale,
                                     1, 1, 0, 0,
                                     Applet.gPixelOp);
            }
        } else {
            Graph.DrawImage(imgInner, py3 - 45, py1 - 31, 1, 0, 0, 1, 1, 0, null);
            Graph.DrawNum(Applet.imgNumber_Micro, py3 - 44, py1 - 28, 0, day + 1, 1, 1, -2, false);
        }
        int dx100, dy100;
        if (state == STATE_BONUS) {
            int tick2 = 0;
            // tick2 is capped at 10, so the window offset is tick2 × 75, at most 750. While
            // PushState's timer runs, the offset grows and the window slides out to the right.
            // Otherwise it shrinks from 750 to 0 and the window slides in.
            if (runState == STATE_RUN) {
                tick2 = tick;
                if (tick2 > 10) tick2 = 10;
            } else {
                tick2 = 10 - ((tick > 10) ? 10 : tick);
            }
            dx100 = tick2 * 75;
            int winX = Graph.lcd_cw + dx100;
            int winY = Graph.lcd_ch + 270;
            Applet.DrawTitleWindow(winX, winY, 500, 500, 1, 1, 0, 0, 0, null, LanguageGlobal.STR_SRC_ETC_2[20]);

            Graph.DrawImageScale(imgInner, winX, winY + 50, 2, 0, 0, 130, 130, 1, 1, 0, 0, null);
            if (tick > 10) {
                KeyAniManager.Paint_OP_Container_Ani(Applet.aniWinLight, tick - 10,
                                                     winX,
                                                     winY + 50,
                                                     0,
                                                     100,
                                                     100,
                                                     0, 0,
                                                     0, 0, 0L);
            }

            // Today's index chooses the reward pair shown in the window, matching what ApplyBonus
            // grants on the key press.
            index = (int) GetDays();

            int compensation_kind = compensation[index * 2 + 0];
            Applet.DrawCompensationIcon(winX, winY + 45, compensation_kind, 0, compensation[index * 2 + 1], 0, 40, 1, 1, -2, Applet.imgNumber_LevelYellow);

            PixelOp.set(Applet.gPixelOp, cons.PIXELOP_ALPHA, 160, 0xff000000);
            Graph.FillRect_Ex(winX, winY - 100, 490, 60, 1, 1, 0, Applet.gPixelOp);

            // The shared tempCompensation is set here only so its ToString can produce the label.
            // Apply is not called in Paint.
            Applet.tempCompensation.Set(compensation[index * 2 + 0], 0, compensation[index * 2 + 1]);
            Applet.DrawShadowString(winX, winY - 100, 1, 1, 0xffffffff, 0xff000000, Applet.tempCompensation.ToString(1), 4);
        } else {
            dx100 = 300;
            dy100 = 10;
            Applet.DrawImageScaleByMoveTick(Applet.imgBtnClose, pX + dx100, pY + dy100,
                                            0, 0, 0, 1,
                                            1,
                                            0,
                                            null,
                                            17, 0, 0,
                                            12,
                                            0);
        }
    }

    public int SaveData() {
        // The packed values are written as stored, in the order byte, byte, short, int. LoadData
        // must read them in exactly this order.
        ClbRms.writeByte(last_month);
        ClbRms.writeByte(last_day);
        ClbRms.writeShort(days);
        ClbRms.writeInt(totalDays);
        return 1;
    }

    public int LoadData() {
        last_month = (byte) ClbRms.readByte();
        last_day = (byte) ClbRms.readByte();
        days = (short) ClbRms.readShort();
        totalDays = ClbRms.readInt();
        return 1;
    }

    /**
     * Runs once for each calendar date change. The streak resets on day 0, on a new month, or when
     * days has reached the last slot; after a reset the counter goes from -1 to 0. Returns true only when the
     * date differs from the stored one, and in that case it also saves.
     */
    public boolean CheckLastDay(int month, int day) {
        boolean bChanged = false;
        if (GetLastMonth() != month || GetLastDay() != day) {
            bChanged = true;
            // The streak restarts when the new day is 0, when the month changed, or when the
            // counter already stands at 24, the last slot. For example, days = 24 on a new date
            // becomes -1 here and then 0.
            if (day == 0 || GetLastMonth() != month || GetDays() >= MAX_DAYS - 1) {
                LoopInit();
            }
            SetLastMonth((byte) month);
            SetLastDay((byte) day);
            AddDays((short) 1);
            AddTotalDays(1);
            // Saving and the works update happen only when the date changed, so repeated calls on
            // the same date have no side effects.
            Applet.SaveFile(7, 0, 0);
            Applet.works.UpdateResult(3);
        }

        return bChanged;
    }

    public void ApplyBonus(int index) {
        // A counter of -1, or any index outside the 25 slots, grants nothing rather than reading
        // past the table.
        if (index < 0 || index >= MAX_DAYS)
            return;

        int kind = compensation[index * 2 + 0];
        int value = compensation[index * 2 + 1];

        Applet.tempCompensation.Set(kind, 0, value);
        Applet.tempCompensation.Apply(false);
    }

    public byte GetLastMonth() {
        return ClbUtil.GetUnpackValueCipher(Applet.testValue, last_month);
    }

    public void SetLastMonth(byte value) {
        last_month = ClbUtil.PackValueCipher(Applet.testValue, value);
    }

    public byte GetLastDay() {
        return ClbUtil.GetUnpackValueCipher(Applet.testValue, last_day);
    }

    public void SetLastDay(byte value) {
        last_day = ClbUtil.PackValueCipher(Applet.testValue, value);
    }

    public short GetDays() {
        return ClbUtil.GetUnpackValueCipher(Applet.testValue, days);
    }

    public void SetDays(short value) {
        days = ClbUtil.PackValueCipher(Applet.testValue, value);
    }

    public void AddDays(short value) {
        // The addition is done on the unpacked value and the result is packed again. Adding to the
        // stored field directly would not give the right count.
        SetDays((short) (GetDays() + value));
    }

    public int GetTotalDays() {
        return ClbUtil.GetUnpackValueCipher(Applet.testValue, totalDays);
    }

    public void SetTotalDays(int value) {
        totalDays = ClbUtil.PackValueCipher(Applet.testValue, value);
    }

    public void AddTotalDays(int value) {
        SetTotalDays(GetTotalDays() + value);
    }
}
