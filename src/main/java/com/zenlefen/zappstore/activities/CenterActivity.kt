/*
 * Shows a privacy dialog until the user accepts it, then lets them move on to LineActivity. While
 * the "isPrivacyShown" flag in "MySharedPref" is false, onCreate shows a non-cancelable dialog.
 * Its Accept button stores the flag and its Cancel button closes the screen. The start button
 * shows the loader overlay, opens LineActivity 2000 ms later and then hides the overlay.
 */
package com.zenlefen.zappstore.activities

import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.method.ScrollingMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import com.zenlefen.zappstore.R

class CenterActivity : AppCompatActivity() {

     lateinit var bannerAdManager: BannerAdManager
    /**
     * Stores true under "isPrivacyShown". getIsPrivacyAccepted reads the same file and key, so
     * after this runs the dialog is skipped on later launches.
     */
    fun setIsPrivacyAccepted() {
        val preferences: SharedPreferences =
            getSharedPreferences("MySharedPref", Context.MODE_PRIVATE)
        val editor = preferences.edit()


        // Storing data into SharedPreferences
        editor.putBoolean("isPrivacyShown", true)

        // Apply the Changes
        editor.apply()
    }


    /**
     * Falls back to false when the key was never written, so a fresh install shows the dialog.
     */
    fun getIsPrivacyAccepted(): Boolean {
        val preference: SharedPreferences =
            getSharedPreferences("MySharedPref", MODE_PRIVATE)

        // Fetching the boolean value form sharedpreferences
        return preference.getBoolean("isPrivacyShown", false)
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_center)

        if (!getIsPrivacyAccepted()) {
            val builder = AlertDialog.Builder(this)
            // The layout is inflated with attachToRoot false, so the view takes the content root's
            // layout params but goes into the dialog rather than onto the screen.
            val viewGroup: ViewGroup = findViewById(android.R.id.content)
            val dialogView: View =
                LayoutInflater.from(viewGroup.context).inflate(R.layout.privacy_policy, viewGroup, false)

            builder.setView(dialogView)

            val dialog = builder.create()
            dialog.show()
            // With cancelable off, back presses and outside taps do not close the dialog, so only
            // the two buttons can.
            dialog.setCancelable(false)

            val contentTextView = dialogView.findViewById<TextView>(R.id.text)
            contentTextView.movementMethod = ScrollingMovementMethod()

            dialogView.findViewById<Button>(R.id.buttonCancel).setOnClickListener {
                // Handle cancel button
              dialog.dismiss()
              // The flag stays unset on this path, so the dialog appears again on the next launch.
              finish()
            }
            dialogView.findViewById<Button>(R.id.buttonAccept).setOnClickListener {
                dialog.dismiss()
                // Handle accept button
                setIsPrivacyAccepted()
            }
        }


        findViewById<Button>(R.id.startBTN).setOnClickListener {
            showLoader()

            Handler(Looper.getMainLooper()).postDelayed({
                startActivity(Intent(this@CenterActivity,LineActivity::class.java))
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


}
