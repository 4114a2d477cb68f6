/*
 * Holds one user's profile record: device type, version, a registration date, last login and
 * logout values, a unique number, and four plain strings. The six numeric fields are kept only in
 * the form returned by ClbUtil.PackValueCipher with Applet.testValue, and the getters reverse
 * that. SaveData and LoadData move the raw fields through ClbRms in one fixed order, so the two
 * methods must change together.
 */
package com.ellator.game.solsmodel.data;

import com.ellator.game.solsmodel.Applet;
import com.ellator.game.solsmodel.lib.ClbRms;
import com.ellator.game.solsmodel.lib.ClbUtil;

public class UserData
{
	/**
	 * Numeric fields go through the setters so even zero is stored packed; strings become empty so
	 * SaveData's getBytes calls do not hit null.
	 */
	public void initialize()
	{
		SetDeviceType((byte)0);
		SetVersion((short)0);
		SetRegInitDate(0);
		SetLoginLast(0);
		SetLogoutLast(0);
		SetUniqueNum(0);
		id = "";
		nickName = "";
		pushId = "";
		lang = "";
	} 
	/**
	 * Order written: byte, short, four longs, then id, nickName, pushId and lang, each as a short
	 * byte count followed by the bytes; always returns 1.
	 */
	public int SaveData()
	{
		// Writes the packed field as it is held, not the getter's result, so a loaded record only
		// unpacks correctly with the same Applet.testValue.
		ClbRms.writeByte(deviceType); 
		ClbRms.writeShort(version); 
		ClbRms.writeLong(regInitDate); 
		ClbRms.writeLong(loginLast); 
		ClbRms.writeLong(logoutLast); 
		ClbRms.writeLong(uniqueNum); 
		// getBytes here and new String in LoadData both use the platform default charset, so a
		// record round-trips on the same platform.
		byte [] bb = id.getBytes(); 
		ClbRms.writeShort((short)bb.length); 
		ClbRms.writeByteArray(bb,0,bb.length);
		bb = nickName.getBytes(); 
		ClbRms.writeShort((short)bb.length); 
		ClbRms.writeByteArray(bb,0,bb.length);
		bb = pushId.getBytes(); 
		ClbRms.writeShort((short)bb.length); 
		ClbRms.writeByteArray(bb,0,bb.length);
		bb = lang.getBytes(); 
		ClbRms.writeShort((short)bb.length); 
		ClbRms.writeByteArray(bb,0,bb.length);
		return 1;
	} 
	/**
	 * Mirrors SaveData field for field; reading in any other order would misalign every later
	 * value in the stream.
	 */
	public int LoadData()
	{
		int bb_len;
		deviceType = (byte)ClbRms.readByte(); 
		version = (short)ClbRms.readShort(); 
		regInitDate = ClbRms.readLong(); 
		loginLast = ClbRms.readLong(); 
		logoutLast = ClbRms.readLong(); 
		uniqueNum = ClbRms.readLong(); 
		// The short length prefix sizes the buffer before its bytes are read.
		bb_len = ClbRms.readShort(); 
		byte [] bb = new byte[bb_len]; 
		ClbRms.readByteArray(bb,0,bb_len);
		id = new String(bb); 
		bb_len = ClbRms.readShort(); 
		bb = new byte[bb_len]; 
		ClbRms.readByteArray(bb,0,bb_len);
		nickName = new String(bb); 
		bb_len = ClbRms.readShort(); 
		bb = new byte[bb_len]; 
		ClbRms.readByteArray(bb,0,bb_len);
		pushId = new String(bb); 
		bb_len = ClbRms.readShort(); 
		bb = new byte[bb_len]; 
		ClbRms.readByteArray(bb,0,bb_len);
		lang = new String(bb); 
		return 1;
	} 
	/**
	 * Each getter unpacks the stored field with the current Applet.testValue; each setter packs
	 * before storing.
	 */
	public byte GetDeviceType()
	{
		return ClbUtil.GetUnpackValueCipher(Applet.testValue, deviceType); 
	} 
	public void SetDeviceType(byte val)
	{
		deviceType = ClbUtil.PackValueCipher(Applet.testValue, val);
	} 
	public short GetVersion()
	{
		return ClbUtil.GetUnpackValueCipher(Applet.testValue, version); 
	} 
	public void SetVersion(short val)
	{
		version = ClbUtil.PackValueCipher(Applet.testValue, val);
	} 
	public long GetRegInitDate()
	{
		return ClbUtil.GetUnpackValueCipher(Applet.testValue, regInitDate); 
	} 
	public void SetRegInitDate(long val)
	{
		regInitDate = ClbUtil.PackValueCipher(Applet.testValue, val);
	} 
	public long GetLoginLast()
	{
		return ClbUtil.GetUnpackValueCipher(Applet.testValue, loginLast); 
	} 
	public void SetLoginLast(long val)
	{
		loginLast = ClbUtil.PackValueCipher(Applet.testValue, val);
	} 
	public long GetLogoutLast()
	{
		return ClbUtil.GetUnpackValueCipher(Applet.testValue, logoutLast); 
	} 
	public void SetLogoutLast(long val)
	{
		logoutLast = ClbUtil.PackValueCipher(Applet.testValue, val);
	} 
	public long GetUniqueNum()
	{
		return ClbUtil.GetUnpackValueCipher(Applet.testValue, uniqueNum); 
	} 
	public void SetUniqueNum(long val)
	{
		uniqueNum = ClbUtil.PackValueCipher(Applet.testValue, val);
	} 
	/**
	 * These hold packed values, so code in this class must use the getters and setters rather than
	 * the fields for real values.
	 */
	private byte deviceType;
	private short version;
	private long regInitDate;
	private long loginLast;
	private long logoutLast;
	private long uniqueNum;
	public String id;
	public String pushId;
	public String nickName;
	public String lang; 
}
