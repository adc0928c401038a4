package datetime

import java.time.ZonedDateTime

/** The dashboard cards' display of a time (DashboardFragment): the clock time of an ISO date-time. */
object DateFormatters {
    fun formatForDisplay(timestamp: String): String =
        ZonedDateTime.parse(timestamp).format(app.time.DateFormatters.formatter)
}
