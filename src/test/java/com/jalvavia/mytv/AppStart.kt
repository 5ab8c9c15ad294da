/*
 * Launches either the main screen or the player under Robolectric and prints the visible view
 * tree, one line per view, as indented class names with any text they show. Each test builds its
 * activity through setup(), which takes it to the resumed state. It then hands the window's decor
 * view to show, which drains the main looper before print walks the views depth-first.
 */
package com.jalvavia.mytv

import android.content.Intent
import android.os.Looper.getMainLooper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.children
import com.jalvavia.extension.sharedPreferences
import com.jalvavia.mytv.player.PlayerActivity
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * Starts the app in Robolectric and prints what the screen shows; run by the README's start
 * commands (-Dtest=AppStart#launcher, -Dtest=AppStart#player), not by the test suite.
 */
@RunWith(RobolectricTestRunner::class)
class AppStart {
    /**
     * One application context serves both tests, both for the preference write and for the player
     * intent.
     */
    private val context = RuntimeEnvironment.getApplication()

    @Test
    fun launcher() {
        // The portal screens leave the current profile here.
        context.sharedPreferences().edit().putString("portalUrl", """{"id":1}""").commit()
        // The decor view is the window's root, so the printout also covers the window's own
        // wrapper views, not just the activity layout.
        show(Robolectric.buildActivity(MainActivity::class.java).setup().get().window.decorView)
    }

    @Test
    fun player() {
        // The same title and file URI that PlayerTest uses, so the printout matches the screen
        // those tests check.
        val intent = Intent(context, PlayerActivity::class.java)
            .putExtra(PlayerActivity.EXTRA_TITLE, "Big Buck Bunny")
            .putExtra(PlayerActivity.EXTRA_URI, "file:///movies/bunny.mp4")
        show(Robolectric.buildActivity(PlayerActivity::class.java, intent).setup().get().window.decorView)
    }

    private fun show(root: View) {
        // Runs everything queued on the main looper, so updates that views post during startup are
        // applied before anything is printed.
        shadowOf(getMainLooper()).idle()
        println("---- screen ----")
        print(root, 0)
    }

    private fun print(view: View, depth: Int) {
        // Returning here skips the whole subtree of an invisible or gone view, not just the view
        // itself.
        if (view.visibility != View.VISIBLE) return
        // A TextView, or any subclass such as a button, showing "Play" prints as "…: Play". Empty
        // text or a non-text view prints only the class name.
        val text = (view as? TextView)?.text?.takeIf { it.isNotEmpty() }?.let { ": $it" } ?: ""
        println("  ".repeat(depth) + view.javaClass.simpleName + text)
        (view as? ViewGroup)?.children?.forEach { print(it, depth + 1) }
    }
}
