/*
 * Shows a screen whose star image and "click here" text both open this app's store listing. Each
 * first tries the market link and falls back to the web listing when no installed app handles that
 * link. A banner ad manager is built on every resume and released through destroyIronSource on
 * every pause.
 */
package com.zenlefen.zappstore.activities

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity

import com.zenlefen.zappstore.R

class HerActivity : AppCompatActivity() {
    /**
     * Assigned in onResume. Android only calls onPause after onResume, so onPause always finds
     * this set.
     */
    lateinit var adManager: BannerAdManager

    override fun onPause() {
        super.onPause()
        adManager.destroyIronSource()
    }

    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_her)
        var star = findViewById<ImageView>(R.id.starr)

        star.setOnClickListener {

            // packageName is this app's own id, so the listing shown is always this app's.
            val uri: Uri = Uri.parse("market://details?id=$packageName")
            val goToMarket = Intent(Intent.ACTION_VIEW, uri)
            // NO_HISTORY drops the store screen once the user leaves it. NEW_DOCUMENT together
            // with MULTIPLE_TASK opens it in a task of its own, not on top of this activity.
            goToMarket.addFlags(
                Intent.FLAG_ACTIVITY_NO_HISTORY or
                        Intent.FLAG_ACTIVITY_NEW_DOCUMENT or
                        Intent.FLAG_ACTIVITY_MULTIPLE_TASK
            )
            try {
                startActivity(goToMarket)
            } catch (e: ActivityNotFoundException) {
                startActivity(
                    Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse("http://play.google.com/store/apps/details?id=$packageName")
                    )
                )
            }
        }
        var clickHere = findViewById<TextView>(R.id.clickhere)
        // Repeats the star's listener step for step, so a change to one should be copied to the
        // other.
        clickHere.setOnClickListener {

            val uri: Uri = Uri.parse("market://details?id=$packageName")
            val goToMarket = Intent(Intent.ACTION_VIEW, uri)
            goToMarket.addFlags(
                Intent.FLAG_ACTIVITY_NO_HISTORY or
                        Intent.FLAG_ACTIVITY_NEW_DOCUMENT or
                        Intent.FLAG_ACTIVITY_MULTIPLE_TASK
            )
            try {
                startActivity(goToMarket)
            } catch (e: ActivityNotFoundException) {
                startActivity(
                    Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse("http://play.google.com/store/apps/details?id=$packageName")
                    )
                )
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // A fresh manager replaces the one released in onPause each time the screen comes back.
        adManager = BannerAdManager(this, findViewById(R.id.ll_banner))
    }
}
