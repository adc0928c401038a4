package app.util

import app.graph2.GraphHours
import app.graph2.GraphMask
import app.time.TimeFormatters
import java.time.Duration
import java.time.LocalTime

/** The pattern graphs' helpers (GraphSpec, PatternChart, ExtendedPatternChart): labels, hours, lists. */
object ChartUtils {
    /** A glucose line's label: [value] (mg/dL) in the user's [unit], as the patterns' texts give it. */
    @JvmStatic
    fun formatHourLabel(value: Int, unit: Int): String = helpers.PatternsMappers.formatGlucose(value, unit)

    /** The hours the graph spans, past midnight when its end is not after its start. */
    @JvmStatic
    fun countHours(hours: GraphHours): Int {
        // Both times must be HH:mm; other text throws DateTimeParseException.
        val start = LocalTime.parse(hours.graphStart, TimeFormatters.timeFormatter)
        val end = LocalTime.parse(hours.graphEnd, TimeFormatters.timeFormatter)
        // For example, 22:00 to 06:00 gives -480 minutes, shifted to 960 minutes, or 16 hours. An
        // end equal to the start counts as 24 hours.
        val minutes = Duration.between(start, end).toMinutes().let { if (it <= 0) it + 24 * 60 else it }
        // a part of an hour counts as the hour (a whole day's 00:00-23:59 spans 24)
        return ((minutes + 59) / 60).toInt()
    }

    @JvmStatic
    fun asList(items: Array<String>): List<String> = items.toList()

    @JvmStatic
    fun listOf(mask: GraphMask): List<GraphMask> = kotlin.collections.listOf(mask)

    @JvmStatic
    fun asList(masks: Array<GraphMask>): List<GraphMask> = masks.toList()
}
