/*
 * Shows a mixed list of section headers and pairable devices. getItemViewType splits the items by
 * whether they are section titles, and onCreateViewHolder inflates the matching row layout.
 * onBindViewHolder casts the holder back to fill it from the same item. setItems replaces the
 * whole list.
 */
package app.branevia.ui

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.lanvotor.glucolytics.feature.devices.presentation.branevia.PairDeviceItem
import com.lanvotor.glucolytics.feature.devices.presentation.branevia.PairDeviceItem.ListItemData
import com.lanvotor.glucolytics.feature.devices.presentation.branevia.PairDeviceItem.SectionTitleData
import com.roche.smartguide.predict.eu.R

/**
 * The connections list (BraneViaFragment): section titles (ContextViewHolder) and the devices
 * (ListRowViewHolder), each with its icon, name and whether it is paired; a tap on a device hands it
 * to [onItemClick].
 */
class BraneViaAdapter(
    val onItemClick: (ListItemData) -> Unit,
    private val context: Context?,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Outside code can write the list only through setItems, which swaps it whole.
     */
    var items: List<PairDeviceItem> = emptyList()
        private set

    @SuppressLint("NotifyDataSetChanged")
    fun setItems(items: List<PairDeviceItem>) {
        // Keeps the caller's list reference as is, without copying it.
        this.items = items
    }

    override fun getItemCount(): Int = items.size

    /**
     * A SectionTitleData gives TYPE_SECTION (0); every other item, ListItemData included, gives
     * TYPE_DEVICE (1).
     */
    override fun getItemViewType(position: Int): Int =
        if (items[position] is SectionTitleData) TYPE_SECTION else TYPE_DEVICE

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // Uses the parent's context when the adapter was given none.
        val ctx = context ?: parent.context
        return if (viewType == TYPE_SECTION) {
            ContextViewHolder(ctx, inflater.inflate(R.layout.layout_section_row, parent, false))
        } else {
            ListRowViewHolder(ctx, inflater.inflate(R.layout.layout_pair_device_row, parent, false))
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The holder casts hold because getItemViewType chose the holder from this same item, so
        // the item's class and the holder's class always match.
        when (val item = items[position]) {
            is SectionTitleData -> {
                val section = (holder as ContextViewHolder).rowView.findViewById<TextView>(R.id.listRowSection)
                section.setText(item.textResource)
            }
            is ListItemData -> {
                val binding = (holder as ListRowViewHolder).binding
                binding.animation.setImageResource(item.imageResource)
                (binding.contentLayout as TextView).setText(item.textResource)
                // The paired label's text is set on every bind but shown only for paired devices;
                // GONE also removes its space on unpaired rows.
                binding.descriptionText.visibility = if (item.isPaired) View.VISIBLE else View.GONE
                binding.descriptionText.setText(R.string.braneVia_paired)
                // The listener is set again on each bind, so a recycled row hands over the item it
                // now shows, not an earlier one.
                holder.itemView.setOnClickListener { onItemClick(item) }
            }
        }
    }

    private companion object {
        /**
         * View-type codes shared by getItemViewType and onCreateViewHolder.
         */
        const val TYPE_SECTION = 0
        const val TYPE_DEVICE = 1
    }
}
