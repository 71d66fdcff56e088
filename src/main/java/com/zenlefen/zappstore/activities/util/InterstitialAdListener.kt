/*
 * A callback with one hook, adClose, called when an interstitial closes.
 */
package com.zenlefen.zappstore.activities.util

interface InterstitialAdListener {
    fun adClose()
}
