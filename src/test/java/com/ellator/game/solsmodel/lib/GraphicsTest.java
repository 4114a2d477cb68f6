/*
 * Robolectric tests of the drawing library, each drawing into the shared 720x1280 bitmap `frame`
 * and checking single pixels or counting inked pixels. Before each test, setUp points the loaders
 * at the app's assets, loads the view resources and initializes the text data. The tests cover the
 * frame path from back-image buffer to posted surface, paged word wrap, digit-glyph number widths
 * and placement, and the loader's fallbacks for missing files and null arguments.
 */
package com.ellator.game.solsmodel.lib;

import static org.junit.Assert.*;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.view.SurfaceView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import com.ellator.game.solsmodel.Applet;
import com.ellator.game.solsmodel.ResourceManager;

@RunWith(RobolectricTestRunner.class)
public class GraphicsTest {
	/**
	 * JUnit makes a new instance for each test, so every test starts from a fully transparent
	 * bitmap, which the zero counts from inked rely on.
	 */
	Bitmap frame = Bitmap.createBitmap(720, 1280, Bitmap.Config.ARGB_8888);

	@Before
	public void setUp() {
		Applet.assetM = RuntimeEnvironment.getApplication().getAssets();
		ResourceManager.init_viewRes(10);
		ClbTextData.initialize();
	}

	/**
	 * Counts pixels with nonzero alpha in the half-open box [x0,x1) by [y0,y1); for example,
	 * inked(0, 0, 300, 40) checks 12000 pixels.
	 */
	int inked(int x0, int y0, int x1, int y1) {
		int n = 0;
		for (int y = y0; y < y1; y++)
			for (int x = x0; x < x1; x++)
				if (Color.alpha(frame.getPixel(x, y)) != 0) n++;
		return n;
	}

	// A frame as Applet.updateDisplay drives it: the back-image buffer copied in, placeholders
	// drawn anchored (and by palette row), then posted; after the post nothing draws.
	@Test
	public void frameShowsPlaceholdersAtTheirAnchors() {
		Activity act = Robolectric.buildActivity(Activity.class).setup().get();
		Applet.surfaceView = new SurfaceView(act);	// not laid out yet: the display gives the size
		Graph.initialize(act, Applet.surfaceView.getHolder());
		// The view has no size yet, so the ratio comes from the display width: 720 game pixels
		// over the screen's pixel width.
		assertEquals(720f / act.getResources().getDisplayMetrics().widthPixels, Applet.screen_ratio_x, 1e-4);

		Graph.StartDrawImgBuffer();
		PixelOp op = new PixelOp();
		PixelOp.set(op, 0, 0, 0xFF0000FFL);
		Graph.FillRect_Ex(0, 0, Graph.lcd_w, Graph.lcd_h, 0, 0, 0, op);
		Graph.EndDrawImgBuffer();

		// From here on, draws go into `frame`, so the later pixel checks read what the frame path
		// produced.
		Graph.surfaceCanvas = new Canvas(frame);
		Graph.gg = Graph.surfaceCanvas;
		Graph.ResetClip();
		Graph.CopyImageFrameBuffer(Graph.lcd_cw, Graph.lcd_ch, 1, 1, 0);
		myImage arrow = ClbLoader.CreateImage(4213, 0, 0);	// 40x40, teal with a 2px border
		Graph.DrawImage(arrow, 100, 100, 0, 0, 0, 1, 1, 0, null);
		myImage btn = ClbLoader.CreateImage(1002, 255, 0);	// palette rows green, blue, orange, red
		Graph.DrawImage(btn, 700, 1200, 0, 3, 0, 2, 2, 0, null);
		Graph.FlushBackbuf();
		Graph.DrawImage(arrow, 300, 300, 0, 0, 0, 0, 0, 0, null);

		// The 40x40 arrow spans 80 to 119 around (100,100): 85 falls in its teal inside, 81 on its
		// border, and 79 on the blue fill copied from the buffer.
		assertEquals(Color.rgb(40, 170, 170), frame.getPixel(85, 85));
		assertNotEquals(Color.rgb(40, 170, 170), frame.getPixel(81, 85));
		assertEquals(0xFF0000FF, frame.getPixel(79, 85));
		assertEquals(Color.rgb(200, 60, 60), frame.getPixel(695, 1195));
		assertEquals(0xFF0000FF, frame.getPixel(701, 1201));
		// The arrow drawn after FlushBackbuf left no mark, so the blue fill shows at (310,310).
		assertEquals(0xFF0000FF, frame.getPixel(310, 310));
	}

