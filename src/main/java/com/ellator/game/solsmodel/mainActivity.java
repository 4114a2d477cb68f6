package com.ellator.game.solsmodel;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.PowerManager;
import android.provider.Settings;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.widget.FrameLayout;
import android.widget.Toast;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.ellator.game.solsmodel.cdata.GameNet;
import com.ellator.game.solsmodel.game.GameNetConnect;
import com.ellator.game.solsmodel.game.Game_Popup;
import com.ellator.game.solsmodel.game.SkillBox;
import com.ellator.game.solsmodel.lib.ClbUserEventSystem;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.games.Games;
import com.google.firebase.messaging.FirebaseMessaging;

import java.util.List;
import java.util.Locale;

/**
 * The launcher activity. It hosts the Applet SurfaceView as child 0 of gameView (ad banners are
 * added after it), forwards the life cycle and Android input to the game, and holds the calls
 * the game makes into Android: toasts, intents, Play Games and Play Billing.
 */
public class mainActivity extends Activity implements PurchasesUpdatedListener, BillingClientStateListener {
	/**
	 * Request code for the achievement and leaderboard screens.
	 */
	private static final int RC_PLAY_GAMES_UI = 9003;

	public static FrameLayout gameView;
	// FCM token; empty until one is known, and never null because its length is read.
	public static String gcmId = "";

	public PowerManager.WakeLock mWakeLock;
	public Handler myHandler;
	public String verName;

	private BillingClient billingClient;
	private GoogleApiClient gameClient;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		try {
			// Only used in the mail subject; a failed lookup leaves an empty version.
			verName = getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
		} catch (PackageManager.NameNotFoundException e) {
			verName = "";
		}

		// Message 17 comes from the game thread on the root screens: ask before leaving the game.
		myHandler = new Handler(Looper.getMainLooper()) {
			@Override
			public void handleMessage(Message msg) {
				if (msg.what == 17) {
					if (Applet.netManager.adControl.CheckExitNoticePopup()) {
						Applet.netManager.adControl.ShowExitNoticePopup();
					}
					new AlertDialog.Builder(mainActivity.this)
						.setMessage(Game_Popup.warnString[cons.WARN_GAME_EXIT])
						.setPositiveButton(android.R.string.ok, (d, w) -> {
							Applet.netManager.adControl.AppExitPrepare();
							Applet.postCloseApplet();
						})
						.setNegativeButton(android.R.string.cancel, null)
						.show();
				}
			}
		};

		// surfaceChanged acquires the lock on every call, so it must not count acquisitions.
		mWakeLock = ((PowerManager) getSystemService(POWER_SERVICE)).newWakeLock(
				PowerManager.SCREEN_BRIGHT_WAKE_LOCK | PowerManager.ON_AFTER_RELEASE, "solsmodel:game");
		mWakeLock.setReferenceCounted(false);

		fbrconfig.Initialize(this, getApplicationContext());
		// The push token goes to the game once known; NetworkManager.Update hands it on after startApp.
		FirebaseMessaging.getInstance().getToken().addOnCompleteListener(task -> {
			if (task.isSuccessful()) {
				gcmId = task.getResult();
				Applet.netManager.GcmRecieved();
			}
		});

		gameView = new FrameLayout(this);
		// Added first, so it stays child 0 beneath any ad banners added later.
		gameView.addView(new Applet(this));
		setContentView(gameView);

		// The ad networks read Applet.mainApp, and startApp (on surfaceCreated) needs them built.
		Applet.netManager.CreateInitialize(this);

		billingClient = BillingClient.newBuilder(this).setListener(this).build();
		billingClient.startConnection(this);

