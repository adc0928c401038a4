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
        val start = LocalTime.parse(hours.graphStart, TimeFormatters.timeFormatter)
        val end = LocalTime.parse(hours.graphEnd, TimeFormatters.timeFormatter)
        val span = Duration.between(start, end).toHours().toInt()
        return if (span <= 0) span + 24 else span
    }

    @JvmStatic
    fun asList(items: Array<String>): List<String> = items.toList()

    @JvmStatic
    fun listOf(mask: GraphMask): List<GraphMask> = kotlin.collections.listOf(mask)

    @JvmStatic
    fun asList(masks: Array<GraphMask>): List<GraphMask> = masks.toList()
}
