/*
 * Reacts to focus changes on the player controller's buttons and can be passed wherever a (View,
 * Boolean) -> Unit focus callback is expected. When a control gains focus, it is scaled up and the
 * controller's single infoText view is shown with a label chosen by the control's id. That same
 * text view is then re-anchored beneath the control. When focus is lost, the scale is undone and
 * the text is hidden, so the one label follows focus from control to control.
 */
package com.jalvavia.mytv.player

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.storm.scof.R

internal class ExoMediaControllerFocusChangeListener(
    private val controller: PlayerController
) : (View, Boolean) -> Unit {
    override fun invoke(v: View, hasFocus: Boolean) {
        if (hasFocus) {
            controller.binding.infoText.show()
            // The focused control grows to 110%. The else branch returns it to 100%, so the two
            // scale values must stay paired.
            v.animate().scaleX(1.1f).scaleY(1.1f).start()
            // Ids not listed here keep whatever text was last set, but the label is still shown
            // and moved under that view.
            when (v.id) {
                R.id.play_button -> {
                    controller.binding.infoText.text =
                        v.context.getString(R.string.play_pause)
                }

                R.id.forward_button -> {
                    controller.binding.infoText.text = v.context.getString(R.string.forward)
                }

                R.id.rewind_button -> {
                    controller.binding.infoText.text = v.context.getString(R.string.rewind)
                }

                R.id.previous_button -> {
                    controller.binding.infoText.text = v.context.getString(R.string.previous)
                }

                R.id.next_button -> {
                    controller.binding.infoText.text = v.context.getString(R.string.next)
                }

                R.id.audios -> {
                    controller.binding.infoText.text = v.context.getString(R.string.audios)
                }

                R.id.subtitles -> {
                    controller.binding.infoText.text =
                        v.context.getString(R.string.subtitles)
                }

                R.id.sizes -> {
                    controller.binding.infoText.text =
                        v.context.getString(R.string.subtitles_off)
                }

                R.id.info -> {
                    controller.binding.infoText.text = v.context.getString(R.string.info)
                }

                R.id.stop_button -> {
                    controller.binding.infoText.text =
                        v.context.getString(R.string.stop)
                }
                else -> Unit
            }
            // Anchor the info text to the focused control
            val layoutParams =
                controller.binding.infoText.layoutParams as ConstraintLayout.LayoutParams
            // Ties the label's horizontal edges to the focused view and its top to that view's
            // bottom. Reassigning layoutParams below requests a new layout, which is what makes
            // the new constraints take effect.
            layoutParams.endToEnd = v.id
            layoutParams.startToEnd = v.id
            layoutParams.startToStart = v.id
            layoutParams.topToBottom = v.id
            controller.binding.infoText.layoutParams =
                layoutParams
        } else {
            v.animate().scaleX(1f).scaleY(1f).start()
            controller.binding.infoText.hide()
        }
    }
}
