/*
 * Exercises PlayerActivity's on-screen controls through its binding. The activity is opened with a
 * title and a file URI. The player is read from the controller's playbackManager. Clicks go
 * through click, which idles the main looper so posted work finishes before checks. The tests
 * cover the title text, seeking, play and stop, the info dialog, the focus animation with its
 * label, and clicks once the controller is removed.
 */
package com.jalvavia.mytv.player

import android.content.Intent
import android.os.Looper.getMainLooper
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.google.android.exoplayer2.Player
import com.storm.scof.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class PlayerTest {
    /**
     * JUnit creates a new instance per test, so every test gets its own freshly set-up activity
     * and player.
     */
    private val activity = Robolectric.buildActivity(
        PlayerActivity::class.java,
        Intent(RuntimeEnvironment.getApplication(), PlayerActivity::class.java)
            .putExtra(PlayerActivity.EXTRA_TITLE, "Big Buck Bunny")
            .putExtra(PlayerActivity.EXTRA_URI, "file:///movies/bunny.mp4"),
    ).setup().get()
    private val binding = activity.binding
    /**
     * The player is captured once here, so the last test can still inspect it after the controller
     * is cleared.
     */
    private val player = binding.playerController!!.playbackManager.player

    private fun View.click() {
        performClick()
        shadowOf(getMainLooper()).idle()
    }

    @Test
    fun showsTheMovieTitle() {
        shadowOf(getMainLooper()).idle()
        // The title sits in a bound view without an id, reached through its generated field.
        assertEquals("Big Buck Bunny", binding.mboundView1.text.toString())
    }

    @Test
    fun rewindAndForwardSeekTenSeconds() {
        // Play is clicked first so a media item is loaded before any seeking.
        binding.playButton.click()
        val playbackManager = binding.playerController!!.playbackManager
        playbackManager.seekTo(25000)
        binding.rewindButton.click()
        // 25000 − 10000 = 15000 ms.
        assertEquals(15000, player.currentPosition)
        playbackManager.seekTo(25000)
        binding.forwardButton.click()
        // 25000 + 10000 = 35000 ms.
        assertEquals(35000, player.currentPosition)
        // A null target leaves the position where it was, at 35000.
        playbackManager.seekTo(null)
        assertEquals(35000, player.currentPosition)
    }

    @Test
    fun playPreparesAndPlaysTheMovieAndStopStops() {
        binding.playButton.click()
        assertEquals("file:///movies/bunny.mp4", player.currentMediaItem!!.localConfiguration!!.uri.toString())
        assertTrue(player.playWhenReady)
        // Any state past IDLE is accepted, showing that prepare ran whether the player is
        // buffering, ready or ended.
        assertTrue(player.playbackState != Player.STATE_IDLE)
        binding.stopButton.click()
        assertEquals(Player.STATE_IDLE, player.playbackState)
    }

    @Test
    fun infoShowsTheMovieInADialog() {
        binding.infoButton.click()
        // The info button shows the dialog fragment under the tag "info". requireDialog throws if
        // no dialog was created.
        val dialog = (activity.supportFragmentManager.findFragmentByTag("info") as DialogPlayerMovieInfo).requireDialog()
        // alertTitle is the title view of an AlertDialog.
        assertEquals("Big Buck Bunny", dialog.findViewById<TextView>(R.id.alertTitle).text.toString())
    }

    @Test
    fun aFocusedControlGrowsAndShowsItsLabelBelowIt() {
        val button = binding.playButton
        // Calling the listener directly runs the focus behaviour without the view having to take
        // real focus.
        button.onFocusChangeListener.onFocusChange(button, true)
        // Scale changes are animated, so the clock is advanced a second to let the animation
        // finish.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertEquals(1.1f, button.scaleX, 0.001f)
        assertEquals(View.VISIBLE, binding.infoText.visibility)
        assertEquals("Play/Pause", binding.infoText.text.toString())
        val params = binding.infoText.layoutParams as ConstraintLayout.LayoutParams
        // The label's start and end are tied to the button's start and end, and its top to the
        // button's bottom, which centers it under the focused control.
        assertEquals(listOf(R.id.play_button, R.id.play_button, R.id.play_button), listOf(params.startToStart, params.endToEnd, params.topToBottom))

        button.onFocusChangeListener.onFocusChange(button, false)
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertEquals(1f, button.scaleX, 0.001f)
        assertEquals(View.GONE, binding.infoText.visibility)
    }

    @Test
    fun withNoControllerAClickDoesNothing() {
        binding.playerController!!.playbackManager.seekTo(25000)
        // With no controller bound, the clicks below reach no handler. Position, playback state
        // and the fragment manager stay as they were.
        binding.setPlayerController(null)
        listOf(binding.rewindButton, binding.playButton, binding.infoButton).forEach { it.click() }
        assertEquals(25000, player.currentPosition)
        assertEquals(Player.STATE_IDLE, player.playbackState)
        assertEquals(null, activity.supportFragmentManager.findFragmentByTag("info"))
    }
}
