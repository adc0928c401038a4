package app.dateevent

import app.prediction2.TargetRangeData
import pattern.DateEventData
import pattern.OccurrenceData
import pattern.PatternData
import pattern.PeriodSchedule
import pattern.SyncStatus

/**
 * A pattern as the app stores it: the server's pattern with its reminder, whether the user opened it,
 * the patient it belongs to and its sync state.
 */
class PatternEntityData(
    uuid: String,
    lastModified: String,
    patternStart: String,
    patternEnd: String,
    status: Int,
    patternCode: Int,
    patternCategory: Int,
    patternPeriodName: String,
    patternPeriodStart: String,
    patternPeriodEnd: String,
    isReoccurring: Boolean,
    upperTarget: Int,
    lowerTarget: Int,
    occurrences: List<OccurrenceEntityData>,
    isFocused: Boolean,
    isReminderSet: Boolean,
    reminderTime: String,
    repeatDays: Int,
    reminderId: String?,
    reminderSyncStatus: SyncStatus,
) {
    /**
     * The pattern's uuid is kept as id.
     */
    @JvmField val id = uuid
    @JvmField val lastModified = lastModified
    @JvmField val patternStart = patternStart
    @JvmField val patternEnd = patternEnd
    @JvmField val status = status
    @JvmField val patternCode = patternCode
    @JvmField val patternCategory = patternCategory
    @JvmField val patternPeriodName = patternPeriodName
    @JvmField val patternPeriodStart = patternPeriodStart
    @JvmField val patternPeriodEnd = patternPeriodEnd
    @JvmField val isReoccurring = isReoccurring
    @JvmField val upperTarget = upperTarget
    @JvmField val lowerTarget = lowerTarget
    @JvmField val occurrences = occurrences
    @JvmField val isFocused = isFocused
    /**
     * In copy, the wasOpened argument fills this field as well, because both fields come from the
     * same constructor argument.
     */
    @JvmField val isReminderSet = isReminderSet
    // whether the user opened the pattern (ReadingRepositoryImpl passes it in this place; DtoMapper reads it by this name)
    @JvmField val wasOpened = isReminderSet
    @JvmField val reminderTime = reminderTime
    @JvmField val repeatDays = repeatDays
    // the patient's FHIR id once the pattern is stored for them
    @JvmField val fhirId = reminderId
    @JvmField val syncState = reminderSyncStatus

    /** The pattern as the screens use it; the target ranges are the pattern's, with the standard 54 and 250 thresholds. */
    fun toPatternData(): PatternData = PatternData(
        id, lastModified, patternStart, patternEnd, status, patternCode, patternCategory,
        PeriodSchedule.fromValue(patternPeriodName), patternPeriodStart, patternPeriodEnd, isReoccurring,
        occurrences.map { it.toOccurrenceData() }, isFocused, reminderTime, repeatDays, wasOpened,
        upperTarget, lowerTarget, TargetRangeData(lowerTarget, upperTarget, 54, 250), syncState,
    )

    /**
     * Same result as toPatternData.
     */
    fun toDomain(): PatternData = toPatternData()

    /**
     * In copy, bits 0 to 14 of the mask have no effect because those fields are always copied. A
     * mask of (1 shl 16) or (1 shl 19) = 589824 keeps reminderTime and syncState and replaces
     * wasOpened, repeatDays and fhirId. A null reminderTime becomes "", and a null syncState
     * becomes SYNCED.
     */
    companion object {
        /**
         * A copy of [source]: the fields whose bit (in constructor order) is set in [mask] are kept, the others
         * among wasOpened (bit 15), reminderTime (16), repeatDays (17), fhirId (18) and syncState (19) are replaced.
         */
        @JvmStatic
        fun copy(
            source: PatternEntityData,
            wasOpened: Boolean,
            reminderTime: String?,
            repeatDays: Int,
            fhirId: String?,
            syncState: SyncStatus?,
            mask: Int,
        ): PatternEntityData = PatternEntityData(
            source.id, source.lastModified, source.patternStart, source.patternEnd, source.status,
            source.patternCode, source.patternCategory, source.patternPeriodName, source.patternPeriodStart,
            source.patternPeriodEnd, source.isReoccurring, source.upperTarget, source.lowerTarget,
            source.occurrences, source.isFocused,
            if (mask and (1 shl 15) != 0) source.wasOpened else wasOpened,
            (if (mask and (1 shl 16) != 0) source.reminderTime else reminderTime) ?: "",
            if (mask and (1 shl 17) != 0) source.repeatDays else repeatDays,
            if (mask and (1 shl 18) != 0) source.fhirId else fhirId,
            (if (mask and (1 shl 19) != 0) source.syncState else syncState) ?: SyncStatus.SYNCED,
        )
    }
}

/** One day on which a pattern occurred: its events, the user's comment and its sync state. */
class OccurrenceEntityData(date: String, events: List<DateEventEntityFactory>, userComment: String?, syncStatus: SyncStatus) {
    @JvmField val date = date
    @JvmField val events = events
    @JvmField val userComment = userComment
    @JvmField val syncState = syncStatus

    /**
     * Only each event's start and end carry over into DateEventData.
     */
    fun toOccurrenceData(): OccurrenceData =
        OccurrenceData(date, events.map { DateEventData(it.start, it.end) }, userComment, syncState)
}
