package com.ellator.game.solsmodel.lib;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.LightingColorFilter;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.DisplayMetrics;
import android.view.SurfaceHolder;

import com.ellator.game.solsmodel.Applet;
import com.ellator.game.solsmodel.cons;

/**
 * Draws on gg, the current target: the locked surface, the back-image buffer or a bitmap. The
 * game is laid out for lcd_w x lcd_h; the surface gets that fixed size, so nothing is scaled
 * here. Anchors: 0 left/top, 1 centre, 2 right/bottom, applied to the size actually drawn.
 * Scales are percent, angles degrees, trans one of cons.FLIP_*. With no target or image a draw
 * does nothing.
 */
public class Graph {
	/**
	 * lcd_cw and lcd_ch are the layout centre.
	 */
	public static int lcd_w, lcd_h, lcd_cw, lcd_ch;
	public static final int ALPHA_MAX = 255;

	public static Canvas gg;
	public static Canvas surfaceCanvas;
	public static SurfaceHolder surface;

	static Bitmap backBuffer;
	static Canvas backBufferCanvas;
	/**
	 * Colour is ARGB and starts as opaque black.
	 */
	static int color = 0xFF000000;

	private static Canvas clipCanvas;
	/**
	 * This is the save count from before the clip; ResetClip restores the canvas to it.
	 */
	private static int clipSave;
	private static final Paint imgPaint = new Paint();
	private static final Paint shapePaint = new Paint();
	private static final Rect srcRect = new Rect();
	private static final RectF dstRect = new RectF();
	/**
	 * Every draw reuses these paints and rects, so each call overwrites what the last one left.
	 */
	private static final PorterDuffXfermode ADD = new PorterDuffXfermode(PorterDuff.Mode.ADD);

	/**
	 * Fixes the surface to the layout size and sets the touch scale Applet.screen_ratio_x/_y
	 * from the view (or the display, before layout).
	 */
	public static void initialize(Activity act, SurfaceHolder holder)
	{
		lcd_w = cons.SCREEN_WIDTH;
		lcd_h = cons.SCREEN_HEIGHT;
		lcd_cw = lcd_w / 2;
		lcd_ch = lcd_h / 2;
		surface = holder;
		backBuffer = Bitmap.createBitmap(lcd_w, lcd_h, cons.BITMAP_FORMAT);
		backBufferCanvas = new Canvas(backBuffer);
		// The surface buffer stays at the layout size whatever the view size is.
		holder.setFixedSize(lcd_w, lcd_h);

		int w = Applet.surfaceView != null ? Applet.surfaceView.getWidth() : 0;
		int h = Applet.surfaceView != null ? Applet.surfaceView.getHeight() : 0;
		// Before layout, the view reports 0, so the display size is used.
		if( w <= 0 || h <= 0 )
		{
			DisplayMetrics dm = act.getResources().getDisplayMetrics();
			w = dm.widthPixels;
			h = dm.heightPixels;
		}
		// A lcd_w of 480 on a 1080-pixel-wide view gives 0.444.
		Applet.screen_ratio_x = (float)lcd_w / w;
		Applet.screen_ratio_y = (float)lcd_h / h;
	}

	public static void setGraphics(Canvas c)
	{
		gg = c;
	}

	public static void StartDrawImgBuffer()
	{
		gg = backBufferCanvas;
	}

	public static void EndDrawImgBuffer()
	{
		gg = surfaceCanvas;
	}

	public static void CopyImageFrameBuffer(int x, int y, int ancX, int ancY, int trans)
	{
		if( gg == null || backBuffer == null )
			return;
		// The whole back buffer is the source, since draw always reads srcRect.
		srcRect.set(0, 0, lcd_w, lcd_h);
		draw(backBuffer, x, y, lcd_w, lcd_h, ancX, ancY, 0, trans, null);
	}

