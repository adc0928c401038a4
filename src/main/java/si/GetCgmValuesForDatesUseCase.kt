package si

import app.graph2.GraphHours
import app.storage.GlucoseReadingRepository
import cgm.CgmReading
import java.time.LocalDate
import java.time.ZoneId

/**
 * The pattern details' use case for the CGM values of a pattern's days (zenlavex.PatternIntervalUseCaseHolder,
 * PatternIntervalSharedViewModel.mapOfDatesAndCgmValues): each day's stored values within the graph's hours.
 */
class GetCgmValuesForDatesUseCase(
    private val repository: GlucoseReadingRepository,
    private val limits: GetCgmTimestampLimitsForDateUseCase = GetCgmTimestampLimitsForDateUseCase(),
) {
    /**
     * Duplicate dates collapse into one key, and an empty list gives an empty map.
     */
    operator fun invoke(dates: List<LocalDate>, graphHours: GraphHours, zone: ZoneId): Map<LocalDate, List<CgmReading>> =
        dates.associateWith { day ->
            val (from, to) = limits(day, graphHours, zone)
            // Sorted by time, so each day's list is in time order whatever order the repository
            // returns.
            repository.findBetween(from, to).map { it.getValue() }.sortedBy { it.time }
        }
}
