/*
 * Shows one interstitial ad before a navigation and starts the target screen when that ad closes,
 * when it fails to show, or at once when none is ready. getInstance builds the single instance,
 * requests the first ad and registers the one listener. showInterstitial stores the target in the
 * static activity and intent fields, and the listener later reads them to call startActivity.
 * Every path that starts the screen also nulls activity. The close and failure paths request the
 * next ad, so one ad is normally loading or ready for the following call.
 */
package com.zenlefen.zappstore.activities;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.ironsource.mediationsdk.IronSource;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.sdk.InterstitialListener;

/**
 * Process-wide singleton that shows an IronSource interstitial before opening a screen. When no ad
 * is loaded, it opens the screen directly.
 */
public class InterstitialAdManager {
    private static InterstitialAdManager instance;
    Context context;

    private InterstitialAdManager() {

    }

    /**
     * Written only by showInterstitial and read by the listener's close and failure callbacks;
     * unlike activity, it stays set after a navigation.
     */
    static Intent intent;
    static Activity activity;
    private String TAG = "InterstitialAdManager";

    /**
     * The first call requests the first interstitial and registers the single listener. Later
     * calls return the same instance without loading again.
     */
    public static InterstitialAdManager getInstance() {
        if (instance == null) {
            instance = new InterstitialAdManager();
            // The ready report comes later through the listener, which is registered right after
            // this request.
            IronSource.loadInterstitial();
            IronSource.setInterstitialListener(new InterstitialListener() {
                public String TAG;

                @Override
                public void onInterstitialAdReady() {
                    Log.e(TAG, "onInterstitialAdReady: ");
                }

                @Override
                public void onInterstitialAdLoadFailed(IronSourceError ironSourceError) {
                    Log.e(TAG, "onInterstitialAdLoadFailed: "+ironSourceError.getErrorMessage());
                    Log.e(TAG, "onInterstitialAdLoadFailed: "+ironSourceError.toString());
                    Log.e(TAG, "onInterstitialAdLoadFailed: "+ironSourceError.getErrorCode());
                }

                @Override
                public void onInterstitialAdOpened() {
                    Log.e(TAG, "onInterstitialAdOpened: ");
                }

                // Closing the ad is what launches the pending screen, using the static activity
                // and intent saved by showInterstitial. Another interstitial is also requested for
                // the next show.
                @Override
                public void onInterstitialAdClosed() {
                    IronSource.loadInterstitial();
                    Log.e(TAG, "onInterstitialAdClosed: ");

                    IronSource.loadInterstitial();
                    // Example: with a ready ad, showInterstitial(line, an intent for
                    // StunnActivity) leads to opened, show succeeded and closed, and this line
                    // then starts StunnActivity.
                    activity.startActivity(intent);
                    activity = null;


                }

                @Override
                public void onInterstitialAdShowSucceeded() {
                    Log.e(TAG, "onInterstitialAdShowSucceeded: ");
                }

                @Override
                public void onInterstitialAdShowFailed(IronSourceError ironSourceError) {
                    Log.e(TAG, "onInterstitialAdShowFailed: "+ironSourceError.getErrorMessage());
                    Log.e(TAG, "onInterstitialAdShowFailed: "+ironSourceError.getErrorCode());
                    Log.e(TAG, "onInterstitialAdShowFailed: "+ironSourceError.toString());
                    // The ad did not show, so the pending screen opens now, and another ad is requested.
                    IronSource.loadInterstitial();
                    activity.startActivity(intent);
                    activity = null;

                }

                @Override
                public void onInterstitialAdClicked() {
                    Log.e(TAG, "onInterstitialAdClicked: ");
                }
            });
        }
        return instance;
    }

    /**
     * The target is kept in static fields so the close callback can start it later. Each call
     * overwrites the pair saved by the previous call; the activity is let go once the screen is started.
     */
    public void showInterstitial(Activity activity1, Intent intent1) {

        // Both fields are set before IronSource.showInterstitial runs, because the close or
        // failure callback that reads them may arrive during that very call.
        intent = intent1;
        activity = activity1;

        // When no ad is ready, navigation happens immediately with no ad shown.
        if (IronSource.isInterstitialReady()) {
            IronSource.showInterstitial();
        } else {
            // No load is requested on this path, so the next ad can only come from a load
            // requested earlier, such as the one after the previous close.
            activity1.startActivity(intent);
            activity = null;
        }

    }
}
