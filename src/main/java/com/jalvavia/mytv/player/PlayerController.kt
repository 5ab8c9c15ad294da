/*
 * Keeps the activity, its binding and the PlaybackManager, and passes player calls straight to the
 * ExoPlayer: prepare loads the host movie's stream URI, and play and stop act on that player. The
 * init step gives all ten control buttons one shared focus listener.
 */
package com.jalvavia.mytv.player

import android.view.View
import app.ui.binding.PlayerControllerBinding
import com.google.android.exoplayer2.MediaItem
import playback.PlaybackManager

/** Runs the player controls' actions for the host's movie and labels the focused control. */
class PlayerController(
    @JvmField val host: PlayerActivity,
    @JvmField val binding: PlayerControllerBinding,
    @JvmField val playbackManager: PlaybackManager,
) {
    @JvmField
    val fragmentManager = host.supportFragmentManager

    init {
        val focusChangeListener = ExoMediaControllerFocusChangeListener(this)
        with(binding) {
            listOf(playButton, forwardButton, rewindButton, previousButton, nextButton, audios, subtitles, sizes, infoButton, stopButton)
        }.forEach { it.setOnFocusChangeListener(focusChangeListener) }
    }

    fun getCurrentPosition() = playbackManager.player.currentPosition

    fun prepare() {
        // Reads host.movie, so the lateinit movie must already be set; PlayerActivity sets it
        // before it builds this controller.
        playbackManager.player.setMediaItem(MediaItem.fromUri(host.movie.streamUri))
        playbackManager.player.prepare()
    }

    fun play() = playbackManager.player.play()

    fun stop() = playbackManager.player.stop()
}

fun View.show() {
    visibility = View.VISIBLE
}

/**
 * GONE, unlike INVISIBLE, takes the view out of layout, so the views around it reflow.
 */
fun View.hide() {
    visibility = View.GONE
}