	/** Posts the locked frame; never throws, since the game loop ends on an exception. */
	public static void FlushBackbuf()
	{
		try {
			if( surface != null && surfaceCanvas != null )
				surface.unlockCanvasAndPost(surfaceCanvas);
		} catch (Exception e) {
			cons.OutputMsg(e.toString());
		}
		// Cleared even when posting fails. Until a new canvas is set, every draw returns at its gg
		// check.
		surfaceCanvas = null;
		gg = null;
		clipCanvas = null;
	}

	// ---- anchors, colour, clip, shapes

	private static int anc(int v, int size, int anchor)
	{
		// Anchor 1 with v 100 and size 30 gives 85. Anchor 2 gives 70.
		return anchor == 1 ? v - size / 2 : anchor == 2 ? v - size : v;
	}

	public static void MoveAnchor(int x, int y, int w, int h, int ancX, int ancY)
	{
		cons.wrapInt_x = anc(x, w, ancX);
		cons.wrapInt_y = anc(y, h, ancY);
	}

	public static void MoveAnchor_x(int x, int w, int ancX)
	{
		cons.wrapInt_x = anc(x, w, ancX);
	}

	public static void MoveAnchor_y(int y, int h, int ancY)
	{
		cons.wrapInt_y = anc(y, h, ancY);
	}

	public static void SetColor(int c)
	{
		color = c;
	}

	public static void SetColor(long c)
	{
		color = (int)c;
	}

	public static void SetClip(int x, int y, int w, int h)
	{
		// Only one clip exists at a time, and the previous one is undone first.
		ResetClip();
		if( gg == null )
			return;
		clipCanvas = gg;
		clipSave = gg.save();
		gg.clipRect(x, y, x + w, y + h);
	}

	public static void SetClip(int x, int y, int w, int h, int ancX, int ancY)
	{
		SetClip(anc(x, w, ancX), anc(y, h, ancY), w, h);
	}

	public static void ResetClip()
	{
		// Restores only if the target is still the canvas that was clipped. A save count from
		// another canvas must not be applied to gg.
		if( clipCanvas != null && clipCanvas == gg )
			gg.restoreToCount(clipSave);
		clipCanvas = null;
	}

	private static void rect(int x, int y, int w, int h, int ancX, int ancY, Paint p)
	{
		x = anc(x, w, ancX);
		y = anc(y, h, ancY);
		gg.drawRect(x, y, x + w, y + h, p);
	}

	private static Paint shape(Paint.Style style)
	{
		// reset clears the xfermode and alpha that FillRect_Ex may have left on the shared paint.
		shapePaint.reset();
		shapePaint.setStyle(style);
		shapePaint.setColor(color);
		return shapePaint;
	}

	public static void FillRect(int x, int y, int w, int h, int ancX, int ancY)
	{
		if( gg != null )
			rect(x, y, w, h, ancX, ancY, shape(Paint.Style.FILL));
	}

	public static void DrawRect(int x, int y, int w, int h, int ancX, int ancY)
	{
		if( gg != null )
			rect(x, y, w, h, ancX, ancY, shape(Paint.Style.STROKE));
	}

	public static void DrawLine(int x1, int y1, int x2, int y2)
	{
		if( gg != null )
			gg.drawLine(x1, y1, x2, y2, shape(Paint.Style.STROKE));
	}

	private static int clamp(int v)
	{
		return v < 0 ? 0 : v > ALPHA_MAX ? ALPHA_MAX : v;
	}

	/** Fills op.color: plain, at alpha value (1, 7), added at strength value (2, 4), or darkened by value (3, 5). */
	public static void FillRect_Ex(int x, int y, int w, int h, int ancX, int ancY, int unused, PixelOp op)
	{
		if( gg == null )
			return;
		Paint p = shape(Paint.Style.FILL);
		if( op != null )
		{
			p.setColor((int)op.color);
			switch( op.kind )
			{
			case cons.PIXELOP_ALPHA:
			case cons.PIXELOP_SHADOW:
				// setAlpha comes after setColor, so it replaces the colour's own alpha.
				p.setAlpha(clamp(op.value));
				break;
			case cons.PIXELOP_LIGHT:
			case cons.PIXELOP_ADD:
				p.setAlpha(clamp(op.value));
				p.setXfermode(ADD);
				break;
			case cons.PIXELOP_SUB:
			case cons.PIXELOP_FAST_SUB:
				// Darkening is done as black at alpha value: 128 roughly halves the brightness.
				p.setColor(0xFF000000);
				p.setAlpha(clamp(op.value));
				break;
			}
		}
		rect(x, y, w, h, ancX, ancY, p);
	}

