package com.ellator.game.solsmodel.lib;

import android.util.Log;

import com.ellator.game.solsmodel.cons;

import java.util.Arrays;
import java.util.Calendar;
import java.util.Random;

/**
 * Static helpers: time, random numbers, array fill/copy, little-endian byte access and the value
 * cipher.
 *
 * The cipher works byte by byte. The byte at position p (little-endian byte p of a value, or byte
 * p of an array's packed bytes) is rotated left by the low 3 bits of key[p % key.length]. A
 * rotation keeps 0 as 0, so fields and arrays that were never packed read back as 0, and the
 * 1-byte memset of 0 reads as 0 through the 2- and 4-byte accessors. The packed form depends only
 * on the key and the position, so packed values can be saved raw and read back.
 */
public class ClbUtil
{
	static Random rand = new Random();

	public static void init()
	{
		// Until init runs, rand uses Random's default seed.
		rand = new Random(System.currentTimeMillis());
	}

	public static long CurrentTimeMs()
	{
		return System.currentTimeMillis();
	}

	public static void SystemGC()
	{
		System.gc();
	}

	public static void Debug(String tag, String msg)
	{
		Log.d(tag, msg);
	}

	/**
	 * 0 to n-1; 0 when n is 0 or less.
	 */
	public static int Rand(int n)
	{
		if(n <= 0) return 0;
		return rand.nextInt(n);
	}

	/**
	 * a to b-1.
	 */
	public static int Rand_2(int a, int b)
	{
		// When b <= a, the result is a.
		return a + Rand(b - a);
	}

	/**
	 * Number of decimal digits; 0 has one.
	 */
	public static int NumberCount(long v)
	{
		int n = 1;
		while((v /= 10) != 0) n++;
		return n;
	}

	public static boolean CollisionRectPoint(int x, int y, int w, int h, int px, int py, int anc_x, int anc_y)
	{
		// MoveAnchor leaves the top-left corner in cons.wrapInt_x/_y, which is read back here.
		// Edges are included, so px = x + w still hits.
		Graph.MoveAnchor(x, y, w, h, anc_x, anc_y);
		return ClbMath.Collision_rect2point(cons.wrapInt_x, cons.wrapInt_y, cons.wrapInt_x + w, cons.wrapInt_y + h, px, py);
	}

	public static int GetNumYearMonDay(int year, int month, int day)
	{
		// Gives YYYYMMDD as one int, so comparing two such ints compares the dates.
		return year * 10000 + month * 100 + day;
	}

	/**
	 * type is cons.DAY_TYPE_*: 0 year, 1 month (1-12), 2 day, 3 hour, 4 minute, 5 second,
	 * 6 weekday (1 Sunday), 7 day of the year.
	 */
	public static int GetCurrentDayTime(int type)
	{
		return GetCalendarField(Calendar.getInstance(), type);
	}

	/**
	 * Date fields of the local time ms. Hour, minute and second are worked out from ms alone,
	 * so a duration such as 300000 gives minute 5 and second 0 in any time zone.
	 */
	public static int GetCurrentDayTime(int type, long ms)
	{
		switch(type)
		{
		// 90061000 ms is 25 h 1 min 1 s, which gives hour 1, minute 1 and second 1.
		case 3:	return (int)(ms / 3600000 % 24);
		case 4:	return (int)(ms / 60000 % 60);
		case 5:	return (int)(ms / 1000 % 60);
		}
		// The other types use the calendar date in the default time zone.
		Calendar c = Calendar.getInstance();
		c.setTimeInMillis(ms);
		return GetCalendarField(c, type);
	}

	static int GetCalendarField(Calendar c, int type)
	{
		switch(type)
		{
		case 0:	return c.get(Calendar.YEAR);
		// Calendar.MONTH counts from 0.
		case 1:	return c.get(Calendar.MONTH) + 1;
		case 2:	return c.get(Calendar.DAY_OF_MONTH);
		case 3:	return c.get(Calendar.HOUR_OF_DAY);
		case 4:	return c.get(Calendar.MINUTE);
		case 5:	return c.get(Calendar.SECOND);
		case 6:	return c.get(Calendar.DAY_OF_WEEK);
		case 7:	return c.get(Calendar.DAY_OF_YEAR);
		}
		// An unknown type gives 0.
		return 0;
	}

