/*
 * Provides two view lookups for the pattern tests: one climbs from a title to its list row, and
 * the other rebuilds the day cells of the page a calendar currently shows.
 */
package com.lanvotor.glucolytics.feature.patterns.historic

import android.view.View
import android.view.ViewGroup
import android.widget.GridView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.findFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.lanvotor.glucolytics.core.uicomponents.calendar.GlucolyticsCalendar
import com.roche.smartguide.predict.eu.R

/** The past patterns list's row showing [title]. */
internal fun rowWith(view: View, title: String): View {
    // Depth-first search that accepts only a shown TextView whose whole text equals title, so
    // hidden copies are skipped.
    fun find(v: View): TextView? = when {
        v is TextView && v.isShown && v.text.toString() == title -> v
        v is ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { find(v.getChildAt(it)) }
        else -> null
    }
    var row: View = find(view)!!
    // Climbs until the parent is the RecyclerView, which returns the item view; with no
    // RecyclerView above it, the cast fails at the root.
    while (row.parent !is RecyclerView) row = row.parent as View
    return row
}

/** The day cells of the page (month or week) the calendar shows. */
internal fun shownDays(calendar: GlucolyticsCalendar): List<TextView> {
    // The tag is "f" plus the pager's current position, which is the tag ViewPager2's
    // FragmentStateAdapter uses when item ids equal positions.
    val page = calendar.findFragment<Fragment>().childFragmentManager
        .findFragmentByTag("f${calendar.findViewById<ViewPager2>(R.id.daysPager).currentItem}")!!
    val grid = page.requireView().findViewById<GridView>(R.id.grid)
    // Each cell is built through the adapter with no view to reuse, so every position comes back
    // even if the grid has not laid it out.
    return (0 until grid.adapter.count).map { grid.adapter.getView(it, null, grid) as TextView }
}
