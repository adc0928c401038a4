/*
 * Holds one start and end pair parsed by Gson and copies both strings unchanged into a
 * DateEventEntityData.
 */
package com.lanvotor.glucolytics.core.network.data.patterns.model

import entity.DateEventEntityData
import com.google.gson.annotations.SerializedName as JsonName
import app.network.result.PersistenceMapper

data class DateEvent(
    @JsonName("start") val start: String,
    @JsonName("end") val end: String,
) : PersistenceMapper<DateEventEntityData> {

    /**
     * No parsing or validation of the start and end strings happens here.
     */
    override fun mapToPersistenceEntity(): DateEventEntityData {
        return DateEventEntityData(
            start = this.start,
            end = this.end
        )
    }
}
