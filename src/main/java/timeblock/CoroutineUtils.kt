@file:JvmName("CoroutineUtils")

package timeblock

import app.settings3.TimeBlockRangesData
import v4.FragmentBindingUtils
import java.time.LocalTime

/**
 * The id (index) of the user's time block that [time] falls in (PredictionEventLogger's
 * formatPredictionTimes), -1 without time blocks or outside them all.
 */
@Suppress("UNUSED_PARAMETER")
fun findTimeBlock(time: LocalTime, timeBlockRanges: List<TimeBlockRangesData>?, flag: Boolean): Int =
    timeBlockRanges?.indexOfFirst { FragmentBindingUtils.isTimeInRange(time, it.startTime, it.stopTime) } ?: -1
