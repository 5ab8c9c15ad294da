/*
 * Exposes the player for direct calls and adds a seekTo that accepts a nullable position.
 */
package playback

import com.google.android.exoplayer2.ExoPlayer

/** Plays through an ExoPlayer. */
class PlaybackManager(val player: ExoPlayer) {
    /** Seeks to the position in ms; a null position does nothing. */
    fun seekTo(position: Long?) {
        position?.let(player::seekTo)
    }
}
