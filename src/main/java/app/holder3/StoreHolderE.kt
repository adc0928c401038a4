package app.holder3

import app.settings.TimestampStore

/** The dashboard's "save countly event timestamp" use case: stores when the dashboard was reached. */
open class StoreHolderE(private val timestampStore: TimestampStore) {
    operator fun invoke(timestamp: String) {
        // Replaces the previous value; StoreHolderA reads it back.
        timestampStore.dashboardReachedTimestamp = timestamp
    }
}
