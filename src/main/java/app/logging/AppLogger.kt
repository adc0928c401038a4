/*
 * Routes the app's logging to Timber through one companion object, reachable from Java and Kotlin
 * under several handles that all point to that same object. Each method forwards to Timber at
 * debug, info, warn or error level.
 */
package app.logging

import timber.log.Timber

/** The app's logging facade on Timber. */
class AppLogger private constructor() {

    companion object Logger {

        @JvmField
        val INSTANCE: Logger = this

        @JvmField
        val logger: Logger = this

        val instance: Logger
            get() = this

        fun log(msg: String?) = Timber.d(msg)

        fun d(msg: String?) = Timber.d(msg)

        fun debug(msg: String?) = Timber.d(msg)

        fun i(msg: String?) = Timber.i(msg)

        fun info(msg: String?) = Timber.i(msg)

        fun warn(msg: String?) = Timber.w(msg)

        fun warn(t: Throwable?, msg: String?) = Timber.w(t, msg)

        fun e(msg: String?) = Timber.e(msg)

        fun e(t: Throwable?, msg: String?) = Timber.e(t, msg)

        fun error(msg: String?) = Timber.e(msg)

        fun error(t: Throwable?, msg: String?) = Timber.e(t, msg)

        /**
         * The message goes first and the cause second, so error("timeout", "Sync failed") logs
         * "Sync failed: timeout".
         */
        fun error(cause: String?, msg: String?) = Timber.e("%s: %s", msg, cause)

        fun logError(msg: String?) = Timber.e(msg)

        fun logException(t: Throwable?) = Timber.e(t)
    }
}
