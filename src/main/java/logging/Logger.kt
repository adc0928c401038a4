package logging

import timber.log.Timber

/** Logs a formatted debug message. */
object Logger {
    /**
     * args are spread into Timber's varargs, and format uses String.format placeholders.
     */
    fun log(format: String, vararg args: Any?) = Timber.d(format, *args)
}
