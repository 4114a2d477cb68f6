package com.ellator.game.solsmodel.social;

import static org.junit.Assert.*;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.ellator.game.solsmodel.Applet;
import com.ellator.game.solsmodel.Start;
import com.ellator.game.solsmodel.cons;
import com.ellator.game.solsmodel.mainActivity;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.net.ServerSocket;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class NetRwDataTest {

	@ClassRule
	public static TemporaryFolder tmp = new TemporaryFolder();
	static Process server;
	static String serverUrl;

	// The stand-in runs as its own program (its JDK TLS does not run beside Robolectric's provider), once
	// for the class: the default trust is read once, at the first HTTPS request of the JVM.
	@BeforeClass
	public static void startServer() throws Exception {
		// The server program gets "0" and the temporary folder; its first output line carries the
		// -D settings read below.
		server = new ProcessBuilder(new File(System.getProperty("java.home"), "bin/java").getPath(),
				"stubs/server/GameServer.java", "0", tmp.getRoot().getPath()).redirectErrorStream(true).start();
		// Only the first line is read; if the server prints nothing, line is null and the class
		// fails here.
		String line = new BufferedReader(new InputStreamReader(server.getInputStream())).readLine();
		// Every token from the first -D on must be -Dkey=value: the split keeps any further '=' in
		// the value, and a token without '=' throws.
		for (String option : line.substring(line.indexOf("-D")).split(" ")) {
			String[] kv = option.substring(2).split("=", 2);
			System.setProperty(kv[0], kv[1]);
		}
		serverUrl = System.getProperty("gameserver.url");
	}

	@AfterClass
	public static void stopServer() {
		server.destroy();
		// Clearing these does not undo trust already read, since the JVM reads it only once.
		System.clearProperty("gameserver.url");
		System.clearProperty("javax.net.ssl.trustStore");
		System.clearProperty("javax.net.ssl.trustStorePassword");
	}

	@Before
	public void setUp() {
		Start.deviceId();
		Applet.mainApp = Robolectric.buildActivity(mainActivity.class).get();
		Applet.context = Applet.mainApp;
		Applet.testValue = cons.TEST_VALUE.getBytes();
		Applet.userData.initialize();
		Applet.userData.pushId = "old-token";
		// Two different tokens, so the tests can tell whether the server's echo was applied.
		mainActivity.gcmId = "new-token";
	}

	// The token handed on through GcmRegistFinish goes out as a push update with the device's id (no
	// user id yet); the stand-in's echo becomes userData.pushId and is saved in file 11.
	@Test
	public void pushUpdateSavesTheEchoedPushId() throws Exception {
		// Set again in each test because the no-server test points it at a closed port, and test
		// order is not fixed.
		System.setProperty("gameserver.url", serverUrl);
		runPushRegistration();
		assertEquals("new-token", Applet.userData.pushId);
		Applet.userData.pushId = "";
		Applet.LoadFile(11, 0, 0);
		assertEquals("new-token", Applet.userData.pushId);
	}

	// From the program's start on a fresh install: the token reaches gcmId, the first update after
	// startApp starts init, and its answer saves the push id with the server's user number.
	@Test
	public void startRegistersTheTokenAndSavesIt() throws Exception {
		System.setProperty("gameserver.url", serverUrl);
		new Start().launch();
		// Polls up to 200 x 50 ms = 10 s, running any work queued on the main looper each round.
		for (int i = 0; i < 200 && Applet.netManager.netData.GetComplete() != 1; i++) {
			shadowOf(Looper.getMainLooper()).idle();
			Thread.sleep(50);
		}
		Applet.CancelTimer(0);
		assertTrue(mainActivity.gcmId.length() > 3);
		Applet.LoadFile(11, 0, 0);
		assertEquals(mainActivity.gcmId, Applet.userData.pushId);
		assertTrue(Applet.userData.GetUniqueNum() > 1000);
	}

	// No server: the empty answer parses to nothing, nothing is applied, and the queue still ends.
	@Test
	public void noServerLeavesThePushIdAndCompletes() throws Exception {
		// Binding port 0 gets a free port; closing it leaves a port that refuses connections.
		ServerSocket closed = new ServerSocket(0);
		closed.close();
		System.setProperty("gameserver.url", "https://127.0.0.1:" + closed.getLocalPort());
		runPushRegistration();
		assertEquals("old-token", Applet.userData.pushId);
	}

	private void runPushRegistration() throws InterruptedException {
		NetRwData net = Applet.netManager.netData;
		Applet.netManager.GcmRegistFinish(Applet.userData.pushId);
		// The update must already be running when GcmRegistFinish returns.
		assertEquals(1, net.GetNetRun());
		// Waits up to 10 s; the assert below fails if the queue never completes.
		for (int i = 0; i < 200 && net.GetComplete() != 1; i++)
			Thread.sleep(50);
		assertEquals(1, net.GetComplete());
	}
}
