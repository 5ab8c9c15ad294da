/*
 * Records each selected or clicked row position under the profile key given to setup, then passes
 * the position on to the caller's callbacks. saveLastPosition reads back the entry for the current
 * key.
 */
package com.jalvavia.customview.smartlistview

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.AdapterView
import android.widget.ListView

/**
 * A list that reports selected and clicked rows, and remembers the last such position per
 * profile, so that a refreshed list can come back where it was.
 */
class SmartListView(context: Context, attrs: AttributeSet?) : ListView(context, attrs) {
    /**
     * Holds one entry per profile key; a later selection or click under the same key overwrites
     * the earlier position.
     */
    private val lastPositions = mutableMapOf<String, Int>()
    private var profileKey = ""

    /** The last position selected or clicked under the current profile, 0 when none. */
    val saveLastPosition: Int
        get() = lastPositions[profileKey] ?: 0

    /**
     * Calling setup again replaces both listeners and the current key, while positions stored
     * under other keys stay in the map. For example, a click on row 3 under key 7 makes
     * saveLastPosition return 3 while key 7 is current.
     */
    fun setup(
        onItemSelected: ((Int) -> Unit)? = null,
        onItemSelectedClicked: (Int) -> Unit,
        profileKey: String,
    ) {
        this.profileKey = profileKey
        onItemSelectedListener = object : OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                lastPositions[profileKey] = position
                onItemSelected?.invoke(position)
            }

            // Losing the selection leaves the stored position as it was.
            override fun onNothingSelected(parent: AdapterView<*>?) = Unit
        }
        setOnItemClickListener { _, _, position, _ ->
            lastPositions[profileKey] = position
            onItemSelectedClicked(position)
        }
    }
}
