/*
 * Robolectric tests for the channel screens: the channel list in Ci_Enter_Activity, the play/pause
 * toggle and activate button on FollowActivity, and the rate-us links on HerActivity. Navigation
 * is checked through the shared helpers, so each screen change is expected 2000 ms after the tap,
 * with the loader showing meanwhile. The activate button is also expected to show an interstitial
 * before HerActivity opens.
 */
package com.zenlefen.zappstore

import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.zenlefen.zappstore.activities.Ci_Enter_Activity
import com.zenlefen.zappstore.activities.FollowActivity
import com.zenlefen.zappstore.activities.HerActivity
import com.zenlefen.zappstore.activities.SquareImageView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ChannelScreensTest {
    @Test
    fun channelListShowsTenSquareRowsInOrderAndARowOpensFollow() {
        val list = open<Ci_Enter_Activity>()
        val grid = list.findViewById<RecyclerView>(R.id.Gridviewchan)
        val adapter = grid.adapter!!
        // Each position is bound into a freshly created holder of view type 0, so all ten names
        // are read even for rows that are not laid out on screen.
        val names = (0 until adapter.itemCount).map {
            adapter.createViewHolder(grid, 0).also { holder -> adapter.bindViewHolder(holder, it) }
                .itemView.findViewById<TextView>(R.id.chanName).text.toString()
        }
        assertEquals(listOf("Channel (244P)", "Channel (360P)", "Channel (720P)", "Channel (1080P)", "Channel MAX1",
            "Channel MAX2", "Channel MAX3", "Channel MAX4", "Channel MAX5", "Channel MAXHD"), names)

        // Running the looper for zero time runs the tasks already due, letting pending layout
        // finish so the rows have real sizes.
        runFor(0)
        // The third laid-out row, Channel (720P) while the list is unscrolled; its first child
        // must be the square image.
        val row = grid.getChildAt(2)
        val image = (row as ViewGroup).getChildAt(0) as SquareImageView
        assertTrue(image.width > 0)
        assertEquals(image.width, image.height)
        row.performClick()
        assertLoaderThenStarts(FollowActivity::class.java, list)
    }

    @Test
    fun playArrowTogglesTheIconAndTheActivatedText() {
        val follow = open<FollowActivity>()
        val play = follow.findViewById<ImageView>(R.id.Play_Arrow)
        val text = follow.findViewById<TextView>(R.id.ActivitTEXT)
        assertEquals(R.drawable.ic_pause, shadowOf(play.drawable).createdFromResId)
        assertEquals(View.GONE, text.visibility)
        play.performClick()
        assertEquals(R.drawable.ic_play_arrow, shadowOf(play.drawable).createdFromResId)
        assertEquals(View.VISIBLE, text.visibility)
        play.performClick()
        assertEquals(R.drawable.ic_pause, shadowOf(play.drawable).createdFromResId)
        assertEquals(View.GONE, text.visibility)
    }

    @Test
    fun activateLeadsThroughTheInterstitialToRateUs() {
        assertInterstitialBefore(HerActivity::class.java, open<FollowActivity>(), R.id.ActiveButton)
    }

    @Test
    fun rateUsOpensTheStoreAppOrElseTheStorePage() {
        val her = open<HerActivity>()
        // With activity checking on, starting an intent that no activity can handle fails, so only
        // the schemes registered by handle can be opened.
        shadowOf(her.application).checkActivities(true)
        fun handle(scheme: String) {
            val app = ComponentName("store.$scheme", "store.$scheme.View")
            shadowOf(her.packageManager).addActivityIfNotPresent(app)
            shadowOf(her.packageManager).addIntentFilterForActivity(app,
                IntentFilter(Intent.ACTION_VIEW).apply { addCategory(Intent.CATEGORY_DEFAULT); addDataScheme(scheme) })
        }
        // Only an http handler exists here, so a market link cannot start and the tap is expected
        // to end on the web store page.
        handle("http")
        her.findViewById<TextView>(R.id.clickhere).performClick()
        assertEquals("http://play.google.com/store/apps/details?id=com.zenlefen.zappstore",
            shadowOf(her).nextStartedActivity.dataString)

        // Once a market handler is also registered, the star tap is expected to open the market
        // link instead.
        handle("market")
        her.findViewById<ImageView>(R.id.starr).performClick()
        assertEquals("market://details?id=com.zenlefen.zappstore", shadowOf(her).nextStartedActivity.dataString)
    }
}
