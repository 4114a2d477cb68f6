/*
 * Animates a scene character with short, overlapping effects kept as bits in state, such as shine,
 * expand, shakes and a rise-and-return move. ChangeState or ChangeStateByParam sets a bit and
 * loads its countdown from GetStateLimitTick. Update counts each active bit down, clears it at
 * zero and decays fastMoveY by 8/9 per call (90, 80, 71 and so on down to 0). Draw or Draw2 turn
 * the active bits into offsets, scale, rotation and additive tint for one image draw, shown only
 * when CharacterManager.defaultHeroData.sceneChar is nonzero.
 */
package com.ellator.game.solsmodel.game.puzzle;

import com.ellator.game.solsmodel.Applet;
import com.ellator.game.solsmodel.cons;
import com.ellator.game.solsmodel.data.CharacterManager;
import com.ellator.game.solsmodel.lib.ClbUtil;
import com.ellator.game.solsmodel.lib.Graph;
import com.ellator.game.solsmodel.lib.PixelOp;
import com.ellator.game.solsmodel.lib.myImage;

public class SceneCharacter
{

    public static final int STATE_NORMAL	=	0;
    public static final int STATE_SHINE	=	1;
    public static final int STATE_EXPAND	=	2;
    public static final int STATE_SHRINK	=	3;
    public static final int STATE_ROT_SHAKE	=	4;
    public static final int STATE_DOWN_MOVE =	5;
    public static final int STATE_SHAKE_X	=	6;
    public static final int STATE_SHAKE_Y	=	7;
    public static final int STATE_MAXNUM	=	8;

    /**
     * Bit mask of active effects, with bit n for state n; STATE_NORMAL has no bit, so 0 means no
     * effect is running.
     */
    public int state;
    /**
     * Remaining countdown per effect, starting from the GetStateLimitTick value.
     */
    public int[] state_tick = new int[STATE_MAXNUM];
    /**
     * Per-effect parameter; only STATE_SHINE reads it here, as the tint color.
     */
    public long[] state_param = new long[STATE_MAXNUM];

    // of fast move up.
    public int fastMoveY = 0;
    /**
     * Idle values reset together by IdleZero; of them, only idleMoveY affects drawing here.
     */
    public int idleState = 0;
    public int idleSub = 0;
    public int idleMoveY = 0;

    // count of actions.
    public int actionStackCnt=0;

    public void Initialize()
    {
        ChangeState(STATE_NORMAL, 0L);
        actionStackCnt = 0;
        IdleZero();
    }

    /**
     * A kind of 0 or less clears every effect, tick and parameter. Kinds 1 to 7 add their bit
     * without touching the others, and restart the countdown if that effect is already running.
     * Larger kinds are ignored.
     */
    public void ChangeState(int state_kind, long state_param0)
    {
        if (state_kind <= 0) {
            state = STATE_NORMAL;
            ClbUtil.memset(state_tick, 0, 0, STATE_MAXNUM);
            ClbUtil.memset(state_param, 0L, 0, STATE_MAXNUM);
        } else if (state_kind < STATE_MAXNUM) {
            state |= (1 << state_kind);
            state_tick[state_kind]  = GetStateLimitTick(state_kind);
            state_param[state_kind] = state_param0;
        }
    }

    /**
     * A positive first parameter starts expand or down move at even odds. Otherwise one shake
     * starts (Y 40%, X 40%, rotation 20%) together with a full red shine. Each call raises
     * actionStackCnt.
     */
    public void ChangeStateByParam(long state_param0, long state_param1)
    {
        int rate;

        if (state_param0 > 0) {
            rate = ClbUtil.Rand(100);

            if (rate < 50)
                ChangeState(STATE_EXPAND, 0L);
            else
                ChangeState(STATE_DOWN_MOVE, 0L);
        } else {
            rate = ClbUtil.Rand(100);

            if (rate < 40)
                ChangeState(STATE_SHAKE_Y, 0L);
            else if (rate < 80)
                ChangeState(STATE_SHAKE_X, 0L);
            else
                ChangeState(STATE_ROT_SHAKE, 0L);

            ChangeState(STATE_SHINE, -65536L); // MAX red.
        }

        // count up.
        this.actionStackCnt++;
    }

