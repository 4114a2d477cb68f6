/*
 * Runs a fixed pool of on-screen reward effects that fly from a start point to a target point and
 * then grant their reward. AddMoveApplyEffect fills the next free slot. UpdateMoveApplyEffect
 * moves each live effect one frame through the READY, MOVE and APPLY states, and
 * DrawMoveApplyEffect renders them with fading and zoom that depend on state and tick. Live
 * effects always occupy slots 0 to listCnt-1, and a finished effect is removed by copying the last
 * live one into its slot, so order is not kept. The counting methods tell callers how many effects
 * of a kind are still pending.
 */
package com.ellator.game.solsmodel.game.puzzle;

import com.ellator.game.solsmodel.Applet;
import com.ellator.game.solsmodel.cdata.Sound;
import com.ellator.game.solsmodel.cons;
import com.ellator.game.solsmodel.data.CharacterManager;
import com.ellator.game.solsmodel.lib.ClbMath;
import com.ellator.game.solsmodel.lib.Graph;
import com.ellator.game.solsmodel.lib.KeyAniManager;
import com.ellator.game.solsmodel.lib.PixelOp;
import com.ellator.game.solsmodel.lib.stVector2;

public class MoveApplyEffectManager
{
    /**
     * Capacity of the preallocated pool; any add made while this many effects are live is dropped
     * without notice.
     */
    public static final byte EFFECT_LIST_MAX			=	100;
    public static final byte EFFECT_SCORE_ADD			=	1;
    public static final byte EFFECT_COIN_ADD			=	2;
    public static final byte EFFECT_RES_GOLD_ADD		=	3;
    public static final byte EFFECT_RES_COIN_ADD		=	4;
    public static final byte EFFECT_ADD_COMPENSATION	=	5;
    public static final byte EFFECT_COMPENSATION_STATIC	=	6;
    public static final byte EFFECT_MAXNUM				=	7;

    public static final byte STATE_READY				=	0;
    public static final byte STATE_MOVE					=	1;
    public static final byte STATE_APPLY				=	2;

    /**
     * Scratch vector reused for direction math on every step, so it carries no state from one
     * effect to the next.
     */
    stVector2 calcVec = new stVector2();
    /**
     * Number of live effects; they sit in moveEffect[0..listCnt-1].
     */
    public int listCnt;
    public MoveApplyEffect moveEffect[];

    public MoveApplyEffectManager ()
    {
        // Every slot is allocated once here and reused, so adding an effect never creates objects.
        moveEffect = new MoveApplyEffect[EFFECT_LIST_MAX];

        for (int i = 0; i < EFFECT_LIST_MAX; i++)
        {
            moveEffect[i] = new MoveApplyEffect();
        }

        init();
    }

    public void init()
    {
        // Only the count is reset; old slot contents stay until the next add overwrites them.
        listCnt = 0;
    }

    /**
     * Counts live effects of the given kind. With flg_withoutApplied true, effects already in
     * STATE_APPLY are skipped, so the result is those still waiting or flying.
     */
    public int GetEffectCnt_byKind(int kind, boolean flg_withoutApplied)
    {
        int count = 0;

        if (!flg_withoutApplied)
        {
            for (int i = 0; i < listCnt; i++)
                if (moveEffect[i].GetKind() == kind)
                    count++;
        }
        else
        {
            for (int i = 0; i < listCnt; i++)
                if (moveEffect[i].GetKind() == kind && moveEffect[i].state != STATE_APPLY)
                    count++;
        }

        return count;
    }

    // kind & target kind.
    public int GetEffectCnt_byKind(int kind, int targetkind, boolean flg_withoutApplied)
    {
        // Also matches on value slot 0, the slot that AddMoveApplyEffect fills from val0.
        int count = 0;

        if (!flg_withoutApplied)
        {
            for (int i = 0; i < listCnt; i++)
                if (moveEffect[i].GetKind() == kind && moveEffect[i].GetValue(0) == targetkind)
                    count++;
        }
        else
        {
            for (int i = 0; i < listCnt; i++)
                if (moveEffect[i].GetKind() == kind && moveEffect[i].GetValue(0) == targetkind && moveEffect[i].state != STATE_APPLY)
                    count++;
        }

        return count;
    }