	/**
	 * Joins with one '/'; an empty part is left out.
	 */
	public static String DirectoryCombine(String a, String b)
	{
		// An empty part returns the other part unchanged, slashes and all. "a/" and "/b" give
		// "a/b", with one slash stripped on each side.
		if(a.length() == 0) return b;
		if(b.length() == 0) return a;
		if(a.endsWith("/")) a = a.substring(0, a.length() - 1);
		if(b.startsWith("/")) b = b.substring(1);
		return a + "/" + b;
	}

	public static String DirectoryCombine_FullPath(String path)
	{
		return DirectoryCombine(cons.DIRECTORY_ROOT, path);
	}

	// ---------------------------------------------------------------- memory

	public static void memset(byte[] a, int v, int off, int n)	{ Arrays.fill(a, off, off + n, (byte)v); }
	public static void memset(short[] a, int v, int off, int n)	{ Arrays.fill(a, off, off + n, (short)v); }
	public static void memset(int[] a, int v, int off, int n)	{ Arrays.fill(a, off, off + n, v); }
	public static void memset(long[] a, long v, int off, int n)	{ Arrays.fill(a, off, off + n, v); }

	public static void memcpy(byte[] src, int srcOff, byte[] dst, int dstOff, int n)	{ System.arraycopy(src, srcOff, dst, dstOff, n); }
	public static void memcpy(short[] src, int srcOff, short[] dst, int dstOff, int n)	{ System.arraycopy(src, srcOff, dst, dstOff, n); }
	public static void memcpy(int[] src, int srcOff, int[] dst, int dstOff, int n)	{ System.arraycopy(src, srcOff, dst, dstOff, n); }

	// Little-endian, as ClbRms.

	public static int readInt(byte[] a, int off)
	{
		// The top byte is not masked: shifting it by 24 already pushes its sign bits out.
		return (a[off] & 0xFF) | ((a[off + 1] & 0xFF) << 8) | ((a[off + 2] & 0xFF) << 16) | (a[off + 3] << 24);
	}

	public static short readShort(byte[] a, int off)
	{
		// The unmasked high byte carries the sign: FF FF reads as -1.
		return (short)((a[off] & 0xFF) | (a[off + 1] << 8));
	}

	/**
	 * readInt and readShort already return signed values.
	 */
	public static int readInt_Sign(byte[] a, int off)		{ return readInt(a, off); }
	public static short readShort_Sign(byte[] a, int off)	{ return readShort(a, off); }

	public static void writeInt(int v, byte[] a, int off)
	{
		// 0x12345678 is written as the bytes 78 56 34 12.
		for(int i = 0; i < 4; i++) a[off + i] = (byte)(v >> (i * 8));
	}

	public static void writeShort(short v, byte[] a, int off)
	{
		a[off] = (byte)v;
		a[off + 1] = (byte)(v >> 8);
	}

	// ---------------------------------------------------------------- cipher

	static int PackByte(byte[] key, int pos, int b)
	{
		// Only the key's low 3 bits count, so the rotation is 0-7. With r = 0, b >>> 8 is 0 and
		// the byte is unchanged.
		int r = key[pos % key.length] & 7;
		b &= 0xFF;
		return ((b << r) | (b >>> (8 - r))) & 0xFF;
	}

	static int UnpackByte(byte[] key, int pos, int b)
	{
		// This is the reverse rotation, undoing PackByte for the same key and position.
		int r = key[pos % key.length] & 7;
		b &= 0xFF;
		return ((b >>> r) | (b << (8 - r))) & 0xFF;
	}

	/** The size bytes of v, packed as positions pos to pos+size-1. */
	static long Pack(byte[] key, int pos, long v, int size)
	{
		long ret = 0;
		// Byte i packs at position pos+i, so the same value packs differently at other positions.
		// If key[0] & 7 is 1, byte 0x81 becomes 0x03.
		for(int i = 0; i < size; i++) ret |= (long)PackByte(key, pos + i, (int)(v >>> (i * 8))) << (i * 8);
		return ret;
	}

	static long Unpack(byte[] key, int pos, long v, int size)
	{
		long ret = 0;
		for(int i = 0; i < size; i++) ret |= (long)UnpackByte(key, pos + i, (int)(v >>> (i * 8))) << (i * 8);
		return ret;
	}

	static long GetBytes(byte[] key, byte[] a, int off, int size)
	{
		long ret = 0;
		// The array byte is sign-extended on its way in, and UnpackByte masks it back to 0-255.
		for(int i = 0; i < size; i++) ret |= (long)UnpackByte(key, off + i, a[off + i]) << (i * 8);
		return ret;
	}

