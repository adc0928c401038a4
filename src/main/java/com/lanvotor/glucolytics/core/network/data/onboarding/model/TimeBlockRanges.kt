/*
 * Holds one time window of glucose thresholds and alarm switches, read from JSON under keys that
 * match the property names, and copies it into the stored time-block model.
 */
package com.lanvotor.glucolytics.core.network.data.onboarding.model

import com.google.gson.annotations.SerializedName
import app.network.result.PersistenceMapper
import app.settings3.TimeBlockRangesData as TimeBlockRangesEntityData

data class TimeBlockRanges(
    @SerializedName("startTime")
    val startTime: String,
    @SerializedName("stopTime")
    val stopTime: String,
    @SerializedName("hypoThreshold")
    val hypoThreshold: Double,
    @SerializedName("hyperThreshold")
    val hyperThreshold: Double,
    @SerializedName("lowerHypoThreshold")
    val lowerHypoThreshold: Double,
    @SerializedName("hypoAlarm")
    val hypoAlarm: Boolean,
    @SerializedName("hyperAlarm")
    val hyperAlarm: Boolean,
    @SerializedName("lowerHypoAlarm")
    val lowerHypoAlarm: Boolean,
) : PersistenceMapper<TimeBlockRangesEntityData> {
    override fun mapToPersistenceEntity(): TimeBlockRangesEntityData {
        // Arguments go by position, so reordering parameters in either class would silently swap
        // same-typed values, such as the three Double thresholds or the three alarm flags.
        return TimeBlockRangesEntityData(
            startTime,
            stopTime,
            hypoThreshold,
            hyperThreshold,
            lowerHypoThreshold,
            hypoAlarm,
            hyperAlarm,
            lowerHypoAlarm,
        )
    }
}
