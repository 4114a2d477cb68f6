/*
 * Rectangular touch target. SetButton stores the geometry, return code and params and activates
 * the button, CheckButton hit-tests a point against the anchored rectangle, and Draw outlines it.
 * While mActive is 0 the button is inert: CheckButton returns -1 and Draw does nothing.
 */
package com.ellator.game.solsmodel;

import com.ellator.game.solsmodel.lib.ClbMath;
import com.ellator.game.solsmodel.lib.Graph;

public class TouchButton
{
    public byte mActive;
    public int mRet;

    public byte mCheck;

    public int x, y;	//현재 버튼의 x, y값.
    public int width, height;	//현재 버튼의 width, height 값.
    public int anc_x, anc_y;	//현재 버튼의 anchor_x, anchor_y 값.

    public int param_1, param_2;

    public TouchButton(){init();}

    public void init()
    {
        mActive = 0; mRet = 0;
        mCheck = 0;

        x = y = 0;

        width = height = 0;

        anc_x = anc_y = 0;
    }

    public void copy(TouchButton src)
    {
        mRet = src.mRet;
        mActive = src.mActive;
        mCheck = src.mCheck;

        x = src.x;	y = src.y;
        width = src.width;	height = src.height;

        anc_x = src.anc_x;	anc_y = src.anc_y;

        param_1 = src.param_1;  param_2 = src.param_2;
    }

    public void reset()
    {
        // Deactivates only; the geometry, mRet and the params are kept.
        mActive = 0;
    }

    public void SetButton(int _ret, int _x, int _y,
                          int _width, int _height, int _anc_x, int _anc_y,
                          int _param_1, int _param_2)
    {
        mRet = _ret;

        x = _x;	y = _y;
        width = _width;	height = _height;

        param_1 = _param_1; param_2 = _param_2;

        anc_x = _anc_x; anc_y = _anc_y;
        mActive = 1;
        // Each SetButton resets mCheck to 0.
        mCheck = 0;
    }

    public int CheckButton(int tx, int ty)
    {
        if(mActive == 0) return -1;

        // The corner used for the hit test is read from cons.wrapInt_x and cons.wrapInt_y right
        // after Graph.MoveAnchor is given this button's geometry and anchors; width and height
        // then give the far corner.
        Graph.MoveAnchor(x, y, width, height, anc_x, anc_y);

        int rec_x = cons.wrapInt_x;
        int rec_y = cons.wrapInt_y;

        boolean bDrawn = ClbMath.Collision_rect2point(rec_x, rec_y, rec_x + width, rec_y + height, tx, ty);
        if(bDrawn) return mRet;
        else return -1;
    }

    public void Draw()
    {
        if(mActive == 0) return;

        Graph.SetColor(0x00ff0000);
        Graph.DrawRect(x, y, width, height, anc_x, anc_y);
    }
}
