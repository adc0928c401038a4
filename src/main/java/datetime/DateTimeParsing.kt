package datetime

import app.logging.AppLogger

/** Reports a timestamp that could not be parsed or formatted with a pattern (the caller rethrows). */
object DateTimeParsing {
    /**
     * This only logs. It throws nothing itself, so failing stays the caller's job.
     */
    @JvmStatic
    fun reportFailure(value: String, pattern: String) {
        AppLogger.e("Could not handle the time $value with $pattern")
    }
}
