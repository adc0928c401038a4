package app.graph

import app.graph2.GraphSpec
import cgm.CgmReading
import java.time.LocalDate
import java.time.ZoneId

/**
 * What a pattern's graph is drawn from (GraphDisplayContentBuilder.updateConfig): the CGM values of the pattern's
 * days ([valuesByDate]), the days picked on the calendar ([selectedDays]), the graph's hours, range and labels
 * ([graphSpec]) and the time zone its hours are read in ([zoneId]).
 */
class PatternGraphConfig(
    @JvmField val valuesByDate: Map<LocalDate, List<CgmReading>>,
    @JvmField val selectedDays: Set<LocalDate>,
    @JvmField val graphSpec: GraphSpec,
    @JvmField val zoneId: ZoneId,
) {
    /** The same graph with the days' values [values]. */
    fun withValues(values: Map<LocalDate, List<CgmReading>>) = PatternGraphConfig(values, selectedDays, graphSpec, zoneId)
}
