/*
 * Holds the user profile returned by the server, with every field nullable, and turns it into the
 * stored profile entity. The JSON key tzoffset fills timezoneOffset. Conversion fills a missing
 * unit with 1, drops the fraction of each target and hands each time block and the notification
 * settings to their own mappers.
 */
package com.lanvotor.glucolytics.core.network.data.onboarding.model

import com.google.gson.annotations.SerializedName
import app.network.result.PersistenceMapper
import app.settings3.UserProfileEntity

data class UserProfileResponse(
    @SerializedName("veldeNex")
    val veldeNex: Int? = null,
    @SerializedName("bloodGlucoseUnit")
    val bloodGlucoseUnit: Int? = null,
    @SerializedName("carbohydratesUnit")
    val carbohydratesUnit: Int? = null,
    @SerializedName("bloodGlucoseLowerTarget")
    val bloodGlucoseLowerTarget: Double? = null,
    @SerializedName("bloodGlucoseUpperTarget")
    val bloodGlucoseUpperTarget: Double? = null,
    @SerializedName("hypoTarget")
    val hypoTarget: Double? = null,
    @SerializedName("hyperTarget")
    val hyperTarget: Double? = null,
    @SerializedName("timeBlockRanges")
    val timeBlockRanges: List<TimeBlockRanges>? = null,
    @SerializedName("notificationSettings")
    val notificationSettings: NotificationSettings? = null,
    @SerializedName("tzoffset")
    val timezoneOffset: Int? = null,
) : PersistenceMapper<UserProfileEntity> {
    /**
     * A target becomes Int by truncation toward zero, so 70.9 is stored as 70 and a null target
     * stays null; a null timeBlockRanges stays null, while an empty list maps to an empty list.
     */
    override fun mapToPersistenceEntity() = UserProfileEntity(
        id = "",
        veldeNex = veldeNex,
        bloodGlucoseUnit = bloodGlucoseUnit ?: 1,
        carbohydratesUnit = carbohydratesUnit ?: 1,
        bloodGlucoseLowerTarget = bloodGlucoseLowerTarget?.toInt(),
        bloodGlucoseUpperTarget = bloodGlucoseUpperTarget?.toInt(),
        hypoTarget = hypoTarget?.toInt(),
        hyperTarget = hyperTarget?.toInt(),
        timeBlockRanges = timeBlockRanges?.map { it.mapToPersistenceEntity() },
        timezoneOffset = timezoneOffset,
        notificationSettings = this.notificationSettings?.mapToPersistenceEntity(),
    )
}
