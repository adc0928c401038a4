/*
 * Maps one dated occurrence from JSON into OccurrenceEntityData, with its list of events and an
 * optional user comment.
 */
package com.lanvotor.glucolytics.core.network.data.patterns.model

import app.dateevent.OccurrenceEntityData
import com.google.gson.annotations.SerializedName as JsonName
import app.network.result.PersistenceMapper
import pattern.SyncStatus

data class Occurrence(
    @JsonName("date") val date: String,
    @JsonName("events") val events: List<DateEvent>,
    @JsonName("userComment") var userComment: String?
) : PersistenceMapper<OccurrenceEntityData> {

    /**
     * Each DateEvent is converted in list order, and a null userComment stays null. The sync
     * status is always set to SYNCED.
     */
    override fun mapToPersistenceEntity(): OccurrenceEntityData {
        return OccurrenceEntityData(
            date = this.date,
            events = this.events.map { it.mapToPersistenceEntity() },
            userComment = this.userComment,
            syncStatus = SyncStatus.SYNCED
        )
    }
}