    /**
     * Returns the masked bit, so a set state gives 1 << state_kind rather than 1; test the result
     * against zero.
     */
    public int CheckState(int state_kind)
    {
        return state & (1 << state_kind);
    }

    public void Update()
    {
        // update each state tick count.
        for (int i = 1; i < STATE_MAXNUM; i++) 
        {
            // Bit 0 is never visited because STATE_NORMAL has no countdown; an effect ends on the
            // call where its tick reaches 0.
            if ( (state & (1 << i)) != 0)
            {
                state_tick[i]--;

                if (state_tick[i] <= 0) 
                    state &= ~(1 << i);
            }
        }

        // スクロールbyオブジェクト逆移動.
        if (fastMoveY != 0) 
            fastMoveY = (fastMoveY * 8) / 9; // 0.9 per 1frame.
    }

    public void IdleZero()
    {
        idleState = 0;
        idleSub = 0;
        idleMoveY = 0;
    }

    /**
     * Sums every active effect into one X shake, one Y offset (expandRate), a shared scale and a
     * rotation, then draws once with Applet.DrawPictureFull.
     */
    public void Draw(myImage img, int x, int y)
    {
        int shake_x;
        int rotate;
        int scale_x, scale_y;
        int expandRate;
        scale_y = scale_x =100;
        shake_x = rotate = 0;
        expandRate = 0;

        // Resets the shared pixel op so that only a shine active in this frame tints the draw.
        Applet.gPixelOp.kind = 0;

        if (CharacterManager.defaultHeroData.sceneChar != 0)
        {
            for (int i = 1; i < STATE_MAXNUM; i++) 
            {
                if ((state & (1 << i)) == 0)
                    continue;

                switch (i) {
                    case STATE_SHINE:
                        // Shine rises then falls: tick 19 gives 25, tick 10 gives 250, then tick 9
                        // gives 225, down to 25 at tick 1.
                        if (state_tick[i] < 10)
                            PixelOp.set(Applet.gPixelOp, cons.PIXELOP_ADD, state_tick[i] * 25, state_param[i]);
                        else
                            PixelOp.set(Applet.gPixelOp, cons.PIXELOP_ADD, (20 - state_tick[i]) * 25, state_param[i]);
                        break;
                    case STATE_EXPAND:
                        // Expand grows and returns: scale 102 at tick 9, 110 at tick 5, 108 at
                        // tick 4 and 102 at tick 1; tick 10 adds nothing.
                        if (state_tick[i] < 5)
                            scale_x = (scale_y = scale_x + state_tick[i] * 2);
                        else if (state_tick[i] < 10)
                            scale_x = (scale_y = scale_x + (10 - state_tick[i]) * 2);
                        break;
                    case STATE_SHRINK:
                        // Shrink lowers the scale by up to 5 and moves the y offset up. Tick 4
                        // gives scale 96 and offset -28; ticks 5 to 9 hold a fixed -40.
                        if (state_tick[i] < 5) {
                            scale_x = (scale_y = scale_x - state_tick[i]);
                            expandRate -= 7 * state_tick[i];
                        } else if (state_tick[i] < 10) {
                            scale_x = (scale_y = scale_x - (10 - state_tick[i]));
                            expandRate -= 40;
                        }
                        break;
                    case STATE_ROT_SHAKE:
                        // Rotation swings between -6 and 6: tick % 12 equal to 6 gives -6, and
                        // equal to 0 gives 6.
                        rotate = ((cons.ABS(6 - state_tick[i] % 12) - 3) * 2) % 360;
                        expandRate -= 30;
                        break;
                    case STATE_DOWN_MOVE:
                    {
                        // Down move rises and returns symmetrically over 160 ticks. Tick 160 gives
                        // offset 0, tick 120 gives -320, tick 80 the peak of -640, tick 40 -320
                        // again.
                        int moveRate = state_tick[i];
                        if (moveRate >= 80)
                            moveRate = 160 - moveRate;

                        moveRate *= 4;
                        expandRate -= (moveRate * 2); // 2倍。上に上げる必要がある。

                        break;
                    }
                    case STATE_SHAKE_X:
                        // X shake switches side each frame with shrinking amplitude: tick 15 gives
                        // +30, tick 14 gives -28.
                        if ((state_tick[i] % 2) == 1)
                            shake_x += state_tick[i] * 2;
                        else
                            shake_x -= state_tick[i] * 2;

                        break;
                    case STATE_SHAKE_Y:
                        // Y shake switches by tick parity: +15, -14, +13 and so on.
                        if ((state_tick[i] % 2) == 1)
                            expandRate += state_tick[i];
                        else
                            expandRate -= state_tick[i];

                        break;
                }
            }
        }

        // fastMoveY and idleMoveY are added even when sceneChar turns the effects off.
        Applet.DrawPictureFull(img, x + shake_x, y + expandRate + fastMoveY + idleMoveY,
                1,1,0, scale_x, scale_y, rotate, 0,
                        Applet.gPixelOp);
    }

