package app.calendar2

import calendar2.CalendarPageFragment
import ui.setLabelState

/**
 * DayLabelUpdater sets the display state of day labels.
 */
class DayLabelUpdater(

    /**
     * The day that is currently selected.
     */
    val selectedDay: Int,

    /**
     * The fragment instance that uses a DaysAdapter.
     */
    val fragment: CalendarPageFragment

    /**
     * Constructs a DayLabelUpdater object.
     */

) : (Int?) -> Unit {

    /**
     * Updates the display state of a day label.
     */
    override fun invoke(value: Int?) {
        // A null value also differs from selectedDay, so it resets the highlighted label too.
        // Equal values leave the label as it is.
        if (value != selectedDay) {
            // The cast throws if the grid's adapter is not a DaysAdapter. No selected view means
            // nothing changes, and a null selectedState counts as true.
            val adapter = fragment.binding.grid.adapter as DaysAdapter
            adapter.selectedView?.apply {
                setLabelState(
                    this,
                    adapter.configuration.textColor,
                    adapter.selectedState ?: true
                )
            }
        }
    }
}
