/*
 * Lists options in the one-line system row. The base getView sets the row's text from toString,
 * and this override then replaces it with the option's titleRes string.
 */
package ob

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView
import gb.SubSettingsItem

/** Rows show each option's title. */
class AppSubSettingsAdapter(context: Context, items: List<SubSettingsItem>) :
    ArrayAdapter<SubSettingsItem>(context, android.R.layout.simple_list_item_1, items) {

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View =
        (super.getView(position, convertView, parent) as TextView).apply {
            setText(getItem(position)!!.titleRes)
        }
}
