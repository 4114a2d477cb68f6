/*
 * Pairs a plain string with a long count. Only the count is packed through ClbUtil with
 * Applet.testValue and unpacked by GetCnt; the string is stored and returned as given.
 */
package com.ellator.game.solsmodel.util;

import com.ellator.game.solsmodel.Applet;
import com.ellator.game.solsmodel.lib.ClbUtil;

import java.io.Serializable;

public class Struct2_StringInt  implements Serializable{
	private  long  cnt;
	private  String  str;

	public Struct2_StringInt(String str,long cnt)
	{
		this.str = str;
		SetCnt(cnt);
	}

	public void  Set(String str, long cnt)
	{
		this.str = str;
		SetCnt(cnt);
	}

	public String getString() {
		return str;
	}
	public void setString(String str) {
		this.str = str;
	}
	public  long GetCnt()
	{
		return ClbUtil.GetUnpackValueCipher(Applet.testValue,cnt);
	}
	public  void  SetCnt(long cnt)
	{
		this.cnt =  ClbUtil.PackValueCipher(Applet.testValue,cnt);
	}

}
