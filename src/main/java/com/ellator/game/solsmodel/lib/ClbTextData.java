package com.ellator.game.solsmodel.lib;

import android.graphics.Paint;

import com.ellator.game.solsmodel.cons;

import java.util.ArrayList;

/**
 * Text in the system font, sized by cons.SYSFONT_SIZE_HEIGHT[useFontIndex] and drawn in the
 * current Graph colour (the colour arguments the callers pass are always "current"). Anchors as
 * in Graph. Wrapped text is kept per slot (SetTextIndex) until the slot is wrapped again.
 */
public class ClbTextData {
	public static int useFontIndex;
	public static int sysFontHeight[];

	static final int SLOT_MAX = 3;
	/**
	 * One Paint serves every call, so its size, style and colour carry over from one draw to the
	 * next.
	 */
	static final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
	static int curSlot;
	static ArrayList<String>[] slotLines;
	static int[] slotPageLines;

	static int outlineWidth;
	static int outlineFill, outlineColor;

	@SuppressWarnings("unchecked")
	public static void initialize()
	{
		sysFontHeight = cons.SYSFONT_SIZE_HEIGHT;
		slotLines = new ArrayList[SLOT_MAX];
		slotPageLines = new int[SLOT_MAX];
		for( int i = 0; i < SLOT_MAX; i++ )
			slotLines[i] = new ArrayList<String>();
		curSlot = 0;
		outlineWidth = 0;
		SetFont(cons.SYSFONT_SIZE_MIDDLE);
	}

	public static void SetFont(int idx)
	{
		// An index out of range is clamped to the first or last font size.
		useFontIndex = idx < 0 ? 0 : idx >= cons.SYSFONT_SIZE_MAXNUM ? cons.SYSFONT_SIZE_MAXNUM - 1 : idx;
		paint.setTextSize(cons.SYSFONT_SIZE_HEIGHT[useFontIndex]);
	}

	public static int GetStringWidth(String s)
	{
		return s == null ? 0 : (int)paint.measureText(s);
	}

	/** Until EndOutlineText, text is drawn in fill with a width-wide outline in outline. */
	public static void BeginOutlineText(long fill, long outline, int width)
	{
		// Colours come in as long ARGB values, and only the low 32 bits are kept.
		outlineFill = (int)fill;
		outlineColor = (int)outline;
		outlineWidth = width;
	}

	public static void EndOutlineText()
	{
		outlineWidth = 0;
	}

	public static void DrawString(String s, int x, int y, int ancX, int ancY, int u5, int color, int u7)
	{
		DrawString_Simple(s, x, y, ancX, ancY);
	}

	public static void DrawString_Simple(String s, int x, int y, int ancX, int ancY)
	{
		if( s == null || Graph.gg == null )
			return;
		float w = paint.measureText(s);
		float bx = x - (ancX == 1 ? w / 2 : ancX == 2 ? w : 0);
		// The baseline is placed so y is the text's top (0), middle (1) or bottom (2). ascent is
		// negative, so ancY 0 moves the baseline down.
		float by = y - (ancY == 1 ? (paint.ascent() + paint.descent()) / 2 : ancY == 2 ? paint.descent() : paint.ascent());
		int c = Graph.color;
		// The stroke is drawn first and the fill on top of it, so the outline shows only around
		// the glyphs.
		if( outlineWidth > 0 )
		{
			paint.setStyle(Paint.Style.STROKE);
			paint.setStrokeWidth(outlineWidth);
			paint.setColor(outlineColor);
			Graph.gg.drawText(s, bx, by, paint);
			// Style is reset to FILL because the shared paint would otherwise keep stroking later
			// text.
			paint.setStyle(Paint.Style.FILL);
			c = outlineFill;
		}
		paint.setColor(c);
		Graph.gg.drawText(s, bx, by, paint);
	}

	/** Breaks s at '\n' (or the two characters "\n") and where a line would be wider than width, at a space when there is one. */
	static ArrayList<String> wrap(String s, int width, ArrayList<String> out)
	{
		out.clear();
		if( s == null )
			return out;
		// The -1 keeps empty paragraphs, so "a\n\nb" gives a blank line between a and b.
		for( String para : s.replace("\\n", "\n").split("\r?\n", -1) )
		{
			do {
				// This is how many characters fit in width. An empty paragraph still adds one
				// empty line through the do-while.
				int n = para.length() == 0 ? 0 : paint.breakText(para, true, width, null);
				if( n < para.length() )
				{
					int sp = para.lastIndexOf(' ', n);
					// sp > 0 skips a space at index 0, which would add an empty line without
					// progress. max(n, 1) takes at least one character when none fits, so the loop
					// always ends.
					n = sp > 0 ? sp : Math.max(n, 1);
				}
				out.add(para.substring(0, n));
				// Trimming drops the space broken at and any leading spaces of the next line.
				para = para.substring(n).trim();
			} while( para.length() > 0 );
		}
		return out;
	}

	/** Draws s wrapped to rightX - x, at most maxLines lines, lineGap apart (0: the font height). */
	public static void DrawMultiLineString(String s, int x, int y, int rightX, int maxLines, int u5, int color, int lineGap, int u8)
	{
		if( lineGap <= 0 )
			lineGap = sysFontHeight[useFontIndex];
		ArrayList<String> lines = wrap(s, rightX - x, new ArrayList<String>());
		// A maxLines of 0 or less draws nothing.
		for( int i = 0; i < lines.size() && i < maxLines; i++ )
			DrawString_Simple(lines.get(i), x, y + i * lineGap, 0, 0);
	}

	/**
	 * slot is not checked and must be 0 to SLOT_MAX-1.
	 */
	public static void SetTextIndex(int slot)
	{
		curSlot = slot;
	}

	/** Wraps s to width into the slot; a page holds height / lineGap lines (lineGap 0: the font height). */
	public static void WordWrapingPage(String s, int width, int height, int lineGap, int slot)
	{
		if( lineGap <= 0 )
			lineGap = sysFontHeight[useFontIndex];
		wrap(s, width, slotLines[slot]);
		// Height 100 with lineGap 24 gives a 4-line page. A page always holds at least 1 line.
		slotPageLines[slot] = Math.max(1, height / lineGap);
	}

	public static int GetParsingTextTotalLine()
	{
		return slotLines[curSlot].size();
	}

	/** Draws the current slot's first page, one line every lineGap from y, each anchored at x. */
	public static void DrawCurPageText(int x, int y, int ancX, int ancY, int lineGap, int color)
	{
		// lineGap is used as given here, so 0 draws every line at y.
		ArrayList<String> lines = slotLines[curSlot];
		for( int i = 0; i < lines.size() && i < slotPageLines[curSlot]; i++ )
			DrawString_Simple(lines.get(i), x, y + i * lineGap, ancX, ancY);
	}
}
