/*
 * Manages one on-demand asset pack, photo_asset, through the Play asset delivery API. Init obtains
 * the AssetPackManager. checkOnDemand reports whether the pack is already on disk and otherwise
 * asks asynchronously for its state, which leads to registerListener registering the state
 * listener and requesting the download. The listener logs progress, shows a one-time cellular
 * confirmation when the download waits for Wi-Fi, and toasts on completion; Destroy unregisters
 * it. Every method that needs the manager does nothing, or returns an empty path, until Init has
 * run.
 */
package com.ellator.game.solsmodel;

import android.app.Activity;
import android.util.Log;

import com.google.android.play.core.assetpacks.AssetPackLocation;
import com.google.android.play.core.assetpacks.AssetPackManager;
import com.google.android.play.core.assetpacks.AssetPackManagerFactory;
import com.google.android.play.core.assetpacks.AssetPackState;
import com.google.android.play.core.assetpacks.AssetPackStateUpdateListener;
import com.google.android.play.core.assetpacks.AssetPackStates;
import com.google.android.play.core.assetpacks.model.AssetPackStatus;
import com.google.android.play.core.tasks.OnCompleteListener;
import com.google.android.play.core.tasks.OnSuccessListener;
import com.google.android.play.core.tasks.Task;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.apache.commons.io.FilenameUtils;

public class PlayAssetsManager
{
    private final String TAG = "PlayAssetsManager";
    private AssetPackManager assetPackManager;
    private final String DemandAssetPackName = "photo_asset";
    private AssetPackState assetPackState;
    private long totalSizeToDownloadInBytes = 0;
    /**
     * Set as soon as the confirmation dialog is requested and never cleared in this class, so the
     * dialog appears at most once per instance, even if it was denied.
     */
    private boolean waitForWifiConfirmationShown = false;

    public PlayAssetsManager(){}

    public void Init() {
        InitAssetManager();
    }

    public void InitAssetManager(){
        // Repeated calls keep the first manager instance.
        if (assetPackManager == null) {
            assetPackManager = AssetPackManagerFactory.getInstance(Applet.mainApp);
        }
    }

    private void showWifiConfirmationDialog() {
        if(assetPackManager == null) return;
        if(!waitForWifiConfirmationShown) {
            assetPackManager.showCellularDataConfirmation(Applet.mainApp).addOnSuccessListener(new OnSuccessListener<Integer>() {
                @Override
                public void onSuccess(Integer resultCode) {

                    // Accepting resumes through registerListener, which requests the download
                    // again if the pack is still not on disk.
                    if(resultCode == Activity.RESULT_OK) {
                        Log.d(TAG, "Confirmation dialog has been accepted.");
                        registerListener();
                    }
                    else if(resultCode == Activity.RESULT_CANCELED) {
                        Log.d(TAG, "Confirmation dialog has been denied by the user.");

                        Applet.mainApp.showToast("Please Connect to Wifi to begin app files to download");
                    }
                }
            });
            waitForWifiConfirmationShown = true;
        }
    }

    private void registerListener() {

        if(assetPackManager == null) return;

        String absAssetPath = getAbsoluteAssetPath(DemandAssetPackName, "");
        // An empty or one-character path means the pack has no location yet, since
        // getAbsoluteAssetPath returns an empty string in that case. The null check covers a null
        // result from FilenameUtils.concat.
        if(absAssetPath == null || absAssetPath.length() < 2){
            Log.d(TAG, "registerListener() Start");

            assetPackManager.registerListener(assetPackStateUpdateListener);

            List<String> dockingStations = new ArrayList<>();
            dockingStations.add(DemandAssetPackName);

            // Request the asset pack download.
            assetPackManager.fetch(dockingStations);

            Log.d(TAG, "registerListener() fetch");

            Applet.mainApp.showToast("Start downloading game resources..");
        }
    }

