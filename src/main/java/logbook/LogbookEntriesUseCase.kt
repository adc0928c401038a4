package logbook

import app.network.result.NetworkResult
import app.presentation2.ItemHolder
import app.presentation2.ProfileHolder
import app.util.ServiceHolder
import bgm.BgmRange
import chart.settings.ChartConfigProvider
import entryvalue.EntryValueData
import gd.GetBgUnitUseCase
import usecases.GetCurrentTimeUseCase
import java.time.LocalDate
import java.time.ZoneId

/**
 * One day's logbook entries of the signed-in patient (app.di3.LogbookEntriesUseCaseDefinition builds it): read through
 * the clinical-data observations ([entries], InsightApi) for the day in the device's time zone, up to now when the day
 * is today; with the user's blood glucose unit ([bgUnit]) and ranges ([chartConfig]) the values are shown in.
 */
class LogbookEntriesUseCase(
    @JvmField val profileHolder: ProfileHolder,
    @JvmField val currentTime: GetCurrentTimeUseCase,
    @JvmField val bgUnit: GetBgUnitUseCase,
    @JvmField val chartConfig: ChartConfigProvider,
    @JvmField val tokenHolder: ItemHolder,
    @JvmField val entries: ServiceHolder,
) {

    /** The entries logged on [date], as the backend gives them (oldest first). */
    suspend fun entriesOf(apiKey: String, date: LocalDate): NetworkResult<List<EntryValueData>> {
        // The device's current zone sets the day's bounds, so the same date covers different
        // instants in different zones.
        val zone = ZoneId.systemDefault()
        val from = date.atStartOfDay(zone).toInstant()
        // The query ends at the day's last second: a day starting at 00:00 ends at 23:59:59. On a
        // day with a time-zone shift the span is shorter or longer.
        val endOfDay = date.plusDays(1).atStartOfDay(zone).toInstant().minusSeconds(1)
        val now = currentTime().toInstant()
        val to = if (now.isBefore(endOfDay)) now else endOfDay
        // Instant.toString gives ISO-8601 in UTC, ending in Z.
        val query = mapOf("filter[from]" to from.toString(), "filter[to]" to to.toString())
        @Suppress("UNCHECKED_CAST")
        return entries.delegate.getUserEntries(apiKey, "Bearer " + tokenHolder.token, profileHolder.profile.name, query)
            as NetworkResult<List<EntryValueData>>
    }

    /** The user's blood glucose unit (the profile's code). */
    fun unit(): Int = bgUnit.settings.getUnit()

    /**
     * Where a blood glucose value (mg/dL) lies: below the hypo threshold very low, below the target range low, in it,
     * above it high, above the hyper threshold very high.
     */
    fun rangeOf(valueMgdl: Double): BgmRange {
        // The target range is read on every call, so a changed setting applies at once.
        val ranges = chartConfig.getTargetRange()
        return when {
            // Lower bounds are exclusive and upper bounds inclusive: a value equal to low is in
            // range, equal to high is in range, and equal to veryHigh is high.
            valueMgdl < ranges.veryLow -> BgmRange.VERY_LOW
            valueMgdl < ranges.low -> BgmRange.LOW
            valueMgdl <= ranges.high -> BgmRange.IN_RANGE
            valueMgdl <= ranges.veryHigh -> BgmRange.HIGH
            else -> BgmRange.VERY_HIGH
        }
    }
}
