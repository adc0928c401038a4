package app.util

import app.graph2.GraphHours
import helpers.PatternsMappers
import java.time.Duration
import java.time.LocalTime
import app.time.TimeFormatters

/** The pattern graph's helpers (app.graph2's GraphSpec and charts): value labels, the graph's hours, lists. */
object ChartUtils {

    /** A glucose line's label: [valueMgdl] in the user's glucose [unit]. */
    @JvmStatic
    fun formatHourLabel(valueMgdl: Int, unit: Int): String = PatternsMappers.formatGlucose(valueMgdl, unit)

    /** The number of hours the graph spans from its first to its last hour (past midnight when the last is earlier). */
    @JvmStatic
    fun countHours(hours: GraphHours): Int {
        val start = LocalTime.parse(hours.graphStart, TimeFormatters.timeFormatter)
        val end = LocalTime.parse(hours.graphEnd, TimeFormatters.timeFormatter)
        val span = Duration.between(start, end).toHours().toInt()
        return if (end.isAfter(start)) span else span + 24
    }

    @JvmStatic
    fun <T> asList(elements: Array<T>): List<T> = elements.asList()

    @JvmStatic
    fun <T> listOf(vararg elements: T): List<T> = elements.asList()
}