    // kind & target kind. & ani kind.
    public int GetEffectCnt_byKind(int kind, int targetkind, int anikind, boolean flg_withoutApplied)
    {
        // Adds a match on value slot 3, filled from val3; for EFFECT_ADD_COMPENSATION that slot
        // also picks the starting state and timing.
        int count = 0;

        if (!flg_withoutApplied)
        {
            for (int i = 0; i < listCnt; i++)
                if (moveEffect[i].GetKind() == kind && moveEffect[i].GetValue(0) == targetkind && moveEffect[i].GetValue(3) == anikind)
                    count++;
        }
        else
        {
            for (int i = 0; i < listCnt; i++)
                if (moveEffect[i].GetKind() == kind && moveEffect[i].GetValue(0) == targetkind && moveEffect[i].GetValue(3) == anikind && moveEffect[i].state != STATE_APPLY)
                    count++;
        }

        return count;
    }


    /**
     * Appends one effect at (x, y) heading for (tx, ty), with val0..val4 stored in value slots
     * 0..4. APPLY reads slot 0 as the gain; compensation effects read slots 0 to 2 as kind, index
     * and value, and slot 4 as the apply mode.
     */
    public void AddMoveApplyEffect(int x, int y, int tx, int ty, int kind, int val0, int val1, int val2, int val3, int val4)
    {
        if ( listCnt >= EFFECT_LIST_MAX )
            return ;

        // The slot at listCnt is the first free one; its old contents are overwritten field by
        // field below.
        MoveApplyEffect addTarget = moveEffect[listCnt];

        /* ここでこのエフェクトの種別情報やパラメタを追加。 */
        addTarget.SetKind((byte)kind);
        addTarget.SetValue(0, val0);
        addTarget.SetValue(1, val1);
        addTarget.SetValue(2, val2);
        addTarget.SetValue(3, val3);
        addTarget.SetValue(4, val4);

        // Positions are kept in cons.FIX form; distance checks and drawing convert them back with
        // cons.UNFIX.
        addTarget.curvec.x	= cons.FIX(x);
        addTarget.curvec.y	= cons.FIX(y);
        addTarget.targetpos.x   = cons.FIX(tx);
        addTarget.targetpos.y   = cons.FIX(ty);

        addTarget.ChangeState(STATE_READY);

        // 初期パラメタ。
        addTarget.force		= 40;
        addTarget.range		= 30;

        // force scales the normalized direction for each step, and range is the snap distance.
        // Resource adds move slower at 30. Both compensation kinds start at force 0, so they stay
        // in place until the MOVE timeline changes force.
        if (kind == EFFECT_RES_GOLD_ADD || kind == EFFECT_RES_COIN_ADD)
            addTarget.force = 30;
        else if (kind == EFFECT_ADD_COMPENSATION || kind == EFFECT_COMPENSATION_STATIC)
            addTarget.force = 0;

        // Coin adds skip READY and start flying at once; the other kinds wait in READY first.
        if (kind == EFFECT_COIN_ADD)
            addTarget.ChangeState(STATE_MOVE);
        else if (kind == EFFECT_ADD_COMPENSATION) {
            // With val3 zero the compensation waits in READY. Otherwise it starts in MOVE with
            // state_tick already at 75, which puts it past the tick 50 check that would set force
            // to 6. It therefore stays in place and applies once the tick passes 170, about 95
            // frames later.
            if (val3 == 0) {
                addTarget.ChangeState(STATE_READY);
            } else {
                addTarget.ChangeState(STATE_MOVE);
                addTarget.state_tick = 75;
            }

            Sound.SetEf(29);
        }

        listCnt++;
    }

