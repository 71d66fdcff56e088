// Stand-in for the IronSource ad SDK (an ad service, not rebuilt here): it serves blank ads without
// a network, with only the members that the app calls.
package com.ironsource.mediationsdk;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.sdk.InterstitialListener;

public final class IronSource {
    /** How long an interstitial takes to load. */
    private static final long INTERSTITIAL_LOAD_MILLIS = 1000;

    private static InterstitialListener interstitialListener;
    private static boolean interstitialReady;
    private static boolean nextShowFails;

    private IronSource() {
    }

    public static IronSourceBannerLayout createBanner(Activity activity, ISBannerSize size) {
        return new IronSourceBannerLayout(activity, size);
    }

    /** Reports the load to the banner's listener once this call has returned, unless destroyed. */
    public static void loadBanner(IronSourceBannerLayout banner) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (banner.listener != null) banner.listener.onBannerAdLoaded();
        });
    }

    public static void destroyBanner(IronSourceBannerLayout banner) {
        banner.destroy();
    }

    public static void setInterstitialListener(InterstitialListener listener) {
        interstitialListener = listener;
    }

    /** One interstitial is ready a moment later; another load while one is ready keeps just one. */
    public static void loadInterstitial() {
        // Here loading never fails and needs no network: after 1000 ms an ad is always ready,
        // whereas the real SDK fetches one and may call onInterstitialAdLoadFailed.
        new Handler(Looper.getMainLooper()).postDelayed(() -> {
            interstitialReady = true;
            if (interstitialListener != null) interstitialListener.onInterstitialAdReady();
        }, INTERSTITIAL_LOAD_MILLIS);
    }

    public static boolean isInterstitialReady() {
        return interstitialReady;
    }

    /** Set by a test's own call only: the next show fails and uses up the ready interstitial, as a real show can. */
    public static void failNextInterstitialShow() {
        nextShowFails = true;
    }

    /** Uses up the ready interstitial: it opens and, being blank, closes at once. */
    public static void showInterstitial() {
        if (interstitialListener == null) return;
        if (!interstitialReady || nextShowFails) {
            interstitialReady = nextShowFails = false;
            interstitialListener.onInterstitialAdShowFailed(new IronSourceError(509, "No interstitial ad is ready"));
            return;
        }
        interstitialReady = false;
        interstitialListener.onInterstitialAdOpened();
        interstitialListener.onInterstitialAdShowSucceeded();
        interstitialListener.onInterstitialAdClosed();
    }
}
