package cgm

import java.time.ZonedDateTime

/** One CGM glucose reading: its time, value, data source, trend and flags. */
data class CgmReading(
    @JvmField val time: ZonedDateTime,
    @JvmField val value: Double,
    val datasource: Int,
    val cgmTrend: Double?,
    val flags: List<Int>?
) {
    /** The reading's time, as the sync names it. */
    val timestamp: ZonedDateTime get() = time
}
