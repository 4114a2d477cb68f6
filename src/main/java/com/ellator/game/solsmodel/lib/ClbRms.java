/*
 * Reads and writes one whole app-private file through a single static byte buffer with a cursor,
 * nPosition. A caller opens a file, optionally seeks with setOffset, moves values through the
 * little-endian read and write methods, and in write mode must call close to save. close writes
 * the entire buffer, not only the bytes written, so a saved file is exactly originBufferSize bytes
 * long. All state is static, so only one file can be open at a time. The other helpers check,
 * delete, size or read whole files in the files directory without touching the buffer.
 */
package com.ellator.game.solsmodel.lib;

import android.util.Log;

import com.ellator.game.solsmodel.Applet;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;

public class ClbRms {
	/**
	 * Shared by every read and write method; close sets it to null, so any read or write before
	 * the next open throws.
	 */
	public static byte[]	ioBuf;
	static int				nPosition;
	static boolean			bWriteMode;
	static String           fName;

	/**
	 * Resets the cursor to 0. In write mode the file is not touched until close. In read mode the
	 * buffer gets originBufferSize bytes and the file's bytes are copied to its start, with the
	 * rest left zero. Returns false if the file can't be opened or read.
	 */
	public static boolean open(String file, boolean bWrite, int originBufferSize) {
		nPosition = 0;
		bWriteMode = bWrite;
		fName = file;
		if(bWrite) {
			try {
				ioBuf = new byte[originBufferSize];
				Log.d("write file size-->", "length:" + ioBuf.length);
			} catch (Exception e){
				return false;
			}
		} else {
			try {
				Log.d("read file -->", "file open: " + file);
				FileInputStream fis = Applet.context.openFileInput(file);

				makeBuffer(originBufferSize);
				// available() is taken as the file size here; an empty file leaves the fresh
				// buffer all zeros.
				int length2 = fis.available();
				byte buffer[] = new byte[length2];
				fis.read(buffer);
				if (length2 > 0)
					ClbUtil.memcpy(buffer, 0, ioBuf, 0, length2);
				Log.d("read file size-->", "length:" + ioBuf.length);
				fis.close();
			} catch (Exception e){
				return false;
			}
		}
		return true;
	}

	/** False when a write-mode file could not be written out, so the save was lost. */
	public static boolean close() {
		boolean ret = true;
		if(bWriteMode) {
			try {
				Log.d("file write-->", "length:" + ioBuf.length);
				// Mode 0 is private and replaces any existing file of that name.
				FileOutputStream fos = Applet.context.openFileOutput(fName, 0);
				fos.write(ioBuf);
				fos.close();
			} catch(Exception e) {
				Log.d("file cloth-->", "close fail");
				ret = false;
			}
		}
		ioBuf = null;
		Log.d("file cloth-->", "close sucess");
		return ret;
	}

	public static void setOffset(int offset){
		nPosition = offset;
	}



	/**
	 * Returns the whole file as a new array, apart from ioBuf and the cursor, or null on any
	 * failure such as a missing file.
	 */
	public static byte[] GetFileData( String fName ) {
		try {
			Log.d("read file -->", "file open: " + fName);
			FileInputStream fis = Applet.context.openFileInput(fName);

			int length = fis.available();
			byte buffer[] = new byte[length];
			fis.read(buffer);
			Log.d("read file size-->", "length:" + length);

			fis.close();
			return buffer;
		} catch ( Exception e ){
			return null;
		}
	}


	/**
	 * Little-endian, lowest byte first; masking with 0xFFL keeps each byte unsigned and
	 * long-typed, so the shifts by 32 to 56 don't wrap.
	 */
	public static long readLong() {
		long ret = (ioBuf[nPosition] & 0xFFL)			+ ((ioBuf[nPosition + 1] & 0xFFL)<<8) +
				((ioBuf[nPosition + 2] & 0xFFL)<<16)+ ((ioBuf[nPosition + 3] & 0xFFL)<<24) +
				((ioBuf[nPosition + 4] & 0xFFL)<<32)+ ((ioBuf[nPosition + 5] & 0xFFL)<<40) +
				((ioBuf[nPosition + 6] & 0xFFL)<<48)+ ((ioBuf[nPosition + 7] & 0xFFL)<<56);
		nPosition += 8;
		return ret;
	}

	/**
	 * For example, bytes 01 02 00 00 give 1 + (2<<8) = 513; a top byte of 0x80 or more makes the
	 * result negative.
	 */
	public static int readInt() {
		int ret = (ioBuf[nPosition] & 0xFF)			+ ((ioBuf[nPosition + 1] & 0xFF)<<8) +
				((ioBuf[nPosition + 2] & 0xFF)<<16)+ ((ioBuf[nPosition + 3] & 0xFF)<<24);
		nPosition += 4;
		return ret;
	}

	/**
	 * Unsigned 16-bit result, 0..65535; readShortArray casts it back to a signed short.
	 */
	public static int readShort() {
		int ret = (ioBuf[nPosition] & 0xFF) + ((ioBuf[nPosition + 1] & 0xFF)<<8);
		nPosition += 2;
		return ret;
	}