    /**
     * Advances each live effect by one frame; state_tick is incremented before any state check, so
     * every threshold below compares against the new value.
     */
    public void UpdateMoveApplyEffect()
    {
        int i;
        int gainValue;

        for (i = 0; i < listCnt; i++)
        {
            int tmpState = 0;
            MoveApplyEffect tmpMove = moveEffect[i];
            tmpMove.state_tick++;

            // READY: compensation adds play a sound at tick 2 and start moving after tick 40;
            // every other kind waits until its tick passes 5, then takes its first step toward the
            // target.
            if (tmpMove.state == STATE_READY)
            {
                if (tmpMove.GetKind() == EFFECT_ADD_COMPENSATION) {
                    if (tmpMove.state_tick == 2) {
                        Sound.SetEf(29);
                    } else if (tmpMove.state_tick > 40) {
                        tmpMove.ChangeState(STATE_MOVE);
                    }
                } else if (tmpMove.state_tick > 5) {
                    // 常に移動開始。
                    calcVec.x	= tmpMove.targetpos.x - tmpMove.curvec.x;
                    calcVec.y	= tmpMove.targetpos.y - tmpMove.curvec.y;
                    // The offset is normalized and then scaled by force, so the step length
                    // depends on force, not on the remaining distance.
                    ClbMath.NormalVector2D_fast(calcVec);

                    tmpMove.curvec.x += (calcVec.x * tmpMove.force);
                    tmpMove.curvec.y += (calcVec.y * tmpMove.force);

                    tmpMove.ChangeState(STATE_MOVE);
                }
            }
            else if (tmpMove.state == STATE_MOVE)
            {
                // Arrival takes two frames. The first frame within range snaps curvec onto
                // targetpos; the next finds them equal and switches to STATE_APPLY, so the effect
                // is drawn at the target once before applying.
                if (ClbMath.Distance2D(cons.UNFIX(tmpMove.curvec.x), cons.UNFIX(tmpMove.curvec.y), cons.UNFIX(tmpMove.targetpos.x), cons.UNFIX(tmpMove.targetpos.y)) < tmpMove.range)
                {
                    if (tmpMove.curvec.x == tmpMove.targetpos.x && tmpMove.curvec.y == tmpMove.targetpos.y)
                    {
                        tmpMove.curvec.copy(tmpMove.targetpos);
                        tmpMove.ChangeState(STATE_APPLY);
                    }
                    else
                    {
                        tmpMove.curvec.x = tmpMove.targetpos.x;
                        tmpMove.curvec.y = tmpMove.targetpos.y;
                    }	
                }
                else
                {
                    // EFFECT_COMPENSATION_STATIC does not step here; it applies as soon as its
                    // tick passes 120.
                    if (tmpMove.GetKind() == EFFECT_COMPENSATION_STATIC) {
                        if (tmpMove.state_tick > 120)
                            tmpMove.ChangeState(STATE_APPLY);
                    } else {
                        if (ClbMath.Distance2D(cons.UNFIX(tmpMove.curvec.x), cons.UNFIX(tmpMove.curvec.y),
                                cons.UNFIX(tmpMove.targetpos.x), cons.UNFIX(tmpMove.targetpos.y)) < 30) {
                            if ( tmpMove.curvec.x == tmpMove.targetpos.x && tmpMove.curvec.y == tmpMove.targetpos.y)
                            {
                                tmpMove.curvec.copy(tmpMove.targetpos);
                                tmpMove.ChangeState(STATE_APPLY);
                            }
                            else
                            {
                                tmpMove.curvec.x = tmpMove.targetpos.x;
                                tmpMove.curvec.y = tmpMove.targetpos.y;
                            }	
                        }
                        else
                        {
                            // beforeVec keeps the position before this step, and moveVec the
                            // normalized direction taken.
                            tmpMove.beforeVec.copy(tmpMove.curvec);

                            calcVec.x = tmpMove.targetpos.x - tmpMove.curvec.x;
                            calcVec.y = tmpMove.targetpos.y - tmpMove.curvec.y;
                            ClbMath.NormalVector2D_fast(calcVec);

                            tmpMove.moveVec.copy(calcVec);

                            tmpMove.curvec.x += (calcVec.x * tmpMove.force);
                            tmpMove.curvec.y += (calcVec.y * tmpMove.force);
                        }

                        // Compensation timeline: force becomes 6 at tick 50 and drops back to 0 at
                        // tick 156. One with slot 3 zero applies after tick 200, any other after
                        // tick 170, even if it has not reached the target.
                        if (tmpMove.GetKind() == EFFECT_ADD_COMPENSATION) {
                            if (tmpMove.state_tick == 50) {
                                tmpMove.force = (short)6;
                            } else if (tmpMove.state_tick == 156) {
                                tmpMove.force = (short)0;
                            } else if (tmpMove.GetValue(3) == 0 && tmpMove.state_tick > 200) {
                                tmpMove.ChangeState(STATE_APPLY);
                            } else if (tmpMove.GetValue(3) != 0 && tmpMove.state_tick > 170) {
                                tmpMove.ChangeState(STATE_APPLY);
                            }
                        } else {
                            // Other kinds apply after tick 90 even if still short of the target,
                            // which caps their flight time.
                            if (tmpMove.state_tick > 90) {
                                tmpMove.ChangeState(STATE_APPLY);
                            }
                        }
                    }
                }
            }
            else if (tmpMove.state == STATE_APPLY)
            {
                // APPLY: each kind grants its reward once, with the amount in slot 0, and sets
                // tmpState to 1 to mark the effect for removal. Non-compensation kinds do this on
                // their first APPLY frame.
                switch (tmpMove.GetKind())
                {
                    case EFFECT_SCORE_ADD:
                        gainValue = tmpMove.GetValue(0);
                        Sound.SetEf(9, 2);
                        tmpState = 1;
                        break;
                    case EFFECT_COIN_ADD:
                        gainValue = tmpMove.GetValue(0);
                        GameMain.AddCoinAdd(gainValue);
                        tmpState = 1;
                        break;
                    case EFFECT_RES_GOLD_ADD:
                        gainValue = tmpMove.GetValue(0);
                        CharacterManager.defaultHeroData.AddDiaCnt(gainValue);
                        tmpState = 1;
                        break;
                    case EFFECT_RES_COIN_ADD:
                        gainValue = tmpMove.GetValue(0);
                        CharacterManager.defaultHeroData.AddCoinCnt(gainValue);
                        tmpState = 1;
                        break;
                    case EFFECT_ADD_COMPENSATION:
                    case EFFECT_COMPENSATION_STATIC:
                        // Compensation effects stay longer in APPLY: the sound plays at tick 1,
                        // the reward is set and applied at tick 2, and removal waits until the
                        // tick passes 5 so the fade can play.
                        if (tmpMove.state_tick == 1) {
                            Sound.SetEf(11);
                        } else if (tmpMove.state_tick == 2) {
                            int kind = tmpMove.GetValue(0);
                            int index = tmpMove.GetValue(1);
                            int value = tmpMove.GetValue(2);

                            Applet.tempCompensation.Set(kind, index, value);

                            // Slot 4 selects the Apply overload: zero calls Apply(false), any
                            // other value calls the no-argument Apply.
                            if (tmpMove.GetValue(4) == 0)
                                Applet.tempCompensation.Apply(false);
                            else
                                Applet.tempCompensation.Apply();

                            // Only indices 0 to 4 write Applet.gameItem.itemTick, which keeps the
                            // write within that range.
                            if (index >= 0 && index < 5)
                                Applet.gameItem.itemTick[index] = 5;
                        } else if(tmpMove.state_tick > 5) {
                            tmpState = 1;
                        }
                        break;
                }

                if (tmpState == 1) {
                    // Swap-remove: the last live effect is copied into slot i and i is
                    // decremented, so the moved effect is still updated this frame and none is
                    // skipped.
                    this.listCnt--;
                    this.moveEffect[i].Copy(moveEffect[this.listCnt]); 
                    i--;
                }
            }	
        }
    }

