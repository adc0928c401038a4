/*
 * Holds one pattern as parsed from a response and turns it into a PatternEntityData. Each nested
 * Occurrence, and each DateEvent inside it, is converted through its own mapToPersistenceEntity
 * call. Most fields pass through unchanged; the targets, reminder fields and sync status are the
 * exceptions.
 */
package com.lanvotor.glucolytics.core.network.data.patterns.model

import app.dateevent.PatternEntityData
import com.google.gson.annotations.SerializedName as JsonName
import app.network.result.PersistenceMapper
import pattern.SyncStatus

/**
 * Three JSON keys differ from their property names: isReoccuring, occurrence and
 * scheduledTimestamp fill isReoccurring, occurrences and reminderTime.
 */
data class PatternResponseData(
    @JsonName("uuid") val uuid: String,
    @JsonName("lastModified") val lastModified: String,
    @JsonName("patternStart") val patternStart: String,
    @JsonName("patternEnd") val patternEnd: String,
    @JsonName("status") val status: Int,
    @JsonName("patternCode") val patternCode: Int,
    @JsonName("patternCategory") val patternCategory: Int,
    @JsonName("patternPeriodName") val patternPeriodName: String,
    @JsonName("patternPeriodStart") val patternPeriodStart: String,
    @JsonName("patternPeriodEnd") val patternPeriodEnd: String,
    @JsonName("isReoccuring") val isReoccurring: Boolean,
    @JsonName("repeatDays") val repeatDays: Int,
    @JsonName("upperTarget") val upperTarget: Double,
    @JsonName("lowerTarget") val lowerTarget: Double,
    @JsonName("occurrence") val occurrences: List<Occurrence>,
    @JsonName("isFocused") val isFocused: Boolean,
    @JsonName("scheduledTimestamp") val reminderTime: String?,
) : PersistenceMapper<PatternEntityData> {

    /**
     * toInt truncates the targets toward zero, so an upperTarget of 180.9 is stored as 180. A null
     * reminderTime becomes an empty string. isReminderSet is always false, reminderId is always
     * empty and reminderSyncStatus is always SYNCED, whatever the response contains.
     */
    override fun mapToPersistenceEntity(): PatternEntityData {
        return PatternEntityData(
            uuid = this.uuid,
            lastModified = this.lastModified,
            patternStart = this.patternStart,
            patternEnd = this.patternEnd,
            status = this.status,
            patternCode = this.patternCode,
            patternCategory = this.patternCategory,
            patternPeriodName = this.patternPeriodName,
            patternPeriodStart = this.patternPeriodStart,
            patternPeriodEnd = this.patternPeriodEnd,
            isReoccurring = this.isReoccurring,
            upperTarget = this.upperTarget.toInt(),
            lowerTarget = this.lowerTarget.toInt(),
            occurrences = this.occurrences.map { it.mapToPersistenceEntity() },
            isFocused = this.isFocused,
            isReminderSet = false,
            reminderTime = this.reminderTime ?: "",
            repeatDays = this.repeatDays,
            reminderId = "",
            reminderSyncStatus = SyncStatus.SYNCED
        )
    }
}
