/*
 * Renders pattern cards and section titles from a fixed list in a RecyclerView and forwards card
 * taps to onItemClick. getItemViewType sends SectionTitleItem entries to the title layout and
 * every other entry to the card layout. onBindViewHolder then casts to the matching view holder
 * and item type. Entries must therefore be SectionTitleItem or PatternItem only; the patterns tab
 * strips UnknownItem before building this adapter.
 */
package patterns.tabs

import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.time.formatDate
import com.roche.smartguide.predict.eu.R
import java.time.LocalDate

/**
 * Adapter for visualizing [patternItems] in a recycler view.
 *
 * @param patternItems [List] of [PatternListItemPresentation]
 * @param highlightColor If this value is not null, the icon background of each pattern card is tinted with the pattern's color.
 * @param onItemClick Call when an item is clicked by an user
 */
class PatternListAdapter(
    val patternItems: List<PatternListItemPresentation>,
    private val highlightColor: Int?,
    private val onItemClick: (PatternListItemPresentation) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun getItemCount(): Int {
        return patternItems.size
    }

    override fun getItemViewType(position: Int): Int {
        // Anything that is not a section title is treated as a pattern card, which is why
        // onBindViewHolder can cast all other entries to PatternItem.
        return when (patternItems[position]) {
            is PatternsTabItem.SectionTitleItem -> TYPE_SECTION
            else -> TYPE_PATTERN
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (patternItems[position] is PatternsTabItem.SectionTitleItem) {
            (holder as SectionTitleViewHolder).itemView.apply {
                val section = patternItems[position] as PatternsTabItem.SectionTitleItem
                (this as TextView).text = section.text
            }
        } else {
            (holder as PatternCardViewHolder).apply {
                val patternRowLayout = patternItems[position] as PatternsTabItem.PatternItem
                val content = patternRowLayout.patternData
                binding.patternTitle.text = itemView.context.getText(content.titleRes)
                binding.patternDescription.text = content.description
                // The timestamp must be an ISO date string in the form yyyy-MM-dd, since
                // LocalDate.parse throws DateTimeParseException on any other format.
                val date = LocalDate.parse(patternRowLayout.timestamp)
                binding.patternDate.text = formatDate(date, "dd MMM")
                // Only the nullness of highlightColor matters here. When it is set, the tint comes
                // from the pattern's own colorRes; when it is null, the icon keeps the background
                // from its layout.
                highlightColor?.let {
                    val background: Drawable = binding.patternIcon.background
                    background.setTint(itemView.context.getColor(content.colorRes))
                    binding.patternIcon.background = background
                }
                binding.patternIcon.setImageResource(content.iconRes)
                // The listener captures this bind's position and passes the item at that position
                // to onItemClick.
                holder.itemView.setOnClickListener { onItemClick(patternItems[position]) }
            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        // The card layout is chosen only for TYPE_PATTERN; any other type gets the section title
        // layout, whose root view is cast to TextView when bound.
        return if (viewType == TYPE_PATTERN) {
            val view = LayoutInflater.from(parent.context)
                .inflate(
                    R.layout.layout_pattern_row,
                    parent,
                    false
                )
            PatternCardViewHolder(view)
        } else {
            val view = LayoutInflater.from(parent.context)
                .inflate(
                    R.layout.patterns_section_title,
                    parent,
                    false
                )
            SectionTitleViewHolder(view)
        }
    }

    companion object {
        private const val TYPE_SECTION = 0
        private const val TYPE_PATTERN = 1
    }
}
