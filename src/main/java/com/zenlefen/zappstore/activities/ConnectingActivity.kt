package com.zenlefen.zappstore.activities

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import com.zenlefen.zappstore.R

class ConnectingActivity : AppCompatActivity() {
    lateinit var adManager: BannerAdManager
    /**
     * Pairs with onResume: each resume builds a banner, and each pause destroys it.
     */
    override fun onPause() {
        super.onPause()
        adManager.destroyIronSource()
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.active_connecting)

        // A background thread ticks every 300 ms. After 101 ticks (about 30.3 s), it posts the
        // loader and navigation to the UI thread and stops. EuresinoActivity opens about 2 s
        // later, roughly 32.3 s after onCreate. Once the screen is destroyed, the thread stops and
        // nothing is opened.
        Thread(Runnable {
            var i = 0
            while (!isDestroyed) {
                i++
                Thread.sleep(300)

                runOnUiThread(Runnable {
                })

                // The check is i > 100 rather than i >= 100, so exactly 101 sleeps pass.
                if (i > 100) {
                    runOnUiThread(Runnable {

                        showLoader()

                        Handler(Looper.getMainLooper()).postDelayed({
                            if (!isDestroyed) startActivity(Intent(
                                this@ConnectingActivity,
                                EuresinoActivity::class.java
                            )
                            )

                            hideLoader()
                        }, 2000)

                    })

                    break
                }
            }
        }).start()

        //Animation
        val mText =findViewById<TextView>(R.id.ConnectingText)
        // The text fades in over 700 ms and then reverses forever, so one full blink takes 1400
        // ms. It starts after 20 ms.
        val anim: Animation = AlphaAnimation(0.0f, 1.0f)
        anim.duration = 700 //You can manage the time of the blink with this parameter
        anim.startOffset = 20
        anim.repeatMode = Animation.REVERSE
        anim.repeatCount = Animation.INFINITE
        mText.startAnimation(anim)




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
