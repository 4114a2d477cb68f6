package com.ellator.game.solsmodel;

import static org.junit.Assert.assertEquals;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.Purchase;
import com.ellator.game.solsmodel.cdata.GameNet;
import com.ellator.game.solsmodel.data.CharacterManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w720dp-h1280dp-port-mdpi")
public class StartTest {
	// The shop's dia purchase: billing answers unpaid, so it stops; a paid answer with a signature
	// the app's key does not verify stops too, and no dia is added either way.
	@Test
	public void purchaseStopsUnlessVerified() throws Exception {
		new Start().launch();
		Applet.CancelTimer(0);
		int dia = CharacterManager.defaultHeroData.GetDiaCnt();

		Applet.gameNet.BuyLink(0, 0, 0);
		assertEquals(GameNet.NET_STATE_STOP_BUY, Applet.gameNet.processId);

		Applet.gameNet.processId = 0;
		BillingClient.testPaid = new Purchase("{\"productId\":\"solsmodel.001\",\"purchaseToken\":\"t\"}", "c2lnbmF0dXJl");
		try {
			Applet.gameNet.BuyLink(0, 0, 0);
		} finally {
			BillingClient.testPaid = null;
		}
		assertEquals(GameNet.NET_STATE_STOP_BUY, Applet.gameNet.processId);
		assertEquals(dia, CharacterManager.defaultHeroData.GetDiaCnt());
	}
}