	public static void DRAWSTRING(int x, int y, int ancX, int ancY, String s)
	{
		ClbTextData.DrawString_Simple(s, x, y, ancX, ancY);
	}

	public static void DRAWSTRING_STROKE(int x, int y, int ancX, int ancY, String s, int strokeWidth, long fill, long stroke)
	{
		ClbTextData.BeginOutlineText(fill, stroke, strokeWidth);
		ClbTextData.DrawString_Simple(s, x, y, ancX, ancY);
		ClbTextData.EndOutlineText();
	}

	// ---- images

	/**
	 * Sets srcRect to sub-image idx of img, or to its w x h part at (srcX, srcY) when w > 0, trimmed
	 * to the sub-image. Returns the bitmap of palette pal (0 when pal is out of range), or null when
	 * there is nothing to draw.
	 */
	private static Bitmap src(myImage img, int idx, int pal, int srcX, int srcY, int w, int h)
	{
		if( img == null || gg == null )
			return null;
		ImgData d = (ImgData)img;
		if( d.imgs == null || d.imgs.length == 0 )
			return null;
		// A palette out of range, or one not loaded, falls back to palette 0.
		Bitmap b = pal >= 0 && pal < d.imgs.length && d.imgs[pal] != null ? d.imgs[pal] : d.imgs[0];
		if( b == null )
			return null;
		int cw = myImage.getWidth_Image(img, idx);
		int ch = myImage.getHeight_Image(img, idx);
		// The sub-image's x offset: 4 cells 16 wide put idx 2 at x 32. idx 0, or an idx out of
		// range, uses x 0.
		int cx = d.cellCnt > 1 && idx > 0 && idx < d.cellCnt ? idx * cw : 0;
		if( w > 0 )
			srcRect.set(cx + Math.max(srcX, 0), Math.max(srcY, 0), cx + Math.min(srcX + w, cw), Math.min(srcY + h, ch));
		else
			srcRect.set(cx, 0, cx + cw, ch);
		// An empty part draws nothing.
		return srcRect.width() > 0 && srcRect.height() > 0 ? b : null;
	}

	/** The paint for an image draw under op: alpha, add colour, darken, grey or silhouette. */
	private static Paint opPaint(PixelOp op)
	{
		Paint p = imgPaint;
		p.reset();
		// Filtering smooths scaled and rotated draws.
		p.setFilterBitmap(true);
		if( op == null )
			return p;
		int v = clamp(op.value);
		int c = (int)op.color;
		switch( op.kind )
		{
		case cons.PIXELOP_ALPHA:
			p.setAlpha(v);
			break;
		case cons.PIXELOP_LIGHT:
		case cons.PIXELOP_ADD:
			// Adds c scaled by v to each pixel: v 255 adds all of c, and channels clamp at 255.
			p.setColorFilter(new LightingColorFilter(0xFFFFFF, Color.rgb(Color.red(c) * v / 255, Color.green(c) * v / 255, Color.blue(c) * v / 255)));
			break;
		case cons.PIXELOP_SUB:
		case cons.PIXELOP_FAST_SUB:
			// Multiplies each channel by 255 - v: v 0 leaves the image unchanged, and v 255 turns
			// it black.
			p.setColorFilter(new LightingColorFilter(Color.rgb(255 - v, 255 - v, 255 - v), 0));
			break;
		case cons.PIXELOP_GRAY:
			ColorMatrix m = new ColorMatrix();
			// v 0 keeps full colour, and v 255 is fully grey.
			m.setSaturation(1f - v / 255f);
			p.setColorFilter(new ColorMatrixColorFilter(m));
			break;
		case cons.PIXELOP_SHADOW:
			// SRC_IN paints opaque c only where the image has pixels, giving its shape. The paint
			// alpha v then fades it.
			p.setColorFilter(new PorterDuffColorFilter(c | 0xFF000000, PorterDuff.Mode.SRC_IN));
			p.setAlpha(v);
			break;
		}
		return p;
	}

