/*
 * Shows a screen with a next button and a banner ad. Pressing next shows a loader overlay for 2000
 * ms. It then hands an intent for StunnActivity, with this activity, to the shared interstitial
 * manager. The banner manager is rebuilt on each resume and released on each pause.
 */
package com.zenlefen.zappstore.activities

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.Button

import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout

import com.zenlefen.zappstore.R

class LineActivity : AppCompatActivity() {
    lateinit var adManager: BannerAdManager
    override fun onPause() {
        super.onPause()
        adManager.destroyIronSource()
    }

    /**
     * Taken from getInstance in onCreate, so every LineActivity uses the same manager.
     */
    lateinit var interstitialAdManager: InterstitialAdManager
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_line)

        interstitialAdManager = InterstitialAdManager.getInstance()
        val nextButton = findViewById<Button>(R.id.next)
        nextButton.setOnClickListener {
            showLoader()
            val handler = Handler(Looper.getMainLooper())
            // Runs on the main looper, so the view and ad calls inside stay on the UI thread.
            handler.postDelayed({
                val intent = Intent(this, StunnActivity::class.java)
                // StunnActivity is not started here. The intent goes to showInterstitial together
                // with this activity.
                interstitialAdManager.showInterstitial(this, intent)
                // This runs as soon as showInterstitial returns, not when any ad is closed.
                hideLoader()
            }, 2000)
        }
    }

    fun showLoader() {
        findViewById<ConstraintLayout>(R.id.loader).visibility = View.VISIBLE
    }

    fun hideLoader() {
        findViewById<ConstraintLayout>(R.id.loader).visibility = View.GONE
    }

    override fun onResume() {
        super.onResume()
        adManager = BannerAdManager(this, findViewById(R.id.ll_banner))
    }
}
