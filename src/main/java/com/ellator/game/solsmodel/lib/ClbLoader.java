package com.ellator.game.solsmodel.lib;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.ellator.game.solsmodel.Applet;
import com.ellator.game.solsmodel.ResourceManager;
import com.ellator.game.solsmodel.cons;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.nio.charset.Charset;
import java.util.HashMap;

/**
 * Loads view resources by id from the app's assets. A resource id is looked up in a list file
 * (data/f_res_img_&lt;rid/200&gt;.bin for images, data/f_res_ani_&lt;(id-10000)/200&gt;.bin for
 * animations), line id%200: "path [columns] [rows]" for an image, "path [ticks]" for an
 * animation. Without a line the file is img/&lt;rid&gt;.png (ani/&lt;id&gt;.png). An image is a grid:
 * the columns are its sub-images, the rows its palettes. A missing image file gives a 32x32
 * magenta image, never null.
 */
public class ClbLoader {
	/** Set while loading an image that will be drawn into (its bitmaps are made mutable). */
	public static boolean bImmutableImage = false;

	static final int ANI_DEFAULT_TICKS = 30;
	/**
	 * Keyed by list path. A missing file is cached as null, so containsKey stays true and the file
	 * is not read again.
	 */
	static HashMap<String, String[]> lineCache = new HashMap<String, String[]>();

	static byte[] read(String path)
	{
		try {
			InputStream in = Applet.assetM.open(path);
			ByteArrayOutputStream out = new ByteArrayOutputStream();
			byte[] buf = new byte[8192];
			// Stops at the end of the stream, where read returns -1.
			for( int n; (n = in.read(buf)) > 0; )
				out.write(buf, 0, n);
			in.close();
			return out.toByteArray();
		} catch (Exception e) {
			return null;
		}
	}

	/** The whole asset, or null when it is missing. */
	public static byte[] Load_FileData_byName(String path)
	{
		return read(path);
	}

	/** The lines of a UTF-8 text asset (a final newline adds no line), or null when it is missing. */
	public static String[] getFileStringsByLine(String path)
	{
		byte[] b = read(path);
		if( b == null )
			return null;
		String s = new String(b, Charset.forName(cons.encodingChar));
		// Drops a byte order mark, which would otherwise become part of the first line's path.
		if( s.startsWith("\uFEFF") )
			s = s.substring(1);
		// The -1 keeps empty lines, so line n stays at index n. "a\n" gives ["a", ""], and the
		// empty last entry is cut below.
		String[] lines = s.split("\r?\n", -1);
		// An empty file splits to [""] and keeps that one empty line.
		if( lines.length > 1 && lines[lines.length - 1].length() == 0 )
		{
			String[] cut = new String[lines.length - 1];
			System.arraycopy(lines, 0, cut, 0, cut.length);
			lines = cut;
		}
		return lines;
	}

	/** Line `line` (0-based, trimmed) of a text asset, or null for a missing file or line. */
	public static synchronized String getFileLineString(String path, int line)
	{
		if( !lineCache.containsKey(path) )
			lineCache.put(path, getFileStringsByLine(path));
		String[] lines = lineCache.get(path);
		return lines != null && line >= 0 && line < lines.length ? lines[line].trim() : null;
	}

	/** The list line of a resource split into its fields, or null. */
	static String[] listLine(String list, int id)
	{
		String s = getFileLineString(list + "_" + id / cons.REGFILE_CATEGORY_GAP + cons.EXT_BIN, id % cons.REGFILE_CATEGORY_GAP);
		return s == null || s.length() == 0 ? null : s.split("\\s+");
	}

	static int field(String[] f, int i, int def)
	{
		// A field that is not a number throws NumberFormatException.
		return f != null && f.length > i ? Integer.parseInt(f[i]) : def;
	}

	/**
	 * An image from the grid PNG at path with `columns` sub-images and `rows` palettes. Palette p
	 * is kept for every bit p of palMask (and always 0); one the file lacks shows palette 0.
	 */
	static ImgData LoadImage(String path, int columns, int rows, int palMask)
	{
		Bitmap src = null;
		byte[] b = read(path);
		if( b != null )
		{
			BitmapFactory.Options o = new BitmapFactory.Options();
			// When bImmutableImage is set, the bitmap is decoded mutable so it can be drawn into
			// without a copy.
			o.inMutable = bImmutableImage;
			src = BitmapFactory.decodeByteArray(b, 0, b.length, o);
		}
		if( src == null )
		{
			src = Bitmap.createBitmap(32, 32, cons.BITMAP_FORMAT);
			src.eraseColor(0xFFFF00FF);
			// The placeholder has one cell and one palette, whatever the list line asked for.
			columns = rows = 1;
		}
		ImgData img = new ImgData();
		img.res_kind = cons.VIEWRES_KIND_IMAGE;
		img.width = src.getWidth();
		// This is the height of one palette row; integer division drops any remainder rows of
		// pixels.
		img.height = src.getHeight() / rows;
		img.cellCnt = columns;
		// There is one slot per palette up to the highest bit set. palMask 0b101 gives 3 slots,
		// and 0 gives 1.
		img.imgCnt = Math.max(1, 32 - Integer.numberOfLeadingZeros(palMask));
		img.imgs = new Bitmap[img.imgCnt];
		for( int p = 0; p < img.imgCnt; p++ )
		{
			// The test reads as p == 0 || (bit p set && p < rows). Every other slot shares palette
			// 0's bitmap.
			if( p == 0 || ((palMask >> p) & 1) != 0 && p < rows )
			{
				// With a single row, the decoded bitmap is used whole rather than cut.
				Bitmap row = rows == 1 ? src : Bitmap.createBitmap(src, 0, p * img.height, img.width, img.height);
				// A cut bitmap may be immutable, so a mutable copy is made only when drawing into
				// it is wanted.
				img.imgs[p] = bImmutableImage && !row.isMutable() ? row.copy(cons.BITMAP_FORMAT, true) : row;
			}
			else
				img.imgs[p] = img.imgs[0];
		}
		return img;
	}

