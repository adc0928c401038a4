package com.lanvotor.glucolytics.feature.patterns.historic

import android.view.View
import android.view.ViewGroup
import android.widget.GridView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.lanvotor.glucolytics.core.uicomponents.calendar.GlucolyticsCalendar
import com.roche.smartguide.predict.eu.R

/** The past patterns list's row showing [title]. */
internal fun rowWith(view: View, title: String): View {
    fun find(v: View): TextView? = when {
        v is TextView && v.isShown && v.text.toString() == title -> v
        v is ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { find(v.getChildAt(it)) }
        else -> null
    }
    var row: View = find(view)!!
    while (row.parent !is RecyclerView) row = row.parent as View
    return row
}

/** The day cells of the month the calendar shows. */
internal fun shownDays(calendar: GlucolyticsCalendar): List<TextView> {
    val grids = mutableListOf<GridView>()
    fun collect(view: View) {
        if (view is GridView) grids += view else if (view is ViewGroup) (0 until view.childCount).forEach { collect(view.getChildAt(it)) }
    }
    collect(calendar.findViewById<ViewPager2>(R.id.daysPager))
    val shown = calendar.getShownInterval()
    val grid = grids.first { grid ->
        val first = (grid.adapter as app.calendar2.CalendarAdapter).configuration.firstDate
        !first.isAfter(shown.first) && first.isAfter(shown.first.minusDays(7))
    }
    return (0 until grid.adapter.count).map { grid.adapter.getView(it, null, grid) as TextView }
}
