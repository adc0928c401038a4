package dates

import java.util.Calendar
import java.util.Date
import java.util.TimeZone

/** The date in the device's time zone, to the minute (the graph's clock labels). */
fun Date.localize(): Date {
    val calendar = Calendar.getInstance(TimeZone.getDefault())
    calendar.time = this
    // Only the seconds and milliseconds are zeroed, so 10:15:42.500 becomes 10:15:00.000. It never
    // rounds up.
    calendar.set(Calendar.SECOND, 0)
    calendar.set(Calendar.MILLISECOND, 0)
    return calendar.time
}
