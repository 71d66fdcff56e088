/*
 * Creates an IronSource banner for the hosting screen, starts loading it, logs whether the load
 * succeeded or failed, and makes it the only child of the given LinearLayout. The constructor does
 * all of this at once, so the context it receives must be an Activity. destroyIronSource releases
 * the banner from the most recent load.
 */
package com.zenlefen.zappstore.activities;

import android.app.Activity;
import android.content.Context;
import android.util.Log;
import android.widget.LinearLayout;

import com.ironsource.mediationsdk.ISBannerSize;
import com.ironsource.mediationsdk.IronSource;
import com.ironsource.mediationsdk.IronSourceBannerLayout;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.sdk.BannerListener;

public class BannerAdManager {
    private static final String TAG = "BannerAdManager";

    Context context;
   /**
    * Holds the banner from the latest LoadIronSourceBanner call, which is the one
    * destroyIronSource releases.
    */
   IronSourceBannerLayout banner;
    public BannerAdManager(Context context, LinearLayout ll_banner) {
        this.context = context;

        LoadIronSourceBanner(ll_banner);

    }



    public void LoadIronSourceBanner(LinearLayout ll_banner) {
         // Throws ClassCastException if the stored context is not an Activity.
         banner = IronSource.createBanner(
                (Activity) context,
                ISBannerSize.BANNER
        );

        IronSource.loadBanner(banner);


        // Both load outcomes are logged at error level under TAG, and click and screen events are
        // ignored.
        banner.setBannerListener(new BannerListener() {
            @Override
            public void onBannerAdLoaded() {
                Log.e(TAG, "onBannerAdLoaded: ");
            }

            @Override
            public void onBannerAdLoadFailed(IronSourceError ironSourceError) {
                Log.e(TAG, "onBannerAdLoadFailed: "+ironSourceError.getErrorMessage());
            }

            @Override
            public void onBannerAdClicked() {

            }

            @Override
            public void onBannerAdScreenPresented() {

            }

            @Override
            public void onBannerAdScreenDismissed() {

            }

            @Override
            public void onBannerAdLeftApplication() {

            }
        });

        // to remove
        ll_banner.removeAllViews();

        // to add layout banner to linear
        ll_banner.addView(banner);
    }

    public void destroyIronSource() {
        IronSource.destroyBanner(banner);
    }
}
