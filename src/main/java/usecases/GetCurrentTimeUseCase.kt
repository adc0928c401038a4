package usecases

import app.time.SystemClock
import java.time.ZonedDateTime

/** The current time (the logbook's day ends now when it is today). */
class GetCurrentTimeUseCase {
    /**
     * The clock is read on each call, so values are never reused.
     */
    operator fun invoke(): ZonedDateTime = SystemClock.now()
}
