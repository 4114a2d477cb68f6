package com.ellator.game.solsmodel;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.os.Looper;
import android.provider.Settings;
import android.view.MotionEvent;
import android.view.SurfaceHolder;

import java.io.FileOutputStream;
import java.lang.reflect.Proxy;
import java.time.Duration;
import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.atomic.AtomicInteger;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * Runs the game under Robolectric, doing the host's part that Robolectric leaves out: it gives the
 * device an ANDROID_ID, builds mainActivity, hands the game a 720x1280 display (a SurfaceHolder over
 * a Bitmap) and delivers surfaceCreated/surfaceChanged. The game loop then runs for start.ms
 * milliseconds; each tap of start.taps ("x,y@n;...", game coordinates) goes down once frame n is
 * shown and up 3 frames later, through mainActivity's touch handling; the frames listed in
 * start.frames ("n,...") are saved as target/start-frame-n.png. With no properties it is the quick
 * start-up test.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w720dp-h1280dp-port-mdpi")
public class Start {
	// The display lives as long as the game's static state: Graph keeps the first holder it gets.
	private static final AtomicInteger shown = new AtomicInteger();
	private static final Set<Integer> save = new HashSet<>();
	private static SurfaceHolder display;
	private mainActivity activity;

	/** A device has an ANDROID_ID; Robolectric's is null. */
	public static void deviceId() {
		Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(),
				Settings.Secure.ANDROID_ID, "5d3e9a1c7b2f4e60");
	}

	public mainActivity launch() {
		deviceId();
		activity = Robolectric.buildActivity(mainActivity.class).setup().get();
		if (display == null) {
			display = bitmapDisplay();
		}
		Applet.surHolder = display;
		Applet applet = (Applet) mainActivity.gameView.getChildAt(0);
		applet.surfaceCreated(display);
		applet.surfaceChanged(display, PixelFormat.RGBA_8888, 720, 1280);
		return activity;
	}

	private static SurfaceHolder bitmapDisplay() {
		Bitmap bitmap = Bitmap.createBitmap(720, 1280, Bitmap.Config.ARGB_8888);
		Canvas canvas = new Canvas(bitmap);
		return (SurfaceHolder) Proxy.newProxyInstance(SurfaceHolder.class.getClassLoader(),
				new Class<?>[] {SurfaceHolder.class}, (proxy, method, args) -> {
			switch (method.getName()) {
			case "lockCanvas":
			case "lockHardwareCanvas":
				return canvas;
			case "unlockCanvasAndPost":
				int n = shown.incrementAndGet();
				if (save.contains(n)) {
					try (FileOutputStream out = new FileOutputStream("target/start-frame-" + n + ".png")) {
						bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
					}
				}
				return null;
			case "getSurfaceFrame":
				return new Rect(0, 0, 720, 1280);
			}
			return null;
		});
	}

	/**
	 * Starts the program as a fresh process would (the game's statics outlive Robolectric's reset,
	 * and only a process's first surface runs startApp), with its loop stopped.
	 */
	public static mainActivity launchAfresh() {
		Applet.surfaceCreateCount = 0;
		mainActivity activity = new Start().launch();
		Applet.CancelTimer(0);
		return activity;
	}

	/** Steps the game by hand, its loop stopped: main-thread messages, then a tick, n times. */
	public static void frames(int n) {
		for (int i = 0; i < n; i++) {
			shadowOf(Looper.getMainLooper()).idle();
			Applet.RefreshCB();
		}
	}

	/** Presses game key k on the active screen with the param its button gives, then steps a frame. */
	public static void key(int key, int param) {
		Applet.keyInput = 1 << key;
		TouchScreen.paramStore = param;
		Applet.CanvasInput(Applet.getActiveCanvasPtr());
		frames(1);
	}

	private void touch(int action, String[] xy) {
		activity.dispatchTouchEvent(MotionEvent.obtain(0, 0, action,
				Integer.parseInt(xy[0]) / Applet.screen_ratio_x, Integer.parseInt(xy[1]) / Applet.screen_ratio_y, 0));
	}

	@Test
	public void start() throws Exception {
		for (String n : System.getProperty("start.frames", "").split(",")) {
			if (!n.isEmpty()) save.add(Integer.parseInt(n));
		}
		String[] taps = System.getProperty("start.taps", "").split(";");
		launch();
		int first = shown.get();

		long end = System.currentTimeMillis() + Long.getLong("start.ms", 1000);
		int i = 0;
		int upAt = -1;
		while (System.currentTimeMillis() < end) {
			// The main looper's clock follows the run, so delayed messages come due as on a device.
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(5));
			if (i < taps.length && !taps[i].isEmpty()) {
				String[] tap = taps[i].split("@");
				if (upAt < 0 && shown.get() >= Integer.parseInt(tap[1])) {
					touch(MotionEvent.ACTION_DOWN, tap[0].split(","));
					upAt = shown.get() + 3;
				} else if (upAt >= 0 && shown.get() >= upAt) {
					touch(MotionEvent.ACTION_UP, tap[0].split(","));
					upAt = -1;
					i++;
				}
			}
			Thread.sleep(5);
		}
		Applet.CancelTimer(0);
		System.out.println("start: " + shown.get() + " frames shown, screen " + Applet.getActiveCanvasId());

		assertTrue(Applet.getCanvasStackCnt() > 0);
		assertTrue(shown.get() > first + 1);
	}
}
