/*
 * Shared Robolectric helpers for the screen tests. They open activities, advance the main looper's
 * clock, and check the app's common navigation pattern: a loader shown for exactly 2000 ms before
 * the next screen starts. Each assertStarted pops the next recorded start, so every check consumes
 * one.
 */
package com.zenlefen.zappstore

import android.app.Activity
import android.os.Looper
import android.view.View
import com.ironsource.mediationsdk.IronSource
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** Creates, starts and resumes the screen, as its launch does. */
inline fun <reified T : Activity> open(): T = Robolectric.buildActivity(T::class.java).setup().get()

/** Runs the main looper for the given time, the clock moving with it. */
fun runFor(millis: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis))

fun loader(activity: Activity): View = activity.findViewById(R.id.loader)

/** Asserts that the next activity that [from] started is [screen]. */
fun assertStarted(screen: Class<out Activity>, from: Activity) =
    assertEquals(screen.name, shadowOf(from).nextStartedActivity?.component?.className)

/** The loader shows at once, and 2 s later [next] is started and the loader hides; [meanwhile] checks the wait. */
fun assertLoaderThenStarts(next: Class<out Activity>, from: Activity, meanwhile: () -> Unit = {}) {
    assertEquals(View.VISIBLE, loader(from).visibility)
    // 1999 ms and then 1 ms more pin the delay to exactly 2000 ms: a start one millisecond early
    // or late fails.
    runFor(1999)
    assertEquals(null, shadowOf(from).nextStartedActivity)
    meanwhile()
    runFor(1)
    assertStarted(next, from)
    assertEquals(View.GONE, loader(from).visibility)
}

/** Asks for an interstitial, taps [button], and checks that the ad is shown and, once closed, [next] opens. */
fun assertInterstitialBefore(next: Class<out Activity>, from: Activity, button: Int) {
    IronSource.loadInterstitial()
    from.findViewById<View>(button).performClick()
    // The ad requested above is ready at 1000 ms, inside the wait, so the show at the end of the
    // wait finds it.
    assertLoaderThenStarts(next, from) { assertTrue(IronSource.isInterstitialReady()) }
    // The show used up the ad, and the load requested by the close is still 1000 ms away.
    assertFalse(IronSource.isInterstitialReady())
}
