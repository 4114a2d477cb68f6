/*
 * Holds one movement effect's state: a kind and five values kept packed against Applet.testValue,
 * a state with its tick, and four vectors. The accessors unpack on read and pack on write, and
 * init clears the values and sets state 0.
 */
package com.ellator.game.solsmodel.game.puzzle;

import com.ellator.game.solsmodel.Applet;
import com.ellator.game.solsmodel.lib.ClbUtil;
import com.ellator.game.solsmodel.lib.stVector2;

public class MoveApplyEffect
{
	private byte kind;
	private int [] value=new int[5];
	public byte state;
	public int state_tick;
	public int param;
	public int force;
	public int range;
	public stVector2 curvec=new stVector2();
	public stVector2 targetpos=new stVector2();
	public stVector2 moveVec=new stVector2();
	public stVector2 beforeVec=new stVector2();

	public void init()
	{
		ClbUtil.PackCipherIntArrayMemset(Applet.testValue,value,0,0,value.length);
		ChangeState(0);
	}
	public void ChangeState(int p_s){state=(byte)p_s;state_tick=0;}
	/**
	 * Copies kind and values in their packed form, so the copy unpacks with the same
	 * Applet.testValue.
	 */
	public void Copy(MoveApplyEffect p_ref)
	{
		kind=p_ref.kind;
		System.arraycopy(p_ref.value,0,value,0,value.length);
		state=p_ref.state;
		state_tick=p_ref.state_tick;
		param=p_ref.param;
		force=p_ref.force;
		range=p_ref.range;
		curvec.copy(p_ref.curvec);
		targetpos.copy(p_ref.targetpos);
		moveVec.copy(p_ref.moveVec);
		beforeVec.copy(p_ref.beforeVec);
	}
	public byte GetKind(){return ClbUtil.GetUnpackValueCipher(Applet.testValue,kind);}
	public void SetKind(byte p_value){kind=ClbUtil.PackValueCipher(Applet.testValue,p_value);}
	public int GetValue(int p_idx){return ClbUtil.GetUnpackCipherByIntArrayIndex(Applet.testValue,value,p_idx);}
	public void SetValue(int p_idx,int p_value){ClbUtil.SetPackCipherByIntArrayIndex(Applet.testValue,value,p_idx,p_value);}
	/**
	 * Unpacks, adds and repacks the value; the local variable value hides the array field.
	 */
	public void AddValue(int p_idx,int p_value)
	{
		int value=GetValue(p_idx);
		value+=p_value;
		SetValue(p_idx,value);
	}

}
