package app.settings3

import app.model.profile.UserProfileData
import app.network.result.ValueSupplier

/** The user's profile as stored locally: units, glucose targets, time-block ranges, time zone offset and notification settings. */
data class UserProfileEntity(
    @JvmField val id: String,
    @JvmField val veldeNex: Int? = null,
    @JvmField val bloodGlucoseUnit: Int? = null,
    @JvmField val carbohydratesUnit: Int? = null,
    @JvmField val bloodGlucoseLowerTarget: Int? = null,
    @JvmField val bloodGlucoseUpperTarget: Int? = null,
    @JvmField val hypoTarget: Int? = null,
    @JvmField val hyperTarget: Int? = null,
    @JvmField val timeBlockRanges: List<TimeBlockRangesData>? = null,
    @JvmField val timezoneOffset: Int? = null,
    @JvmField val notificationSettings: NotificationSettingsData? = null
) : ValueSupplier<UserProfileData> {

    /** The profile as the app's screens and use cases take it. */
    override fun getValue(): UserProfileData = UserProfileData(
        id, veldeNex, bloodGlucoseUnit, carbohydratesUnit, bloodGlucoseLowerTarget, bloodGlucoseUpperTarget,
        hypoTarget, hyperTarget, timeBlockRanges?.map { it.value as app.model.profile.TimeBlockRangesData },
        timezoneOffset, notificationSettings?.value,
    )

    /** The profile kept for the user [identifier], as the profile repository names it. */
    fun copy(identifier: String): UserProfileEntity = copy(id = identifier)
}
