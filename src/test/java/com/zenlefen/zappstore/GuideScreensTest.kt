/*
 * Robolectric tests for the guide flow from LineActivity through StunnActivity, ConnectingActivity
 * and EuresinoActivity to the channel list, plus the banner every screen carries. They rely on the
 * IronSource stub's timing: an interstitial becomes ready 1000 ms after a load, a show opens and
 * closes within the call, and a destroyed banner is removed from its parent. Only the connecting
 * test runs on the wall clock, sleeping and idling the looper instead of advancing its clock.
 */
package com.zenlefen.zappstore

import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.animation.Animation
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import com.ironsource.mediationsdk.IronSource
import com.ironsource.mediationsdk.IronSourceBannerLayout
import com.zenlefen.zappstore.activities.Ci_Enter_Activity
import com.zenlefen.zappstore.activities.ConnectingActivity
import com.zenlefen.zappstore.activities.EuresinoActivity
import com.zenlefen.zappstore.activities.FollowActivity
import com.zenlefen.zappstore.activities.HerActivity
import com.zenlefen.zappstore.activities.LineActivity
import com.zenlefen.zappstore.activities.StunnActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class GuideScreensTest {
    @Test
    fun everyScreenPlacesABannerOnResumeAndDestroysItOnPause() {
        for (screen in listOf(LineActivity::class.java, StunnActivity::class.java, ConnectingActivity::class.java,
                EuresinoActivity::class.java, Ci_Enter_Activity::class.java, FollowActivity::class.java, HerActivity::class.java)) {
            val controller = Robolectric.buildActivity(screen).setup()
            val banners = controller.get().findViewById<LinearLayout>(R.id.ll_banner)
            // The screen's class name is the failure message, telling which of the seven screens
            // broke.
            assertEquals(screen.name, 1, banners.childCount)
            val first = banners.getChildAt(0)
            assertTrue(first is IronSourceBannerLayout)
            controller.pause()
            assertEquals(screen.name, 0, banners.childCount)
            controller.resume()
            assertEquals(screen.name, 1, banners.childCount)
            // A different view proves that resume creates a new banner instead of re-adding the
            // destroyed one.
            assertNotSame(first, banners.getChildAt(0))
        }
    }

    @Test
    fun lineShowsAReadyInterstitialBeforeStunnAndOpensAtOnceWithNoneOrAFailedShow() {
        val line = open<LineActivity>()
        assertInterstitialBefore(StunnActivity::class.java, line, R.id.next)

        // The ad that closed asks for the next one, which takes a moment: none is ready now.
        line.interstitialAdManager.showInterstitial(line, Intent(line, StunnActivity::class.java))
        // The load requested on close needs 1000 ms, so showInterstitial starts Stunn itself, and
        // the runFor below reaches exactly that load.
        assertStarted(StunnActivity::class.java, line)
        runFor(1000)
        assertTrue(IronSource.isInterstitialReady())

        // A ready ad that fails to show still lets Stunn open, and another ad is asked for.
        IronSource.failNextInterstitialShow()
        line.interstitialAdManager.showInterstitial(line, Intent(line, StunnActivity::class.java))
        // The failure callback starts Stunn and requests a load, so after 1000 ms an ad is ready
        // again.
        assertStarted(StunnActivity::class.java, line)
        runFor(1000)
        assertTrue(IronSource.isInterstitialReady())
    }

    @Test
    fun euresinoConnectsThroughTheInterstitialToTheChannelList() {
        assertInterstitialBefore(Ci_Enter_Activity::class.java, open<EuresinoActivity>(), R.id.btn_conn)
    }

    @Test
    fun eachGuideButtonLeadsToConnecting() {
        for (button in listOf(R.id.btn1, R.id.btn2, R.id.btn3)) {
            val stunn = open<StunnActivity>()
            stunn.findViewById<Button>(button).performClick()
            assertLoaderThenStarts(ConnectingActivity::class.java, stunn)
        }
    }

    @Test
    fun connectingBlinksThenOpensEuresinoAfterAbout30SecondsUnlessLeft() {
        val started = System.currentTimeMillis()
        val left = Robolectric.buildActivity(ConnectingActivity::class.java).setup()
        // A second screen is built and destroyed before its wait ends; the last check expects it
        // to start nothing.
        val connecting = open<ConnectingActivity>()
        left.pause().stop().destroy()
        assertEquals(Animation.INFINITE, connecting.findViewById<TextView>(R.id.ConnectingText).animation.repeatCount)
        // Polls every 100 ms of real time, idling the main looper so tasks posted by the screen's
        // timer run, and gives up after 45 s.
        while (loader(connecting).visibility != View.VISIBLE && System.currentTimeMillis() - started < 45_000) {
            Thread.sleep(100)
            shadowOf(Looper.getMainLooper()).idle()
        }
        assertTrue(System.currentTimeMillis() - started >= 30_300)
        assertLoaderThenStarts(EuresinoActivity::class.java, connecting)
        Thread.sleep(1000)
        runFor(2000)
        // The extra real and looper time gives the destroyed screen, which was built first and so
        // would be due earlier, room to start something if its wait were still pending.
        assertEquals(null, shadowOf(left.get()).nextStartedActivity)
    }
}
