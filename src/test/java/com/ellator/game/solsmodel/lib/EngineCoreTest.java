/*
 * Unit checks of engine pieces, each test standing alone: the ClbUtil packed-value accessors and
 * memsets under a repeated key, the delayed user-event queue, image deletion from the resource
 * hash, touch-button hit tests and the report of a sound channel.
 */
package com.ellator.game.solsmodel.lib;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.Bitmap;

import com.ellator.game.solsmodel.Applet;
import com.ellator.game.solsmodel.ResourceManager;
import com.ellator.game.solsmodel.TouchScreen;
import com.ellator.game.solsmodel.canvas.Canvas_Popup;
import com.ellator.game.solsmodel.cdata.Sound;
import com.ellator.game.solsmodel.cons;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class EngineCoreTest {
	// The key as Applet builds testValue: 60 copies of cons.TEST_VALUE.
	static byte[] key() {
		// Each byte is the low 8 bits of one character of cons.TEST_VALUE, cycling through the
		// string, so the key is 60 times its length.
		byte[] k = new byte[cons.TEST_VALUE.length() * 60];
		for (int i = 0; i < k.length; i++) k[i] = (byte) cons.TEST_VALUE.charAt(i % cons.TEST_VALUE.length());
		return k;
	}

	@Test
	public void cipherRoundTripsEachTypeAndKeepsZero() {
		byte[] k = key();
		int packed = ClbUtil.PackValueCipher(k, 123456789);
		assertNotEquals(123456789, packed);
		assertEquals(123456789, ClbUtil.GetUnpackValueCipher(k, packed));
		assertEquals((byte) -77, ClbUtil.GetUnpackValueCipher(k, ClbUtil.PackValueCipher(k, (byte) -77)));
		assertEquals((short) -30000, ClbUtil.GetUnpackValueCipher(k, ClbUtil.PackValueCipher(k, (short) -30000)));
		assertEquals(-1234567890123L, ClbUtil.GetUnpackValueCipher(k, ClbUtil.PackValueCipher(k, -1234567890123L)));
		// Zero unpacks to zero, so a freshly zeroed array reads back as all zeros.
		assertEquals(0, ClbUtil.GetUnpackValueCipher(k, 0));

		// Element arrays: what Set stored, and 0 where nothing was written (past the key's length too).
		int[] ints = new int[2500];
		short[] shorts = new short[5];
		long[] longs = new long[5];
		// Index 2499 is the last of 2500 slots; its neighbour 2498, never written, reads back as
		// 0.
		ClbUtil.SetPackCipherByIntArrayIndex(k, ints, 2499, -42);
		ClbUtil.SetPackCipherByShortArrayIndex(k, shorts, 3, (short) 10000);
		ClbUtil.SetPackCipherByLongArrayIndex(k, longs, 4, (byte) 7);
		assertEquals(-42, ClbUtil.GetUnpackCipherByIntArrayIndex(k, ints, 2499));
		assertEquals(0, ClbUtil.GetUnpackCipherByIntArrayIndex(k, ints, 2498));
		assertEquals(10000, ClbUtil.GetUnpackCipherByShortArrayIndex(k, shorts, 3));
		assertEquals(7L, ClbUtil.GetUnpackCipherByLongArrayIndex(k, longs, 4));

		// Byte arrays take byte offsets for the 1-, 2- and 4-byte accessors.
		byte[] data = new byte[100];
		// The offsets count bytes: the 4-byte value fills 4 to 7, the 2-byte one fills 8 and 9,
		// and the single byte fills 10, so none of them overlap.
		ClbUtil.SetPackCipherByArrayIndex4(k, data, 4, -5);
		ClbUtil.SetPackCipherByArrayIndex2(k, data, 8, (short) -300);
		ClbUtil.SetPackCipherByArrayIndex(k, data, 10, 200);
		assertEquals(-5, ClbUtil.GetUnpackCipherByArrayIndex4(k, data, 4));
		assertEquals(-300, ClbUtil.GetUnpackCipherByArrayIndex2(k, data, 8));
		// 200 does not fit a signed byte, so it reads back as (byte) 200, that is -56.
		assertEquals((byte) 200, ClbUtil.GetUnpackCipherByArrayIndex(k, data, 10));
	}

	@Test
	public void memsetsFillTheRangeOnly() {
		byte[] k = key();
		byte[] data = new byte[100];
		ClbUtil.SetPackCipherByArrayIndex4(k, data, 8, 99);
		// The 1-byte memset of 0 reads back as 0 through the 4-byte accessor.
		ClbUtil.PackCipherArrayMemset(k, data, 0, 0, data.length);
		// Zeroing every byte one at a time also clears the 4-byte value stored at offset 8.
		assertEquals(0, ClbUtil.GetUnpackCipherByArrayIndex4(k, data, 8));
		// The arguments are key, array, value, start and count: value 100 fills offsets 20 to 24,
		// and offset 25 stays 0.
		ClbUtil.PackCipherArrayMemset(k, data, 100, 20, 5);
		assertEquals(100, ClbUtil.GetUnpackCipherByArrayIndex(k, data, 24));
		assertEquals(0, ClbUtil.GetUnpackCipherByArrayIndex(k, data, 25));

		int[] ints = new int[2500];
		ClbUtil.PackCipherIntArrayMemset(k, ints, 99 * 60 * 1000, 0, ints.length);
		assertEquals(99 * 60 * 1000, ClbUtil.GetUnpackCipherByIntArrayIndex(k, ints, 1777));
		short[] shorts = new short[2500];
		ClbUtil.PackCipherShortArrayMemset(k, shorts, 10000, 0, shorts.length);
		assertEquals(10000, ClbUtil.GetUnpackCipherByShortArrayIndex(k, shorts, 2499));
		long[] longs = new long[4];
		// Value 5 from index 1 for 2 slots covers indices 1 and 2, while index 3 stays 0.
		ClbUtil.PackCipherLongArrayMemset(k, longs, 5, 1, 2);
		assertEquals(5L, ClbUtil.GetUnpackCipherByLongArrayIndex(k, longs, 2));
		assertEquals(0L, ClbUtil.GetUnpackCipherByLongArrayIndex(k, longs, 3));
	}

	@Test
	public void eventsFireInOrderAfterTheirDelay() {
		ClbUserEventSystem.init();
		Applet.keyInput = 0;
		ClbUserEventSystem.sendUserEvent(100, 2, 0, 0, 0, 2, null);	// press key 2 on the second pass
		ClbUserEventSystem.sendUserEvent(100, 0, 0, 0, 0, 1, null);	// press key 0, then release it
		ClbUserEventSystem.sendUserEvent(101, 0, 0, 0, 0, 1, null);

		// The first pass leaves keyInput and the count at 0; after the second pass only bit 0x4 (1
		// << 2, key 2) is set, and the count reads -1 once every event has run.
		Applet.onEventCheck();
		assertEquals(0, Applet.keyInput);
		assertEquals(0, ClbUserEventSystem.getUserEventCount());
		Applet.onEventCheck();
		assertEquals(0x4, Applet.keyInput);
		assertEquals(-1, ClbUserEventSystem.getUserEventCount());

		// One event more than USEREVENT_MAXNUMBER is sent, yet the count stops at
		// USEREVENT_MAXNUMBER - 1.
		for (int i = 0; i <= cons.USEREVENT_MAXNUMBER; i++) ClbUserEventSystem.sendUserEvent(200, i, 0, 0, 0, 1, null);
		assertEquals(cons.USEREVENT_MAXNUMBER - 1, ClbUserEventSystem.getUserEventCount());
	}

	@Test
	public void hashDeleteFreesThroughTheDelegate() {
		ResourceManager.init_viewRes(10);
		ClbHash table = ResourceManager.imgResHashTable;
		ImgData a = new ImgData(), b = new ImgData();
		a.id = 3;
		b.id = 13;	// same bucket as 3
		a.imgs = new Bitmap[1];
		b.imgs = new Bitmap[1];
		table.Insert(a.id, a);
		table.Insert(b.id, b);

		// DeleteImage frees a's bitmaps and removes it from the table, so deleting it again fails,
		// while b in the same bucket keeps its bitmaps and can still be removed.
		assertTrue(ClbLoader.DeleteImage(a, table));
		assertNull(a.imgs);
		assertFalse(table.Delete(a));
		assertNotNull(b.imgs);
		assertTrue(table.Remove(b));
	}

	@Test
	public void pressOnAButtonGivesItsIdToTheCanvas() {
		TouchScreen.initialize();
		Canvas_Popup popup = new Canvas_Popup();
		popup.screenId = 40;
		TouchScreen.mButton[TouchScreen.button_count++].SetButton(16, 100, 100, 50, 40, 1, 1, 0, 7);
		TouchScreen.mButton[TouchScreen.button_count++].SetButton(17, 0, 0, 720, 1280, 0, 0, 0, 9);

		// The first button is centred on (100, 100) at 50 by 40, spanning x 75 to 125 and y 80 to
		// 120, so (110, 90) hits it and its param 7 is passed on.
		assertEquals(16, TouchScreen.CheckButton(110, 90, popup));	// first registered wins
		assertEquals(7, TouchScreen.paramStore);
		assertEquals(7, popup.menuSelect);
		// x 130 lies past 125, so the full-screen second button takes the press.
		assertEquals(17, TouchScreen.CheckButton(130, 90, popup));	// outside the centred 50x40
		assertTrue(TouchScreen.CheckBack());

		// After DeleteClrBtn, CheckBack turns false and a press hits no button, giving -1 both as
		// the result and as clk_value.
		TouchScreen.DeleteClrBtn();
		assertFalse(TouchScreen.CheckBack());
		assertEquals(-1, TouchScreen.CheckButton(130, 90, popup));
		assertEquals(-1, TouchScreen.clk_value);
	}

	// A sound effect played from the preloaded pool is reported on its channel until it is stopped.
	@Test
	public void poolSoundIsReportedOnItsChannel() {
		Applet.context = Robolectric.buildActivity(Activity.class).get();
		ClbSound.init();
		ClbSound.setVolume(3);
		Sound.init(71);
		// Index 5 played on channel 0 is reported on that channel until stop(0) sets it back to
		// -1.
		Sound.play(5, 0, false, 0);
		assertEquals(5, Sound.getCurPlayingIndex(0));
		Sound.stop(0);
		assertEquals(-1, Sound.getCurPlayingIndex(0));
	}
}
