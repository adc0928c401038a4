package app.holder3

import app.settings.TimestampStore

/** The dashboard's "get countly event timestamp" use case: when the dashboard was last reached (null: never). */
open class StoreHolderA(private val timestampStore: TimestampStore) {
    /**
     * Reads the same TimestampStore field that StoreHolderE writes.
     */
    operator fun invoke(): String? = timestampStore.dashboardReachedTimestamp
}