	/**
	 * Unlike the other readers this is not masked, so bytes 0x80..0xFF come back as -128..-1.
	 */
	public static int readByte() {
		return ioBuf[nPosition++];
	}

	public static void readByteArray(byte[] dst, int dstPos, int length) {
		System.arraycopy(ioBuf, nPosition, dst, dstPos, length);
		nPosition += length;
	}

	public static void readShortArray(short[] dst, int dstPos, int length) {
		for(int i=dstPos; i<(dstPos+length); i++)
			dst[i] = (short)readShort();
	}

	public static void readIntArray(int[] dst, int dstPos, int length) {
		for(int i=dstPos; i<(dstPos+length); i++)
			dst[i] = readInt();
	}

	public static void readLongArray(long[] dst, int dstPos, int length) {
		for(int i=dstPos; i<(dstPos+length); i++)
			dst[i] = readLong();
	}

	/**
	 * Decodes length bytes with the platform default charset and inserts the text at dstPos.
	 */
	public static void readString(StringBuffer dst, int dstPos, int length) {
		byte[] content = new byte[length];
		readByteArray(content, 0, length);
		dst.insert(dstPos, new String(content));
	}

	/**
	 * Little-endian unsigned value of size bytes; for example, size 3 over 0x10 0x00 0x01 gives 16
	 * + 65536 = 65552. Size 0 returns 0 and leaves the cursor where it is.
	 */
	public static int readValue(int size) {
		int val = 0;
		for(int i=0; i!=size; i++)
			val += (ioBuf[nPosition++] & 0xFF) << (i<<3);
		return val;
	}

	public static void writeLong(long val) {
		ioBuf[nPosition    ] = (byte)(val & 0xFF);
		ioBuf[nPosition + 1] = (byte)((val>>8 ) & 0xFF);
		ioBuf[nPosition + 2] = (byte)((val>>16) & 0xFF);
		ioBuf[nPosition + 3] = (byte)((val>>24) & 0xFF);
		ioBuf[nPosition + 4] = (byte)((val>>32) & 0xFF);
		ioBuf[nPosition + 5] = (byte)((val>>40) & 0xFF);
		ioBuf[nPosition + 6] = (byte)((val>>48) & 0xFF);
		ioBuf[nPosition + 7] = (byte)((val>>56) & 0xFF);
		nPosition += 8;
	}

	public static void writeInt(int val) {
		ioBuf[nPosition    ] = (byte)(val & 0xFF);
		ioBuf[nPosition + 1] = (byte)((val>>8) & 0xFF);
		ioBuf[nPosition + 2] = (byte)((val>>16) & 0xFF);
		ioBuf[nPosition + 3] = (byte)((val>>24) & 0xFF);
		nPosition += 4;
	}

	public static void writeShort(int val) {
		ioBuf[nPosition    ] = (byte)(val & 0xFF);
		ioBuf[nPosition + 1] = (byte)((val>>8) & 0xFF);
		nPosition += 2;
	}

	public static void writeByte(int val) {
		ioBuf[nPosition++] = (byte)(val & 0xFF);
	}

	public static void writeByteArray(byte[] src, int srcPos, int length) {
		System.arraycopy(src, srcPos, ioBuf, nPosition, length);
		nPosition += length;
	}

	public static void writeShortArray(short[] src, int srcPos, int length) {
		for(int i=srcPos; i<(srcPos+length); i++)
			writeShort(src[i]);
	}

	public static void writeIntArray(int[] src, int srcPos, int length) {
		for(int i=srcPos; i<(srcPos+length); i++)
			writeInt(src[i]);
	}

	public static void writeLongArray(long[] src, int srcPos, int length) {
		for(int i=srcPos; i<(srcPos+length); i++)
			writeLong(src[i]);
	}

	public static void writeString(StringBuffer dst, int dstPos, int length) {

	}

	/**
	 * Writes the low size bytes of val, lowest first, matching readValue; the return value is
	 * always 0.
	 */
	public static int writeValue(int val, int size) {
		for(int i=0; i!=size; i++)
			ioBuf[nPosition++] = (byte)((val>>(i<<3)) & 0xFF);
		return 0;
	}

	public static boolean Exist(String fName) {
		File f = new File(Applet.context.getFilesDir(), fName);
		if (!f.exists()) {
			Log.v("File --->", fName + " File not exist");
			return false;
		}
		Log.v("File --->", fName + " File exist");
		return true;
	}

	public static boolean Delete(String fName) {
		File f = new File(Applet.context.getFilesDir(), fName);
		boolean ret = f.delete();
		Log.v("File --->", fName + " File delete " + ((ret)?"success":"fail"));
		return ret;
	}

	/**
	 * File.length gives 0 for a missing file; the size is cast to int.
	 */
	public static int GetFileSize(String fName) {
		File f = new File(Applet.context.getFilesDir(), fName);
		return (int) f.length();
	}


	/**
	 * Replaces ioBuf with a fresh zero-filled array; the cursor is not reset here.
	 */
	public static void makeBuffer(int fileSize) {
		if (ioBuf != null) {
			ioBuf = null;
		}

		ioBuf = new byte[fileSize];
	}
}
