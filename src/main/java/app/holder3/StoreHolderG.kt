package app.holder3

import app.settings.TimestampStore

/** The dashboard's "save SG countly event timestamp" use case: stores when the sleep-prediction card was tapped. */
open class StoreHolderG(private val timestampStore: TimestampStore) {
    operator fun invoke(timestamp: String) {
        // Replaces the previous value; StoreHolderD reads it back.
        timestampStore.sgCardTappedTimestamp = timestamp
    }
}
