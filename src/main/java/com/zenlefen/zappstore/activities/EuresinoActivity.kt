/*
 * Shows a single button that, after a 2000 ms loader, passes an Intent for Ci_Enter_Activity to
 * the interstitial manager instead of starting it directly. A banner manager is created in
 * onResume and torn down through destroyIronSource in onPause.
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

class EuresinoActivity : AppCompatActivity() {

    lateinit var adManager: BannerAdManager

    lateinit var interstitialAdManager: InterstitialAdManager

    /**
     * Pairs with onResume, which creates a fresh banner manager each time the screen returns.
     */
    override fun onPause() {
        super.onPause()
        adManager.destroyIronSource()
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_euresino)



        // Taken once in onCreate and reused by every button press.
        interstitialAdManager = InterstitialAdManager.getInstance()


        findViewById<Button>(R.id.btn_conn).setOnClickListener {

            showLoader()


            // Inside this lambda, this is the activity. The intent is passed to showInterstitial,
            // and startActivity is not called here. hideLoader runs right after that call returns.
            Handler(Looper.getMainLooper()).postDelayed({
                val intent = Intent(this, Ci_Enter_Activity::class.java)

                interstitialAdManager.showInterstitial(this, intent)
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

        //Show Banner Ad
        adManager = BannerAdManager(this, findViewById(R.id.ll_banner))
    }
}
