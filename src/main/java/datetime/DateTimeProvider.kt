package datetime

import app.time.SystemClock
import java.time.ZoneOffset
import java.time.ZonedDateTime

/** The current time as the splash hands it to its housekeeping. */
object DateTimeProvider {

    /** Now, from the app's clock, in UTC. */
    @JvmStatic
    fun nowInUTC(): ZonedDateTime = SystemClock.now().withZoneSameInstant(ZoneOffset.UTC)
}