    /**
     * Draws every live effect at its UNFIX position, with Applet.gPixelOp set for alpha or
     * additive blending and zoom_scale starting at 100.
     */
    public void DrawMoveApplyEffect()
    {
        int i;
        int x;
        int y;
        int tmpFrame;

        for (i = 0; i < listCnt; i++)
        {
            MoveApplyEffect tmpMove = moveEffect[i];

            // The shared pixel op is reset for each effect, so blending set for one effect does
            // not carry over to the next.
            Applet.gPixelOp.kind = 0;
            x = cons.UNFIX(tmpMove.curvec.x);
            y = cons.UNFIX(tmpMove.curvec.y);

            // The animation frame advances by 5 per tick while waiting or moving; in APPLY it is
            // held at 0.
            tmpFrame = tmpMove.state_tick * 5;
            int zoom_scale = 100;

            if (tmpMove.state == STATE_READY) {
                // READY fades in: alpha 50 at tick 1 rising to 250 at tick 5.
                PixelOp.set(Applet.gPixelOp, cons.PIXELOP_ALPHA, tmpMove.state_tick * 50, -16777216L);
            } else if (tmpMove.state == STATE_APPLY) {
                // APPLY fades out while growing: alpha 200 and zoom 110 at tick 1, alpha 40 and
                // zoom 150 at tick 5.
                PixelOp.set(Applet.gPixelOp, cons.PIXELOP_ALPHA, (6 - tmpMove.state_tick) * 40, -16777216L);
                zoom_scale += tmpMove.state_tick * 10;
                tmpFrame = 0;
            }

            switch ( tmpMove.GetKind() )
            {
                case EFFECT_SCORE_ADD:
                    Graph.DrawImageRotateZoom(Applet.imgEffSpot, x, y, 0, 2, 0, zoom_scale, zoom_scale, 1, 1, tmpFrame, 0, 0, Applet.gPixelOp);
                        break;
                case EFFECT_COIN_ADD:
                    Graph.DrawImageScale(Applet.imgSceneCoin, x, y, 0, 0, 0, zoom_scale, zoom_scale, 1, 1, 0, 0, Applet.gPixelOp);
                        break;
                case EFFECT_RES_GOLD_ADD:
                case EFFECT_RES_COIN_ADD:
                    Graph.DrawImageRotateZoom(Applet.imgEffSpot, x, y, 0, 0, 0, zoom_scale, zoom_scale, 1, 1, tmpFrame, 0, 0, Applet.gPixelOp);
                        break;
                case EFFECT_ADD_COMPENSATION:
                case EFFECT_COMPENSATION_STATIC:
                    // Moving or long-waiting compensation icons pulse with additive brightness.
                    // The strength follows a 40-tick triangle wave: 150 at tick 0, 50 at tick 20
                    // and back to 150 at tick 40.
                    if (tmpMove.state == STATE_MOVE || (tmpMove.state == STATE_READY && tmpMove.state_tick > 10))
                    {
                        // 恒常的に光っている。
                        tmpFrame = cons.ABS(20 - tmpMove.state_tick % 40) * 5 + 50;
                        PixelOp.set(Applet.gPixelOp, cons.PIXELOP_ADD, tmpFrame, -1L);
                    }

                    KeyAniManager.Paint_OP_Container_Ani(Applet.aniWinLightEndless, tmpMove.state_tick, cons.UNFIX(tmpMove.curvec.x), cons.UNFIX(tmpMove.curvec.y), 0, 60, 60, 0, 0, Applet.gPixelOp);
                    // The icon is drawn from slots 0 to 2, the same kind, index and value that
                    // APPLY later passes to tempCompensation.
                    Applet.DrawCompensationIcon(cons.UNFIX(tmpMove.curvec.x), cons.UNFIX(tmpMove.curvec.y), tmpMove.GetValue(0), tmpMove.GetValue(1), tmpMove.GetValue(2), 0, 18, 1, 1, -1, Applet.imgNumber_itemPack, Applet.gPixelOp);
                    break;
                default:
                    // Any kind without its own case falls through to the generic spot image.
                    Graph.DrawImageRotateZoom(Applet.imgEffSpot, x, y, 0, 0, 0, zoom_scale, zoom_scale, 1, 1, tmpFrame, 0, 0, Applet.gPixelOp);
                        break;
            }
        }
    }
}