    /**
     * Returns true only when the pack is already on disk. Otherwise it starts an asynchronous
     * state query and returns false at once, so a later call is needed to see the pack as present.
     */
    public boolean checkOnDemand(){
        String absAssetPath = getAbsoluteAssetPath(DemandAssetPackName, "");
        if(absAssetPath != null && absAssetPath.length() >= 2) {
            return true;
        }
        getPackStates(DemandAssetPackName);
        return false;
    }

    private void getPackStates(String assetPackName) {
        if(assetPackManager == null) return;
        assetPackManager.getPackStates(Collections.singletonList(assetPackName)).addOnCompleteListener(new OnCompleteListener<AssetPackStates>() {
            @Override
            public void onComplete(Task<AssetPackStates> task) {
                try {
                    // getResult throws if the query failed; the catch logs it, and no listener is
                    // registered. A missing entry for the pack name also leaves registration
                    // undone.
                    AssetPackStates assetPackStates = task.getResult();
                    assetPackState = assetPackStates.packStates().get(assetPackName);
                    if(assetPackState != null) {
                        Log.d(TAG, "getPackStates() registerListener");
                        // registerListener rechecks the pack location itself, so a pack that
                        // became available in the meantime is not fetched again.
                        registerListener();

                        Log.d(TAG, "status: " + assetPackState.status() + ", name: " + assetPackState.name() + ", errorCode: " + assetPackState.errorCode() +
                            ", bytesDownloaded: " + assetPackState.bytesDownloaded() + ", totalBytesToDownload: " + assetPackState.totalBytesToDownload() +
                            ", transferProgressPercentage: " + assetPackState.transferProgressPercentage());
                    }
                }catch (Exception e) {
                    Log.d(TAG, e.getMessage());
                }
            }
        });
    }

    AssetPackStateUpdateListener assetPackStateUpdateListener = new AssetPackStateUpdateListener() {
        @Override
        public void onStateUpdate(AssetPackState assetPackState) {
            switch (assetPackState.status()) {
                case AssetPackStatus.PENDING:
                    Log.i(TAG, "Pending");
                    break;

                case AssetPackStatus.DOWNLOADING:
                    long downloaded = assetPackState.bytesDownloaded();
                    long totalSize = assetPackState.totalBytesToDownload();
                    // Example: 25,000,000 of 100,000,000 bytes logs 25.00. With a total of 0, the
                    // double division gives NaN or Infinity rather than an exception.
                    double percent = 100.0 * downloaded / totalSize;
                    Log.i(TAG, "PercentDone=" + String.format("%.2f", percent));
                    break;

                case AssetPackStatus.WAITING_FOR_WIFI:
                    // Only the first WAITING_FOR_WIFI update shows the dialog; later ones stop at
                    // the flag check.
                    showWifiConfirmationDialog();
                    break;

                case AssetPackStatus.COMPLETED:
                    Applet.mainApp.showToast("Downloaded all game resources.");
                    break;

                case AssetPackStatus.FAILED:
                    Log.e(TAG, String.valueOf(assetPackState.errorCode()));
                    break;

                case AssetPackStatus.CANCELED:
                    break;

                default:
                    break;
            }
        }
    };

    public String getAbsoluteAssetPath(String relativeAssetPath){
        return getAbsoluteAssetPath(DemandAssetPackName, relativeAssetPath);
    }
    public String getAbsoluteAssetPath(String assetPackName, String relativeAssetPath) {
        // Returns an empty string when the manager or the pack location is unavailable; callers
        // test for this by length.
        if(assetPackManager == null) return "";
        AssetPackLocation assetPackPath = assetPackManager.getPackLocation(assetPackName);
        if(assetPackPath == null)  {
            return "";
        }
        String assetsFolderPath = assetPackPath.assetsPath();
        // With an empty relative path the result is the assets folder path itself, which the
        // existence checks above rely on.
        return FilenameUtils.concat(assetsFolderPath, relativeAssetPath);
    }

    protected void Destroy()
    {
        if(assetPackManager != null){
            // Does nothing if Init never ran; otherwise removes the state listener that
            // registerListener added.
            assetPackManager.unregisterListener(assetPackStateUpdateListener);
        }
    }
}
