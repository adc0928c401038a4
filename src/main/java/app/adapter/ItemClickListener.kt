/*
 * Forwards a view click to the owning adapter's onItemClick handler. The item is looked up by the
 * stored position when the click happens, so it reflects the adapter's list at that moment.
 */
package app.adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.branevia.ui.BraneViaAdapter
import app.selection.ItemSelectionAdapter
import com.lanvotor.glucolytics.feature.devices.presentation.branevia.DeviceListItemPresentation
import patterns.tabs.PatternListAdapter

// Click listener shared by several list adapters; kind selects the adapter type.
class ItemClickListener(val owner: RecyclerView.Adapter<*>, val position: Int, val kind: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        // Any kind other than 0, 1 or 2 goes to PatternListAdapter. The owner must match its kind,
        // or the cast throws ClassCastException.
        when (kind) {
            // Only this branch also passes the whole items list.
            0 -> { val a = owner as VeldeNexAdapter; a.onItemClick(a.items, a.items[position]) }
            1 -> { val a = owner as BraneViaAdapter; a.onItemClick(a.items[position] as DeviceListItemPresentation.ListItemData) }
            2 -> { val a = owner as ItemSelectionAdapter; a.onItemClick(a.items[position]) }
            else -> { val a = owner as PatternListAdapter; a.onItemClick(a.patternItems[position]) }
        }
    }
}
