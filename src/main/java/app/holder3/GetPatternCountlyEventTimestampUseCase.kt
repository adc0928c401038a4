package app.holder3

import app.settings.TimestampStore

/** When the pattern details were last reached, as the analytics event's timestamp was stored (null: never). */
open class GetPatternCountlyEventTimestampUseCase(private val timestampStore: TimestampStore) {
    /**
     * Reads back what SavePatternCountlyEventTimestampUseCase stores; nothing is computed here.
     */
    operator fun invoke(): String? = timestampStore.patternDetailsReachedTimestamp
}