		gameClient = new GoogleApiClient.Builder(this).addApi(Games.API).addScope(Games.SCOPE_GAMES).build();
	}

	@Override
	protected void onStart() {
		super.onStart();
		Applet.netManager.OnStart();
	}

	@Override
	protected void onResume() {
		super.onResume();
		Applet.netManager.OnResume();
	}

	@Override
	protected void onPause() {
		super.onPause();
		Applet.pauseApp();
		Applet.netManager.OnPause();
		// The lock is not reference counted, so this one release undoes every acquire made by
		// surfaceChanged.
		mWakeLock.release();
	}

	@Override
	protected void onStop() {
		super.onStop();
		Applet.stopApp();
		Applet.netManager.OnStop();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		Applet.netManager.OnDestroy();
		Applet.assetPackManager.Destroy();
	}

	@Override
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		Applet.netManager.OnSaveInstanceState(outState);
	}

	@Override
	protected void onRestoreInstanceState(Bundle savedInstanceState) {
		super.onRestoreInstanceState(savedInstanceState);
		Applet.netManager.OnRestoreInstanceState(savedInstanceState);
	}

	// Touches are queued as game events in view pixels; the game thread scales them by
	// Applet.screen_ratio_x/y into the 720x1280 game space.
	@Override
	public boolean onTouchEvent(MotionEvent event) {
		int x = (int) event.getX();
		int y = (int) event.getY();
		// Only the primary pointer is followed: extra fingers' down and up events are ignored, and
		// moves report the first pointer's position.
		switch (event.getActionMasked()) {
		case MotionEvent.ACTION_DOWN:
			ClbUserEventSystem.sendUserEvent(cons.SYSEVT_POINTER_PRESS, x, y, 0, 0, 1, null);
			break;
		case MotionEvent.ACTION_MOVE:
			ClbUserEventSystem.sendUserEvent(cons.SYSEVT_POINTER_DRAG, x, y, 0, 0, 1, null);
			break;
		case MotionEvent.ACTION_UP:
		// A cancelled gesture ends as a release, so the game is never left with a pointer held
		// down.
		case MotionEvent.ACTION_CANCEL:
			ClbUserEventSystem.sendUserEvent(cons.SYSEVT_POINTER_RELEASE, x, y, 0, 0, 1, null);
			break;
		}
		return true;
	}

	// Back closes a full-screen ad first, asks to leave on the root screens, and is game key 17
	// (close) everywhere else.
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode != KeyEvent.KEYCODE_BACK) {
			return super.onKeyDown(keyCode, event);
		}
		if (Applet.netManager.adControl.onBackPressed()) {
			return true;
		}
		if (Applet.GetBackKeyExit()) {
			myHandler.sendEmptyMessage(17);
		} else {
			ClbUserEventSystem.sendUserEvent(cons.SYSEVT_KEY_PRESS, cons.KEY_CLR, 0, 0, 0, 1, null);
		}
		return true;
	}

	public String GetLocationLanguage() {
		// The ISO 639 language code, such as "en" or "ko".
		return Locale.getDefault().getLanguage();
	}

	public String GetUniquePhoneId() {
		// Changes after a factory reset.
		return Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID);
	}

	public String GetGmailAccount(int idx) {
		// An index past the last account gives an empty string; a negative index throws.
		Account[] accounts = AccountManager.get(this).getAccountsByType("com.google");
		return idx < accounts.length ? accounts[idx].name : "";
	}

	public void DrawToast(final String s) {
		// Posted to the UI thread, so the game thread can call it.
		runOnUiThread(() -> Toast.makeText(this, s, Toast.LENGTH_SHORT).show());
	}

	public void showToast(String s) {
		DrawToast(s);
	}

	public void MoveUrlPage(String url) {
		// Throws ActivityNotFoundException when no installed app handles the URL.
		startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
	}

	public void SendMail() {
		// mailto with no address, so the mail app opens with only the subject filled in: the app
		// name and version.
		Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:"));
		intent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.app_name) + " " + verName);
		startActivity(intent);
	}

	// Play Games sign-in; achievements and leaderboards open only once it is connected.
	public void GoogleLogin() {
		// connect runs asynchronously; isConnected stays false until it completes, and the two
		// requests below do nothing until then.
		runOnUiThread(() -> gameClient.connect());
	}

	public void RequestAchivements() {
		if (gameClient.isConnected()) {
			startActivityForResult(Games.Achievements.getAchievementsIntent(gameClient), RC_PLAY_GAMES_UI);
		}
	}

	public void RequestReaderboard() {
		if (gameClient.isConnected()) {
			startActivityForResult(Games.Leaderboards.getAllLeaderboardsIntent(gameClient), RC_PLAY_GAMES_UI);
		}
	}

	// Called from GameNetConnect.BuyLink on the game thread; the result comes to onPurchasesUpdated.
	public void IAP_popPurchaseDlg(String sku, String name, int kind, int index, float price) {
		// Only sku is used; name, kind, index and price are ignored. launchBillingFlow has to run
		// on the UI thread.
		runOnUiThread(() -> billingClient.launchBillingFlow(this,
				BillingFlowParams.newBuilder().setSku(sku).setType(BillingClient.SkuType.INAPP).build()));
	}

	// A purchase adds dia only when its signature verifies with the app's key; anything else ends
	// as a stopped purchase.
	@Override
	public void onPurchasesUpdated(int responseCode, List<Purchase> purchases) {
		// An error code and a null list both fall through to a stopped purchase.
		if (responseCode == BillingClient.BillingResponse.OK && purchases != null) {
			for (Purchase p : purchases) {
				boolean verified;
				try {
					// A malformed key or signature throws, and that counts as unverified.
					verified = BillingSecurity.verifyPurchase(GameNetConnect.base64EncodedPublicKey, p.getOriginalJson(), p.getSignature());
				} catch (Exception e) {
					verified = false;
				}
				// The first purchase that verifies and applies ends the method; any later ones are
				// neither applied nor consumed.
				if (verified && Applet.gameNet.gameNetConnect.BuyApplyByProductid(p.getSku())) {
					// Consumed only after the dia is added, so the item can be bought again; the
					// consume result is ignored.
					billingClient.consumeAsync(p.getPurchaseToken(), (code, token) -> {});
					Applet.skillBox.SetError(SkillBox.ERROR_BUY_DIA_THANKS, Applet.gameNet.storeSub, Applet.gameNet.storeParam, 0);
					return;
				}
			}
		}
		// Reached on an error, on a null or empty list, and when no purchase applied.
		Applet.gameNet.changeState(GameNet.NET_STATE_STOP_BUY, 0, 0);
	}

	@Override
	public void onBillingSetupFinished(int responseCode) {
	}

	@Override
	public void onBillingServiceDisconnected() {
	}
}
