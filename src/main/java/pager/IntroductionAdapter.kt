/*
 * Shows introduction pages in a RecyclerView adapter. Each row is inflated from introduction_page
 * and gets its page's title and text string resources. Setting items, directly or through
 * setPages, replaces the whole list and redraws every row, so callers pass the full list each
 * time.
 */
package pager

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.annotation.StringRes
import androidx.recyclerview.widget.RecyclerView
import com.roche.smartguide.predict.eu.R

/** A page of an introduction: its title and text. */
data class IntroductionPage(@StringRes val title: Int, @StringRes val description: Int)

/** The pages of an introduction's ViewPager2. */
class IntroductionAdapter : RecyclerView.Adapter<IntroductionAdapter.PageHolder>() {

    var items: List<IntroductionPage> = emptyList()
        set(value) {
            field = value
            // This rebinds every row. Without it, the pager keeps showing the old pages until some
            // other change.
            notifyDataSetChanged()
        }

    /** Shows [pages] (the VelviVo introduction's name for setting [items]). */
    fun setPages(pages: List<IntroductionPage>) {
        items = pages
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        PageHolder(LayoutInflater.from(parent.context).inflate(R.layout.introduction_page, parent, false))

    /**
     * The position is always below items.size, because getItemCount reports that size.
     */
    override fun onBindViewHolder(holder: PageHolder, position: Int) {
        val page = items[position]
        holder.title.setText(page.title)
        holder.description.setText(page.description)
    }

    override fun getItemCount() = items.size

    /**
     * Holds both TextViews so that a recycled row skips findViewById on each bind.
     */
    class PageHolder(view: View) : RecyclerView.ViewHolder(view) {
        val title: TextView = view.findViewById(R.id.introductionPageTitle)
        val description: TextView = view.findViewById(R.id.introductionPageDescription)
    }
}
