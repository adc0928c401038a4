package app.dashboard

import app.cgm.CgmValueEntity
import app.time.SystemClock
import java.time.Duration

/** GraphViewModel's lazy `predictionState`: splits the past CGM values into the graph's runs. */
object PredictionStateInitializer : () -> CgmValueRanges {
    override fun invoke(): CgmValueRanges = CgmValueRanges()
}

/**
 * The past values as the graph draws them (GraphReadyLoader's pruneValuesIntoRanges): newest first,
 * a new run wherever a reading is missing (more than one five-minute step between two values), each
 * run a separate curve (UpdatePastCgmValuesContinuation's groups).
 */
class CgmValueRanges {
    fun pruneValuesIntoRanges(listOfCgmValues: List<CgmValueEntity>): List<List<CgmValueEntity>> {
        // Sorting newest first keeps each gap measured from the newer value to the older one, so a
        // gap is never negative.
        val newestFirst = listOfCgmValues.sortedByDescending { SystemClock.toZonedDateTime(it.timestamp) }
        val ranges = mutableListOf<MutableList<CgmValueEntity>>()
        var previous: CgmValueEntity? = null
        for (value in newestFirst) {
            val gap = previous?.let {
                Duration.between(SystemClock.toZonedDateTime(value.timestamp), SystemClock.toZonedDateTime(it.timestamp))
            }
            // The first value opens a run. After that, only a gap longer than MAX_STEP opens
            // another. Equal timestamps give a zero gap and stay together, and empty input gives
            // no runs.
            if (gap == null || gap > MAX_STEP) ranges.add(mutableListOf()) 
            ranges.last().add(value)
            previous = value
        }
        return ranges
    }

    private companion object {
        /**
         * 6.5 minutes is one five-minute step plus 90 s of slack: 10:00 and 10:06 share a run,
         * 10:00 and 10:10 do not.
         */
        val MAX_STEP: Duration = Duration.ofMinutes(5).plusSeconds(90)
    }
}
