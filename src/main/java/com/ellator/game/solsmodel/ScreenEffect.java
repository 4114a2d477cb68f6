/*
 * Value record for one screen effect; Copy duplicates the scalar fields, while data ends up
 * sharing src's object reference.
 */
package com.ellator.game.solsmodel;

public class ScreenEffect
{
    public int kind;
    public int param_1;
    public long param_2;
    public long param_3;
    public int timer;
    public Object data;

    public void Copy(ScreenEffect src)
    {
        kind = src.kind; param_1 = src.param_1;
        param_2 = src.param_2; param_3 = src.param_3;
        timer = src.timer;
        data = src.data;
    }
}
