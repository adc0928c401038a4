package app.holder3

import app.settings.TimestampStore

/** The dashboard's "get SG countly event timestamp" use case: when the sleep-prediction card was last tapped (null: never). */
open class StoreHolderD(private val timestampStore: TimestampStore) {
    /**
     * Reads the same TimestampStore field that StoreHolderG writes.
     */
    operator fun invoke(): String? = timestampStore.sgCardTappedTimestamp
}