    /**
     * Uses the same effect math as Draw but draws with Graph.DrawImageRotateZoom, passing h
     * through and one zoom for both axes; shake_y plays the part of expandRate.
     */
    public void Draw2(myImage img, int x, int y, int h)
    {
        int rotate = 0;
        int shake_x, shake_y;
        int zoom = 100;
        shake_x = shake_y = 0;

        Applet.gPixelOp.kind = 0;

        if (CharacterManager.defaultHeroData.sceneChar != 0)
        {
            for (int i = 1; i < STATE_MAXNUM; i++) 
            {
                if ( (state & (1 << i)) == 0)
                    continue;

                switch (i) {
                    case STATE_SHINE:
                        if (state_tick[i] < 10)
                            PixelOp.set(Applet.gPixelOp, cons.PIXELOP_ADD, state_tick[i] * 25, state_param[i]);
                        else
                            PixelOp.set(Applet.gPixelOp, cons.PIXELOP_ADD, (20 - state_tick[i]) * 25, state_param[i]);
                        break;
                    case STATE_EXPAND:
                        if (state_tick[i] < 5)
                            zoom += state_tick[i] * 2;
                        else if (state_tick[i] < 10)
                            zoom += (10 - state_tick[i]) * 2;
                        break;
                    case STATE_SHRINK:
                        if (state_tick[i] < 5) {
                            zoom -= state_tick[i];
                            shake_y -= 7 * state_tick[i];
                        } else if (state_tick[i] < 10) {
                            zoom -= 10 - state_tick[i];
                            shake_y -= 40;
                        }
                        break;
                    case STATE_ROT_SHAKE:
                        rotate = ((cons.ABS(6 - state_tick[i] % 12) - 3) * 2) % 360;
                        shake_y -= 30;
                        break;
                    case STATE_DOWN_MOVE:
                    {
                        int moveRate = state_tick[i];
                        if (moveRate >= 80)
                            moveRate = 160 - moveRate;

                        moveRate *= 4;
                        shake_y -= (moveRate * 2); // 2倍。上に上げる必要がある。
                        break;
                    }
                    case STATE_SHAKE_X:
                        if ((state_tick[i] % 2) == 1)
                            shake_x += state_tick[i] * 2;
                        else
                            shake_x -= state_tick[i] * 2;
                        break;

                        case STATE_SHAKE_Y:
                                if ((state_tick[i] % 2) == 1)
                                        shake_y += state_tick[i];
                                else
                                        shake_y -= state_tick[i];
                                break;
                }
            }
        }

        Graph.DrawImageRotateZoom(img, x+shake_x, y+shake_y+fastMoveY+idleMoveY, 0, h, 0, zoom, zoom, 1, 1,
                rotate, 0, 0, Applet.gPixelOp);
    }

    // state max time.
    public int GetStateLimitTick(int state_kind)
    {
        int result;
        // Countdown length, in Update calls, for each effect; STATE_NORMAL and unknown kinds get
        // 0.
        switch (state_kind) {
            case STATE_SHINE:
                    result = 20;
                    break;
            case STATE_NORMAL:
                    result = 0;
                    break;
            case STATE_EXPAND:
            case STATE_SHRINK:
                    result = 10;
                    break;
            case STATE_ROT_SHAKE:
                    result = 30;
                    break;
            case STATE_DOWN_MOVE:
                    result = 160;
                    break;
            case STATE_SHAKE_X:
            case STATE_SHAKE_Y:
                    result = 15;
                    break;
            default:
                result = 0;
                break;
        }
        return result;
    }    
}
