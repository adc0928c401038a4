package app.time.validation

import java.time.ZonedDateTime

/** Whether this timestamp lies in the 15 minutes up to [now] ([ZonedDateTimeValidator.isWithinCurrentWindow]). */
fun String.isWithinCurrentWindow(now: ZonedDateTime): Boolean = ZonedDateTimeValidator.isWithinCurrentWindow(this, now)
