package si

import app.graph2.GraphHours
import java.time.LocalDate
import java.time.LocalTime
import java.time.ZoneId
import java.time.ZonedDateTime

/**
 * The pattern details' use case for the first and last moment of a day that its graph shows
 * (zenlavex.PatternIntervalUseCaseHolder, PatternIntervalSharedViewModel.getTimestampLimits): the graph's hours on
 * that day. Hours that pass midnight (a night's pattern with the graph's margin, 22:00-08:00) start on the evening
 * before: the day is the one the night ends on, as the pattern's occurrences are dated.
 */
class GetCgmTimestampLimitsForDateUseCase {
    operator fun invoke(day: LocalDate, graphHours: GraphHours, zone: ZoneId): Pair<ZonedDateTime, ZonedDateTime> {
        // Only the HH:mm part is parsed, so "22:00:00" reads as 22:00.
        val start = LocalTime.parse(graphHours.graphStart.take(5))
        val endText = graphHours.graphEnd.take(5)
        // LocalTime has no 24:00, so that value becomes midnight and is handled next.
        val end = if (endText == "24:00") LocalTime.MIDNIGHT else LocalTime.parse(endText)
        // hours that end at midnight (an evening's with the graph's margin) end with the day
        if (end == LocalTime.MIDNIGHT) return day.atTime(start).atZone(zone) to day.plusDays(1).atStartOfDay(zone)
        // An end at or before the start wraps midnight: 22:00-08:00 for day D spans D-1 22:00 to D
        // 08:00.
        val fromDay = if (end <= start) day.minusDays(1) else day
        return fromDay.atTime(start).atZone(zone) to day.atTime(end).atZone(zone)
    }
}
