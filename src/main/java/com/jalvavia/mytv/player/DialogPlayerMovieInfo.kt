/*
 * Builds an AlertDialog whose title is the movie's title, with no message and no buttons.
 */
package com.jalvavia.mytv.player

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import com.jalvavia.tvmanager.data.movie.Movie

/** Shows the movie's title. */
class DialogPlayerMovieInfo(private val movie: Movie) : DialogFragment() {
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        AlertDialog.Builder(requireContext()).setTitle(movie.title).create()
}
