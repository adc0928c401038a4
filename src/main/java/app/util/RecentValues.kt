package app.util

import app.time.SystemClock
import java.time.Duration
import java.time.LocalTime
import java.time.ZonedDateTime

/** Whether a CGM value taken at [timestamp] is recent enough to be shown as the current one (15 minutes). */
fun isRecent(timestamp: String, now: ZonedDateTime): Boolean {
    // A timestamp that cannot be parsed counts as not recent.
    val time = runCatching { SystemClock.parse(timestamp) }.getOrNull() ?: return false
    val age = Duration.between(time, now)
    // A future timestamp (negative age) is not recent; an age of exactly 15 minutes still is.
    return !age.isNegative && age <= Duration.ofMinutes(15)
}

/**
 * Minutes from [now] until the next prediction time [predictionTime] (HH:mm); when [nextDay] the time
 * passed today counts from tomorrow. Null without a prediction time.
 */
fun remainingTime(now: LocalTime, predictionTime: String?, nextDay: Boolean): Long? {
    // Null when the time does not parse as an ISO local time such as "06:30".
    val target = predictionTime?.let { runCatching { LocalTime.parse(it) }.getOrNull() } ?: return null
    var minutes = Duration.between(now, target).toMinutes()
    // For example, from 23:30 to 00:15 gives -1395 minutes, which becomes 45 with nextDay. Without
    // nextDay the negative value is returned.
    if (minutes < 0 && nextDay) minutes += 24 * 60
    return minutes
}
