/*
 * Finds the app's launcher entry point the way a home screen does, then drives it with Robolectric
 * and reports what it shows on standard output. The resolved class name feeds both the explicit
 * launch intent and the class that is built. printTexts walks the screen's views and then a
 * showing dialog's views. Native graphics mode lets the screenshot hold pixels that were really
 * drawn.
 */
package com.zenlefen.zappstore

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.test.platform.app.InstrumentationRegistry
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import java.io.File

/**
 * Starts the app as a launcher would (README: `mvn test -Dtest=StartApp`): resolves the MAIN/LAUNCHER
 * intent through the package manager, starts that activity, prints the texts of its screen and of any
 * dialog on it, and saves a screenshot to target/start-screen.png. Not in surefire's default test set.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp {
    @Test
    fun start() {
        val app = RuntimeEnvironment.getApplication()
        val launch = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.packageName)
        // Kotlin's !! throws a NullPointerException if this package has no MAIN/LAUNCHER activity.
        val info = app.packageManager.resolveActivity(launch, 0)!!.activityInfo
        launch.setClassName(info.packageName, info.name)
        val activity = Robolectric.buildActivity(Class.forName(info.name).asSubclass(Activity::class.java), launch).setup().get()
        println("Showing: ${activity.javaClass.simpleName}")
        printTexts(activity.window.decorView)
        // The latest dialog may be absent or already dismissed; only one still showing is printed.
        ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.let {
            println("Dialog:")
            printTexts(it.window!!.decorView)
        }
        val screenshot = InstrumentationRegistry.getInstrumentation().uiAutomation.takeScreenshot()
        File("target/start-screen.png").outputStream().use { screenshot.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Screenshot: target/start-screen.png")
    }

    private fun printTexts(view: View) {
        // isShown is false when this view or any ancestor is not visible, so hidden subtrees are
        // skipped.
        if (!view.isShown) return
        if (view is TextView) println("  ${view.text}")
        if (view is ViewGroup) for (i in 0 until view.childCount) printTexts(view.getChildAt(i))
    }
}