	public static myImage CreateImage(int rid)
	{
		return CreateImage(rid, 0, 0);
	}

	/** A new image object for every call, registered in ResourceManager's table under rid. */
	public static myImage CreateImage(int rid, int palMask, int alphaMask)
	{
		String[] f = listLine(cons.FILENAME_VIEWRES_IMG_LIST, rid);
		// Without a list line, the image uses the default path with 1 column and 1 row.
		ImgData img = LoadImage(f != null ? f[0] : cons.DIRNAME_IMAGE_FILE + "/" + rid + ".png", field(f, 1, 1), field(f, 2, 1), palMask);
		img.id = rid;
		ResourceManager.imgResHashTable.Insert(rid, img);
		return img;
	}

	/** A container that plays for its list line's ticks and shows its PNG, if there is one. */
	public static AniContainer CreateAniContainer(int aniId)
	{
		int n = aniId - cons.VIEWRES_ID_ANI_START;
		String[] f = listLine(cons.FILENAME_VIEWRES_ANI_LIST, n);
		AniContainer c = new AniContainer();
		c.id = aniId;
		c.res_kind = cons.VIEWRES_KIND_CONTAINER;
		c.run_state = 0;
		c.aniObj = new AniKeyObj_Base();
		// The tick count is cut to a short.
		c.aniObj.key_end = (short)field(f, 1, ANI_DEFAULT_TICKS);
		String path = f != null ? f[0] : "ani/" + aniId + ".png";
		// Without a PNG, the container is still registered, but it holds no image.
		if( read(path) != null )
		{
			c.resCount = 1;
			c.resList_mid = new myViewRes[] { LoadImage(path, 1, 1, 0) };
		}
		ResourceManager.imgResHashTable.Insert(aniId, c);
		return c;
	}

	public static StandingChara CreateStandingCharacter(int scId)
	{
		StandingChara sc = new StandingChara();
		sc.id = scId;
		sc.res_kind = cons.VIEWRES_KIND_STAND_CHARA;
		// Starts as an empty array rather than null.
		sc.wrapList = new AniKeyObj_Base[0];
		ResourceManager.imgResHashTable.Insert(scId, sc);
		return sc;
	}

	/** Takes res out of the table and frees it; false for null. */
	public static boolean DeleteMyViewResource(myViewRes res, ClbHash hash)
	{
		if( res == null )
			return false;
		// If hash is null or does not hold res, it is freed here. Otherwise, freeing is left to
		// hash.Delete.
		if( hash == null || !hash.Delete(res) )
			ViewResHashDelete(res, hash);
		return true;
	}

	public static boolean DeleteImage(myImage img, ClbHash hash)
	{
		return DeleteMyViewResource(img, hash);
	}

	public static boolean DeleteAniContainer(AniContainer ani, ClbHash hash)
	{
		return DeleteMyViewResource(ani, hash);
	}

	public static boolean DeleteStandingCharacter(StandingChara sc, ClbHash hash)
	{
		return DeleteMyViewResource(sc, hash);
	}

	public static int ViewResHashFunc(Object obj)
	{
		return ((myViewRes)obj).id;
	}

	/** Drops what the resource holds. Bitmaps are not recycled: the same file may back another image. */
	public static void ViewResHashDelete(Object obj, ClbHash hash)
	{
		myViewRes res = (myViewRes)obj;
		// A kind not listed is left untouched.
		switch( res.res_kind )
		{
		case cons.VIEWRES_KIND_IMAGE:
			((ImgData)res).imgs = null;
			break;
		case cons.VIEWRES_KIND_CONTAINER:
			AniContainer c = (AniContainer)res;
			// Nested images are deleted from the same table, so they leave it too.
			for( int i = 0; i < c.resCount; i++ )
				DeleteMyViewResource(c.resList_mid[i], hash);
			// Zeroed together with the list, so a second delete does not index the nulled array.
			c.resCount = 0;
			c.resList_mid = null;
			break;
		case cons.VIEWRES_KIND_STAND_CHARA:
			((StandingChara)res).wrapList = null;
			break;
		}
	}
}