	/**
	 * Draws srcRect of b as dw x dh, anchored at (x, y) on the drawn box (w and h swapped by a
	 * quarter turn), turned by angle about (x, y) and flipped or turned by trans within the box.
	 */
	private static void draw(Bitmap b, int x, int y, int dw, int dh, int ancX, int ancY, int angle, int trans, PixelOp op)
	{
		boolean swap = trans == cons.FLIP_90 || trans == cons.FLIP_270;
		// The box used for anchoring is swapped for a quarter turn, because the turned image
		// covers dh x dw.
		int bw = swap ? dh : dw;
		int bh = swap ? dw : dh;
		gg.save();
		// angle turns about (x, y) itself, so the anchored box swings around the anchor point.
		gg.translate(x, y);
		if( angle != 0 )
			gg.rotate(angle);
		// Moves to the centre of the anchored box, so flips and quarter turns stay within the box.
		gg.translate(anc(0, bw, ancX) + bw / 2f, anc(0, bh, ancY) + bh / 2f);
		switch( trans )
		{
		case cons.FLIP_H: gg.scale(-1, 1); break;
		case cons.FLIP_V: gg.scale(1, -1); break;
		case cons.FLIP_90: gg.rotate(90); break;
		case cons.FLIP_180: gg.rotate(180); break;
		case cons.FLIP_270: gg.rotate(270); break;
		case cons.FLIP_H_V: gg.scale(-1, -1); break;
		}
		// dstRect is centred on the origin, so the transforms above act about the image centre.
		dstRect.set(-dw / 2f, -dh / 2f, dw / 2f, dh / 2f);
		gg.drawBitmap(b, srcRect, dstRect, opPaint(op));
		// Restoring keeps this transform out of later draws. A SetClip clip made before the save
		// is kept.
		gg.restore();
	}

	public static void DrawImage(myImage img, int x, int y, int idx, int pal, int alpha, int ancX, int ancY, int trans, PixelOp op)
	{
		Bitmap b = src(img, idx, pal, 0, 0, 0, 0);
		if( b != null )
			draw(b, x, y, srcRect.width(), srcRect.height(), ancX, ancY, 0, trans, op);
	}

	/** Draws the w x h part at (srcX, srcY) of sub-image idx. */
	public static void DrawImagePart(myImage img, int x, int y, int w, int h, int srcX, int srcY, int idx, int pal, int alpha, int ancX, int ancY, int trans, PixelOp op)
	{
		Bitmap b = src(img, idx, pal, srcX, srcY, w, h);
		if( b != null )
			draw(b, x, y, srcRect.width(), srcRect.height(), ancX, ancY, 0, trans, op);
	}

	public static void DrawImageScale(myImage img, int x, int y, int idx, int pal, int alpha, int scaleX, int scaleY, int ancX, int ancY, int trans, int unused, PixelOp op)
	{
		Bitmap b = src(img, idx, pal, 0, 0, 0, 0);
		if( b != null )
			draw(b, x, y, srcRect.width() * scaleX / 100, srcRect.height() * scaleY / 100, ancX, ancY, 0, trans, op);
	}

	/** Stretches sub-image idx to boxW x boxH. */
	public static void DrawImageScaleRange(myImage img, int x, int y, int idx, int pal, int alpha, int boxW, int boxH, int ancX, int ancY, int trans, int unused, PixelOp op)
	{
		Bitmap b = src(img, idx, pal, 0, 0, 0, 0);
		if( b != null )
			draw(b, x, y, boxW, boxH, ancX, ancY, 0, trans, op);
	}

