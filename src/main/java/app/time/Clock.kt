package app.time

import java.time.ZonedDateTime

/** A source of the current date and time. */
interface Clock {
    /**
     * The current time together with its zone.
     */
    fun now(): ZonedDateTime
}
