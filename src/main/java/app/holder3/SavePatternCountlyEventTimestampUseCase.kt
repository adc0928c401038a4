package app.holder3

import app.settings.TimestampStore

/** Stores when the pattern details were reached (the analytics event's timestamp). */
open class SavePatternCountlyEventTimestampUseCase(private val timestampStore: TimestampStore) {
    operator fun invoke(timestamp: String) {
        // Overwrites any earlier timestamp; GetPatternCountlyEventTimestampUseCase returns this
        // value.
        timestampStore.patternDetailsReachedTimestamp = timestamp
    }
}
