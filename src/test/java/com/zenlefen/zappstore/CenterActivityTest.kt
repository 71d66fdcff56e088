/*
 * Robolectric tests of CenterActivity's privacy dialog and its start button. The dialog must be
 * accepted before the screen can be used, and it is remembered once accepted. The start button
 * shows the loader and opens LineActivity 2 s later.
 */
package com.zenlefen.zappstore

import android.app.Dialog
import android.widget.Button
import android.widget.TextView
import com.zenlefen.zappstore.activities.CenterActivity
import com.zenlefen.zappstore.activities.LineActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class CenterActivityTest {
    /**
     * Fails the test if the newest dialog is not showing.
     */
    private fun privacyDialog(): Dialog = ShadowDialog.getLatestDialog().also { assertTrue(it.isShowing) }

    @Test
    fun privacyDialogStaysUntilAcceptedAndNotAgainAfter() {
        val center = open<CenterActivity>()
        val dialog = privacyDialog()
        assertEquals(center.getString(R.string.privacy_policy_text), dialog.findViewById<TextView>(R.id.text).text.toString())
        // A back press leaves the dialog showing, so it can only be left through its buttons.
        dialog.onBackPressed()
        assertTrue(dialog.isShowing)

        dialog.findViewById<Button>(R.id.buttonAccept).performClick()
        assertFalse(dialog.isShowing)
        assertFalse(center.isFinishing)
        // A second CenterActivity shows no dialog of its own: the latest dialog is still the
        // accepted one.
        open<CenterActivity>()
        assertSame(dialog, ShadowDialog.getLatestDialog())
    }

    @Test
    fun cancelClosesTheScreenAndTheDialogComesBack() {
        val center = open<CenterActivity>()
        val dialog = privacyDialog()
        dialog.findViewById<Button>(R.id.buttonCancel).performClick()
        assertTrue(center.isFinishing)
        // Cancel stored no acceptance, so the new screen builds and shows a fresh dialog.
        open<CenterActivity>()
        assertNotSame(dialog, privacyDialog())
    }

    @Test
    fun startShowsTheLoaderThenOpensLineActivity() {
        val center = open<CenterActivity>()
        center.findViewById<Button>(R.id.startBTN).performClick()
        assertLoaderThenStarts(LineActivity::class.java, center)
    }
}
