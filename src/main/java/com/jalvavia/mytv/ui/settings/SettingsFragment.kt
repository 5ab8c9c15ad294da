/*
 * The navigation destination that clicking Edit categories reaches, as AppSettingsTest checks. Its
 * view is a bare TextView built in code, with no layout file.
 */
package com.jalvavia.mytv.ui.settings

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.storm.scof.R

/** The category editor's destination; it shows its title. */
class SettingsFragment : Fragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        TextView(requireContext()).apply { setText(R.string.edit_categories) }
}
