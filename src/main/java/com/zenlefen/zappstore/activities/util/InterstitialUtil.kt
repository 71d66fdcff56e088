/*
 * A contract for loading an interstitial, with the outcome reported through an
 * InterstitialAdListener.
 */
package com.zenlefen.zappstore.activities.util

interface InterstitialUtil {
    fun loadInterstitial(interstitialAdListener: InterstitialAdListener)
}
