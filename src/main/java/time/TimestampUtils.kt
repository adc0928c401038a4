package time

import java.time.ZonedDateTime

/** The timestamp checks of the glucose status. */
object TimestampUtils {
    /**
     * JvmStatic lets Java call TimestampUtils.isRecent without going through INSTANCE.
     */
    @JvmStatic
    fun isRecent(timestamp: String, now: ZonedDateTime): Boolean = app.util.isRecent(timestamp, now)
}
