/*
 * Shows a flat list of menu rows and section headers in a RecyclerView and reports taps on rows
 * through onItemSelected. menuItems drives every callback. getItemViewType picks a layout type per
 * entry, onCreateViewHolder inflates the matching layout, and onBindViewHolder fills in text and
 * icon. For rows only, binding also attaches a MenuItemClickListener that looks the entry up again
 * by position. Section headers get no click handler, so only ListItemPresentation entries can
 * reach onItemSelected.
 */
package onboarding.menu

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import app.adapter.ListItemModel as MenuData
import app.util.CoroutineUtils
import com.roche.smartguide.predict.eu.R

/**
 * Adapter for the onboarding menu list.
 */
class MenuAdapter(
    val onItemSelected: (MenuData.ListItemPresentation) -> Unit) :
    RecyclerView.Adapter<ItemViewHolder>() {

    /**
     * Assigning a new list here does not itself notify the RecyclerView; getItemCount,
     * getItemViewType and binding all read whatever list is current.
     */
    var menuItems: List<MenuData> = emptyList()

    override fun getItemCount(): Int = menuItems.size

    override fun getItemViewType(position: Int): Int {
        // The when has no else branch, so these two subtypes are all a MenuData can be; each maps
        // to one of the two layout types.
        return when (menuItems[position]) {
            is MenuData.SectionItem -> TYPE_SECTION
            is MenuData.ListItemPresentation -> TYPE_LIST_ITEM
        }
    }

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        when (val item = menuItems[position]) {
            is MenuData.ListItemPresentation -> {
                holder.itemView.apply {
                    findViewById<TextView>(R.id.listRowText).apply {
                        text = context.getString(item.titleRes)
                    }
                    findViewById<ImageView>(R.id.listRowImage).apply {
                        setImageResource(item.iconRes)
                    }
                }
            }
            is MenuData.SectionItem -> {
                holder.itemView.apply {
                    findViewById<TextView>(R.id.listRowSection).apply {
                        text = context.getString(item.titleRes)
                    }
                }
            }
        }

        holder.itemView.apply {
            // Rows take their view id from the item's id and get a white background; the listener
            // stores the position, and MenuItemClickListener reads menuItems at that position when
            // tapped.
            if (menuItems[position] is MenuData.ListItemPresentation) {
                id = (menuItems[position] as MenuData.ListItemPresentation).id
                setOnClickListener(MenuItemClickListener(this@MenuAdapter, position))
                setBackgroundColor(resources.getColor(R.color.white))
            } else if (position == 0) {
                // Add a 16dp top margin to the first section title.
                val scale = resources.displayMetrics.density
                // Only a section header at position 0 gets its top margin replaced; the left,
                // right and bottom margins are kept from the inflated layout.
                findViewById<View>(R.id.listRowSection).layoutParams =
                    (findViewById<View>(R.id.listRowSection).layoutParams as ConstraintLayout.LayoutParams).apply {
                        setMargins(
                            leftMargin,
                            CoroutineUtils.dpToPx(16, scale),
                            rightMargin,
                            bottomMargin
                        )
                    }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        // Any type other than the two returned by getItemViewType is rejected with an exception.
        val identifier = when (viewType) {
            TYPE_LIST_ITEM -> R.layout.layout_list_row
            TYPE_SECTION -> R.layout.layout_section_row
            else -> throw IllegalArgumentException("Invalid type")
        }
        val inflater = LayoutInflater.from(parent.context)
        val view: View = inflater.inflate(identifier, parent, false)
        return ItemViewHolder(view)
    }

    companion object {
        private const val TYPE_SECTION = 1
        private const val TYPE_LIST_ITEM = 2
    }
}
