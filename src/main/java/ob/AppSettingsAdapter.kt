/*
 * Extends ArrayAdapter over the two-line system row. The base getView inflates or reuses the row
 * and fills text1 from toString. This override then replaces text1 with the title and a start
 * icon, and fills text2.
 */
package ob

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView
import pb.SettingsItem

/** Rows show each setting's icon and title, with its current value below. */
class AppSettingsAdapter(context: Context, items: List<SettingsItem>) :
    ArrayAdapter<SettingsItem>(context, android.R.layout.simple_list_item_2, android.R.id.text1, items) {

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val view = super.getView(position, convertView, parent)
        val item = getItem(position)!!
        view.findViewById<TextView>(android.R.id.text1).apply {
            setText(item.subtitleRes)
            setCompoundDrawablesWithIntrinsicBounds(item.iconRes, 0, 0, 0)
        }
        // An item with no valueRes gets null, which the TextView shows as empty.
        view.findViewById<TextView>(android.R.id.text2).text = item.valueRes?.let(context::getString)
        return view
    }
}
