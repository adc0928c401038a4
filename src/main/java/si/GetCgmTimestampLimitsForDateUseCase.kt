package si

import app.graph2.GraphHours
import java.time.LocalDate
import java.time.LocalTime
import java.time.ZoneId
import java.time.ZonedDateTime

/**
 * The pattern details' use case for the first and last moment of a day that its graph shows
 * (zenlavex.PatternIntervalUseCaseHolder, PatternIntervalSharedViewModel.getTimestampLimits): the graph's hours on
 * that day, its end on the next day when the hours pass midnight.
 */
class GetCgmTimestampLimitsForDateUseCase {
    operator fun invoke(day: LocalDate, graphHours: GraphHours, zone: ZoneId): Pair<ZonedDateTime, ZonedDateTime> {
        val start = LocalTime.parse(graphHours.graphStart.take(5))
        val endText = graphHours.graphEnd.take(5)
        val end = if (endText == "24:00") LocalTime.MIDNIGHT else LocalTime.parse(endText)
        val from = day.atTime(start).atZone(zone)
        val toDay = if (end <= start) day.plusDays(1) else day
        return from to toDay.atTime(end).atZone(zone)
    }
}
