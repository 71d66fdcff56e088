/*
 * Shows three buttons that all lead to the same place through movenext. That path shows a loader,
 * waits 2000 ms on the main looper, and then starts ConnectingActivity. The banner manager follows
 * the same pattern as the other screens: built on resume, released on pause.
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

class StunnActivity : AppCompatActivity() {
    lateinit var adManager: BannerAdManager

    override fun onPause() {
        super.onPause()
        adManager.destroyIronSource()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_stunn)
        val btn1 = findViewById<Button>(R.id.btn1)
        val btn2 = findViewById<Button>(R.id.btn2)
        val btn3 = findViewById<Button>(R.id.btn3)
        btn1.setOnClickListener {
            movenext()
        }
        btn2.setOnClickListener {
            movenext()
        }
        btn3.setOnClickListener {
            movenext()
        }
    }

    /**
     * Every tap posts its own delayed start, and a tap made while the loader is up is not blocked.
     */
    fun movenext() {
        showLoader()
        val handler = Handler(Looper.getMainLooper())
        handler.postDelayed({
            val intent = Intent(this, ConnectingActivity::class.java)
            startActivity(intent)
            // The loader is hidden after the launch, so it is already gone when the user returns
            // here.
            hideLoader()
        }, 2000)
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
