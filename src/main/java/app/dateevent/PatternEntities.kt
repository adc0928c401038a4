package app.dateevent

import pattern.SyncStatus

/** A pattern as the app stores it: the server's pattern with its reminder and sync state. */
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
    @JvmField val isReminderSet = isReminderSet
    /** Whether the user opened the pattern (the Realm mapper's name for the flag). */
    @JvmField val wasOpened = isReminderSet
    @JvmField val reminderTime = reminderTime
    @JvmField val repeatDays = repeatDays
    // the patient's FHIR id once the pattern is stored for them
    @JvmField val fhirId = reminderId
    @JvmField val syncState = reminderSyncStatus

    /** The pattern as the app's screens read it (the target ranges come with the stored thresholds). */
    fun toPatternData(): pattern.PatternData = pattern.PatternData(
        id, lastModified, patternStart, patternEnd, status, patternCode, patternCategory,
        pattern.PeriodSchedule.values().firstOrNull { it.name.equals(patternPeriodName, ignoreCase = true) }
            ?: pattern.PeriodSchedule.UNKNOWN,
        patternPeriodStart, patternPeriodEnd, isReoccurring,
        occurrences.map { occurrence ->
            pattern.OccurrenceData(
                occurrence.date,
                occurrence.events.map { pattern.DateEventData(it.start, it.end) },
                occurrence.userComment,
                occurrence.syncState,
            )
        },
        isFocused, reminderTime, repeatDays, wasOpened, upperTarget, lowerTarget,
        app.prediction2.TargetRangeData(lowerTarget, upperTarget, 54, 250), syncState,
    )
}

/** One day on which a pattern occurred: its events, the user's comment and its sync state. */
class OccurrenceEntityData(date: String, events: List<DateEventEntityFactory>, userComment: String?, syncStatus: SyncStatus) {
    @JvmField val date = date
    @JvmField val events = events
    @JvmField val userComment = userComment
    @JvmField val syncState = syncStatus
}
