/*
 * It asserts nothing, so it passes unless launching throws. Texts are printed depth first, in
 * child order.
 */
package com.tools.magicfluids.live.wallpaper

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Starts the launcher activity in Robolectric and prints its texts. Run by name only (README). */
@RunWith(RobolectricTestRunner::class)
class StartApp {
    @Test
    fun start() {
        val app = RuntimeEnvironment.getApplication()
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        // Resolving the class by name avoids hard-coding a screen. asSubclass fails if the
        // launcher is not an Activity.
        val screen = Class.forName(launch.component!!.className).asSubclass(Activity::class.java)
        print(Robolectric.buildActivity(screen, launch).setup().get().window.decorView)
    }

    private fun print(view: View) {
        // isShown also needs every ancestor to be visible, so text inside hidden containers is
        // skipped.
        if (view is TextView && view.isShown) println(view.text)
        if (view is ViewGroup) (0 until view.childCount).forEach { print(view.getChildAt(it)) }
    }
}
