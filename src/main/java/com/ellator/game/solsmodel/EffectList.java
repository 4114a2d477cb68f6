/*
 * Plain value record for one effect entry; Copy overwrites every field of this instance with the
 * values taken from src.
 */
package com.ellator.game.solsmodel;

public class EffectList
{
    public byte kind;
    public byte tick;
    public byte depth;
    public int x;
    public int y;

    public int param;
    public long param_2;
    public long param_3;

    public void Copy(EffectList src)
    {
        kind = src.kind; tick = src.tick; depth = src.depth;
        x = src.x; y = src.y;
        param = src.param;
        param_2 = src.param_2; param_3 = src.param_3;
    }
}