	public static void DrawImageRotate(myImage img, int x, int y, int idx, int pal, int alpha, int ancX, int ancY, int angle, int trans, int unused, PixelOp op)
	{
		Bitmap b = src(img, idx, pal, 0, 0, 0, 0);
		if( b != null )
			draw(b, x, y, srcRect.width(), srcRect.height(), ancX, ancY, angle, trans, op);
	}

	public static void DrawImageRotateZoom(myImage img, int x, int y, int idx, int pal, int alpha, int scaleX, int scaleY, int ancX, int ancY, int angle, int trans, int unused, PixelOp op)
	{
		Bitmap b = src(img, idx, pal, 0, 0, 0, 0);
		if( b != null )
			draw(b, x, y, srcRect.width() * scaleX / 100, srcRect.height() * scaleY / 100, ancX, ancY, angle, trans, op);
	}

	public static void DrawImageRotateZoomPart(myImage img, int x, int y, int w, int h, int srcX, int srcY, int idx, int pal, int alpha, int scaleX, int scaleY, int ancX, int ancY, int angle, int trans, int unused, PixelOp op)
	{
		Bitmap b = src(img, idx, pal, srcX, srcY, w, h);
		if( b != null )
			draw(b, x, y, srcRect.width() * scaleX / 100, srcRect.height() * scaleY / 100, ancX, ancY, angle, trans, op);
	}

	// ---- number fonts: sub-images 0-9 are the digits, 10 the sign shown by bSign, 12 minus

	private static int[] numGlyphs(long number, boolean bSign)
	{
		String s = Long.toString(Math.abs(number));
		// -45 with bSign gives the glyphs 10, 12, 4, 5.
		int k = (bSign ? 1 : 0) + (number < 0 ? 1 : 0);
		int[] g = new int[k + s.length()];
		k = 0;
		if( bSign )
			g[k++] = 10;
		if( number < 0 )
			g[k++] = 12;
		for( int i = 0; i < s.length(); i++ )
			g[k++] = s.charAt(i) - '0';
		return g;
	}

	/** The sum of glyph width + gap over the glyphs DrawNum draws. */
	public static int GetNumberWidth(myImage img, long number, int gap, boolean bSign)
	{
		int w = 0;
		for( int g : numGlyphs(number, bSign) )
			w += myImage.getWidth_Image(img, g) + gap;
		return w;
	}

	/** As Applet.DrawNumberDotSplit measures: the digits, a dotIdx glyph per three digits and a sign. */
	public static int GetNumberWidthSplit(myImage img, long number, int gap, boolean bSign, int dotIdx)
	{
		int w = GetNumberWidth(img, number, gap, false);
		// One dot per full three digits after the first: 1234567 has 7 digits and 2 dots.
		w += (Long.toString(Math.abs(number)).length() - 1) / 3 * (myImage.getWidth_Image(img, dotIdx) + gap);
		if( bSign && number != 0 )
			w += GetNumberWidth(img, 0, gap, false) + gap;
		return w;
	}

	public static void DrawNum(myImage img, int x, int y, int pal, int number, int ancX, int ancY, int gap, boolean bSign)
	{
		DrawNum_Ex(img, x, y, pal, number, ancX, ancY, 100, 100, gap, bSign, 0, null);
	}

	/** Draws the number left to right, anchored on its width (ancX) and glyph height (ancY). */
	public static void DrawNum_Ex(myImage img, int x, int y, int pal, int number, int ancX, int ancY, int scaleX, int scaleY, int gap, boolean bSign, int unused, PixelOp op)
	{
		if( img == null || gg == null )
			return;
		// The whole scaled width is anchored once here. Each glyph is then drawn left-anchored
		// from x.
		x = anc(x, GetNumberWidth(img, number, gap, bSign) * scaleX / 100, ancX);
		for( int g : numGlyphs(number, bSign) )
		{
			DrawImageScale(img, x, y, g, pal, 0, scaleX, scaleY, 0, ancY, 0, 0, op);
			// Glyph width and gap are scaled together and truncated per glyph. The sum can differ
			// slightly from the scaled total used for the anchor.
			x += (myImage.getWidth_Image(img, g) + gap) * scaleX / 100;
		}
	}
}
