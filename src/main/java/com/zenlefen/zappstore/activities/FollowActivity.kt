/*
 * Shows a play/pause icon next to a text that fades in and out, and a button that leads on to
 * HerActivity through the interstitial manager. onCreate finds the icon and the text inside
 * transitions_container and tags the icon with the ic_pause id. playArrowImage later reads that
 * tag to decide which icon to swap in. The button shows the loader, then after 2000 ms passes an
 * Intent for HerActivity to showInterstitial and hides the loader. Banners are created in onResume
 * and destroyed in onPause.
 */
package com.zenlefen.zappstore.activities

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.transition.Fade
import android.transition.Transition
import android.transition.TransitionManager
import android.transition.TransitionSet
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.interpolator.view.animation.LinearOutSlowInInterpolator
import com.zenlefen.zappstore.R

class FollowActivity : AppCompatActivity() {


    private  var transitionsContainer: ViewGroup? = null
    private var PlayStopImg: ImageView? = null
    private var ActiveText: TextView? = null
    /**
     * Starts false. playArrowImage flips it before it sets the text's visibility.
     */
    private var activeTextVisible = false
    lateinit var adManager: BannerAdManager
    override fun onPause() {
        super.onPause()
        adManager.destroyIronSource()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.active_follow)



        transitionsContainer = findViewById(R.id.transitions_container)



        // Both views are looked up inside the container. A null container leaves PlayStopImg and
        // ActiveText null.
        PlayStopImg = transitionsContainer?.findViewById(R.id.Play_Arrow)

        // The tag records which drawable is shown, because an ImageView does not report its
        // current resource id. playArrowImage casts the tag to Int, so it must be set before the
        // first tap.
        PlayStopImg?.setTag(R.drawable.ic_pause)


        ActiveText = transitionsContainer?.findViewById(R.id.ActivitTEXT)



        interstitialAdManager = InterstitialAdManager.getInstance()


        findViewById<Button>(R.id.ActiveButton).setOnClickListener {

            showLoader()


            Handler(Looper.getMainLooper()).postDelayed({
                val intent = Intent(this, HerActivity::class.java)

                interstitialAdManager.showInterstitial(this, intent)
                hideLoader()
            }, 2000)

        }
    }
    /**
     * The view argument is not used. Each call swaps the icon and flips activeTextVisible. From
     * the start state, the first tap shows ic_play_arrow and makes the text visible. The second
     * tap shows ic_pause and hides the text again.
     */
    fun playArrowImage(view: View?) {
        val p = PlayStopImg!!.tag as Int
        val transition: Transition = TransitionSet()
            .addTransition(Fade())
            .setInterpolator(LinearOutSlowInInterpolator())
        // Flipped before the branch, so both branches apply the new value to the text.
        activeTextVisible = !activeTextVisible
        when (p) {
            R.drawable.ic_pause -> {
                PlayStopImg!!.setImageResource(R.drawable.ic_play_arrow)
                PlayStopImg!!.setTag(R.drawable.ic_play_arrow)
                // Starting the delayed transition before the visibility change lets the Fade
                // animate the change rather than switching at once.
                TransitionManager.beginDelayedTransition(transitionsContainer!!, transition)
                ActiveText!!.visibility = if (activeTextVisible) View.VISIBLE else View.GONE
            }
            R.drawable.ic_play_arrow -> {
                PlayStopImg!!.setImageResource(R.drawable.ic_pause)
                PlayStopImg!!.setTag(R.drawable.ic_pause)
                TransitionManager.beginDelayedTransition(transitionsContainer!!, transition)
                ActiveText!!.visibility = if (activeTextVisible) View.VISIBLE else View.GONE
            }
        }
    }
    /**
     * Declared after its use but assigned in onCreate, before the button can fire.
     */
    lateinit var interstitialAdManager: InterstitialAdManager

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
