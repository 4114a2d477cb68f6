/*
 * Pairs two long counters that are stored only in the packed form from ClbUtil with
 * Applet.testValue and unpacked on each read. Serializing it writes the packed values, and the
 * no-argument constructor leaves both fields at the raw default 0 without packing.
 */
package com.ellator.game.solsmodel.util;

import com.ellator.game.solsmodel.Applet;
import com.ellator.game.solsmodel.lib.ClbUtil;

import java.io.Serializable;

public class Struct2_IntInt  implements Serializable{
	private long  cnt1; // GetCnt1, SetCnt1
	private long  cnt2;  // GetCnt2, SetCnt2
	public Struct2_IntInt()
	{
		
	}
	public Struct2_IntInt(long cnt1,long cnt2)
	{
		SetCnt1(cnt1);
		SetCnt2(cnt2);
	}
	
	public void Set(long cnt1,long cnt2)
	{
		SetCnt1(cnt1);
		SetCnt2(cnt2);
	}
	
	public long GetCnt1() {
		return ClbUtil.GetUnpackValueCipher(Applet.testValue,cnt1);
	}
	public void SetCnt1(long cnt1) {
		this.cnt1 = ClbUtil.PackValueCipher(Applet.testValue,cnt1);
	}
	public long GetCnt2() {
		return ClbUtil.GetUnpackValueCipher(Applet.testValue,cnt2);
	}
	public void SetCnt2(long cnt2) {
		this.cnt2 = ClbUtil.PackValueCipher(Applet.testValue,cnt2);
	}
	
}
