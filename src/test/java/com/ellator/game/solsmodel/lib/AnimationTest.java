/*
 * Plays a loaded animation container through KeyAniManager twice on a bitmap canvas, and checks
 * when drawing stops and what the edge inputs return.
 */
package com.ellator.game.solsmodel.lib;

import static org.junit.Assert.*;

import android.graphics.Bitmap;
import android.graphics.Canvas;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import com.ellator.game.solsmodel.Applet;
import com.ellator.game.solsmodel.ResourceManager;

@RunWith(RobolectricTestRunner.class)
public class AnimationTest {

	// EvtAction's stage-clear loop: Update then Paint until Paint signals the end; the reused
	// container, whose image lasts the whole animation, must play again once only its tick is reset.
	@Test
	public void stageClearEndsPastKeyEndAndReplaysAfterTickReset() {
		Applet.assetM = RuntimeEnvironment.getApplication().getAssets();
		ResourceManager.init_viewRes(10);
		KeyAniManager.initialize();
		Bitmap bmp = Bitmap.createBitmap(720, 1280, Bitmap.Config.ARGB_8888);
		Graph.setGraphics(new Canvas(bmp));
		AniContainer ani = ClbLoader.CreateAniContainer(10409);
		// Stretching the first resource's end frame to key_end keeps the image alive through every
		// tick that is drawn.
		ani.resList_mid[0].end_frame = ani.aniObj.key_end;
		for (int round = 0; round < 2; round++) {
			ani.tick = 0;
			int frames = 0;
			while (true) {
				AniContainer.Update(ani);
				bmp.eraseColor(0);
				// A positive return ends the round; until then, the centre pixel must be painted
				// after each erase.
				if (KeyAniManager.Paint_OP_Container_Ani(ani, ani.tick, 360, 640, 0, 100, 100, 0, 0, 0, 0, -16777216L) > 0)
					break;
				assertNotEquals(0, bmp.getPixel(360, 640));
				frames++;
			}
			assertEquals(0, bmp.getPixel(360, 640));
			// In both rounds, exactly key_end ticks are drawn before the paint reports the end.
			assertEquals(ani.aniObj.key_end, frames);
			assertTrue(frames < 65);
		}
		assertNotNull(ani.resList_mid[0]);
		assertEquals(1, KeyAniManager.Paint_OP_Container_Ani(null, 0, 0, 0, 0, 100, 100, 0, 0, null));
		// A negative tick returns 0 and draws nothing, unlike a null container, which returns 1.
		assertEquals(0, KeyAniManager.Paint_OP_Container_Ani(ani, -1, 0, 0, 0, 100, 100, 0, 0, null));
	}
}