	static void SetBytes(byte[] key, byte[] a, int off, int size, long v)
	{
		for(int i = 0; i < size; i++) a[off + i] = (byte)PackByte(key, off + i, (int)(v >>> (i * 8)));
	}

	/**
	 * These use position 0, so a packed value reads back only with GetUnpackValueCipher.
	 */
	public static byte PackValueCipher(byte[] key, byte v)		{ return (byte)Pack(key, 0, v, 1); }
	public static short PackValueCipher(byte[] key, short v)	{ return (short)Pack(key, 0, v, 2); }
	public static int PackValueCipher(byte[] key, int v)		{ return (int)Pack(key, 0, v, 4); }
	public static long PackValueCipher(byte[] key, long v)		{ return Pack(key, 0, v, 8); }

	public static byte GetUnpackValueCipher(byte[] key, byte v)		{ return (byte)Unpack(key, 0, v, 1); }
	public static short GetUnpackValueCipher(byte[] key, short v)	{ return (short)Unpack(key, 0, v, 2); }
	public static int GetUnpackValueCipher(byte[] key, int v)		{ return (int)Unpack(key, 0, v, 4); }
	public static long GetUnpackValueCipher(byte[] key, long v)		{ return Unpack(key, 0, v, 8); }

	// Byte arrays: the 1-, 2- and 4-byte accessors take byte offsets.

	public static byte GetUnpackCipherByArrayIndex(byte[] key, byte[] a, int off)		{ return (byte)GetBytes(key, a, off, 1); }
	public static short GetUnpackCipherByArrayIndex2(byte[] key, byte[] a, int off)	{ return (short)GetBytes(key, a, off, 2); }
	public static int GetUnpackCipherByArrayIndex4(byte[] key, byte[] a, int off)		{ return (int)GetBytes(key, a, off, 4); }

	public static void SetPackCipherByArrayIndex(byte[] key, byte[] a, int off, int v)		{ SetBytes(key, a, off, 1, v); }
	public static void SetPackCipherByArrayIndex2(byte[] key, byte[] a, int off, short v)	{ SetBytes(key, a, off, 2, v); }
	public static void SetPackCipherByArrayIndex4(byte[] key, byte[] a, int off, int v)	{ SetBytes(key, a, off, 4, v); }

	public static void PackCipherArrayMemset(byte[] key, byte[] a, int v, int off, int n)
	{
		// Each byte packs at its own position, so a nonzero v leaves differing bytes in a. A v of
		// 0 stays all zero.
		for(int i = off; i < off + n; i++) SetBytes(key, a, i, 1, v);
	}

	// Element arrays: element i takes byte positions i*size to i*size+size-1.

	public static short GetUnpackCipherByShortArrayIndex(byte[] key, short[] a, int i)	{ return (short)Unpack(key, i * 2, a[i], 2); }
	public static int GetUnpackCipherByIntArrayIndex(byte[] key, int[] a, int i)		{ return (int)Unpack(key, i * 4, a[i], 4); }
	public static long GetUnpackCipherByLongArrayIndex(byte[] key, long[] a, int i)	{ return Unpack(key, i * 8, a[i], 8); }

	public static void SetPackCipherByShortArrayIndex(byte[] key, short[] a, int i, short v)	{ a[i] = (short)Pack(key, i * 2, v, 2); }
	public static void SetPackCipherByIntArrayIndex(byte[] key, int[] a, int i, int v)			{ a[i] = (int)Pack(key, i * 4, v, 4); }
	public static void SetPackCipherByLongArrayIndex(byte[] key, long[] a, int i, long v)		{ a[i] = Pack(key, i * 8, v, 8); }

	public static void PackCipherShortArrayMemset(byte[] key, short[] a, int v, int off, int n)
	{
		// Each element packs at its own positions, so the stored shorts differ even though v is
		// the same.
		for(int i = off; i < off + n; i++) SetPackCipherByShortArrayIndex(key, a, i, (short)v);
	}

	public static void PackCipherIntArrayMemset(byte[] key, int[] a, int v, int off, int n)
	{
		for(int i = off; i < off + n; i++) SetPackCipherByIntArrayIndex(key, a, i, v);
	}

	public static void PackCipherLongArrayMemset(byte[] key, long[] a, long v, int off, int n)
	{
		for(int i = off; i < off + n; i++) SetPackCipherByLongArrayIndex(key, a, i, v);
	}
}