	@Test
	public void wrappedTextDrawsItsFirstPage() {
		Graph.setGraphics(new Canvas(frame));
		Graph.SetColor(0xFFFFFFFF);
		// The width fits "aaa bbb" but not "aaa bbb ccc", so wrapping gives three lines; 80 pixels
		// at 40 per line show two of them, and rows 80 to 159 stay empty.
		int w = ClbTextData.GetStringWidth("aaa bbb") + 2;
		ClbTextData.SetTextIndex(1);
		ClbTextData.WordWrapingPage("aaa bbb ccc\\nddd", w, 80, 40, 1);
		assertEquals(3, ClbTextData.GetParsingTextTotalLine());
		ClbTextData.DrawCurPageText(0, 0, 0, 0, 40, -1);
		ClbTextData.SetTextIndex(0);
		assertTrue(inked(0, 0, 300, 40) > 0);
		assertTrue(inked(0, 40, 300, 80) > 0);
		assertEquals(0, inked(0, 80, 300, 160));
		assertTrue(ClbTextData.GetStringWidth("aaa bbb ccc") > w);
	}

	@Test
	public void numbersMeasureAndDrawOneGlyphPerDigit() {
		myImage font = ClbLoader.CreateImage(4000, 0, 0);	// 14 glyphs of 12x16
		assertEquals(12, myImage.getWidth_Image(font, 5));
		assertEquals(44, Graph.GetNumberWidth(font, 1234, -1, false));
		assertEquals(55, Graph.GetNumberWidth(font, 1234, -1, true));
		assertEquals(24, Graph.GetNumberWidth(font, -5, 0, false));
		// 1234567 is grouped as 1,234,567: seven digits and two separators, each 12 pixels wide,
		// 108 in all.
		assertEquals(7 * 12 + 2 * 12, Graph.GetNumberWidthSplit(font, 1234567, 0, false, 13));
		Graph.setGraphics(new Canvas(frame));
		Graph.DrawNum(font, 200, 100, 0, 1234, 2, 0, -1, false);
		// DrawNum places the 44-pixel-wide 1234 so that it ends at x 200, so ink lies only within
		// x 156 to 199.
		assertTrue(inked(156, 100, 200, 116) > 0);
		assertEquals(0, inked(0, 90, 156, 130) + inked(200, 90, 300, 130));
	}

	@Test
	public void loaderFallsBackForMissingFilesAndIgnoresNullDeletes() {
		// A missing image yields a 32-wide magenta placeholder, not null.
		myImage img = ClbLoader.CreateImage(99999);
		assertEquals(32, myImage.getWidth_Image(img, 3));
		assertEquals(0xFFFF00FF, ((ImgData)img).imgs[0].getPixel(0, 0));
		assertFalse(ClbLoader.DeleteImage(null, ResourceManager.imgResHashTable));
		assertFalse(ClbLoader.DeleteAniContainer(null, ResourceManager.imgResHashTable));
		assertFalse(ClbLoader.DeleteMyViewResource(null, ResourceManager.imgResHashTable));
		assertNull(ClbLoader.getFileLineString("data/none.bin", 0));
		assertNull(ClbLoader.getFileStringsByLine("data/none.bin"));
		assertNull(ClbLoader.Load_FileData_byName("data/none.bin"));

		// The flag is reset before the asserts so that later tests load normally; even with it
		// set, the sheet's bitmap is mutable.
		ClbLoader.bImmutableImage = true;
		ImgData sheet = (ImgData)ClbLoader.CreateImage(800);
		ClbLoader.bImmutableImage = false;
		assertTrue(sheet.imgs[0].isMutable());
		assertEquals(1274, sheet.imgs[0].getWidth());
		assertEquals(690, sheet.imgs[0].getHeight());
	}
}
