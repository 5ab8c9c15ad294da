/*
 * Turns the intent's title and stream URI into a Movie and builds an ExoPlayer. The player is
 * shown by a StyledPlayerView without its own controls, and the data-bound control layout is
 * stacked over it in one FrameLayout. PlayerController reaches the player through a
 * PlaybackManager, and onDestroy releases the player.
 */
package com.jalvavia.mytv.player

import android.os.Bundle
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import app.ui.binding.PlayerControllerBinding
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.ui.StyledPlayerView
import com.jalvavia.tvmanager.data.movie.Movie
import com.storm.scof.R
import playback.PlaybackManager

/** Plays the movie given by the intent's title and stream URI under the player controls. */
class PlayerActivity : AppCompatActivity() {
    lateinit var movie: Movie
    lateinit var binding: PlayerControllerBinding
    private lateinit var player: ExoPlayer

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Both extras are required: if either is missing, !! throws and onCreate fails.
        movie = Movie(intent.getStringExtra(EXTRA_TITLE)!!, intent.getStringExtra(EXTRA_URI)!!)
        player = ExoPlayer.Builder(this).build()
        val root = FrameLayout(this)
        root.addView(StyledPlayerView(this).also {
            // The built-in controls are switched off because the bound layout supplies its own.
            it.useController = false
            it.player = player
        })
        // attachToParent is true, so the control layout is added after the player view and sits
        // above it.
        binding = DataBindingUtil.inflate(layoutInflater, R.layout.player_controller, root, true)
        setContentView(root)
        binding.setPlayerController(PlayerController(this, binding, PlaybackManager(player)))
        binding.setMovie(movie)
    }

    override fun onDestroy() {
        player.release()
        super.onDestroy()
    }

    companion object {
        const val EXTRA_TITLE = "title"
        const val EXTRA_URI = "uri"
    }
}
