/*
 * Converts profiles between the entity and Realm in both directions. toRealm fills a given or new
 * GlucoseSettings and builds new child objects for the time blocks and notification settings.
 * fromRealm reads them back into an entity. Targets are copied field by field, while the list and
 * the settings object are rebuilt on each write.
 */
package app.settings3

import app.realmconvert.RealmMapper
import io.realm.RealmList
import io.realm.RealmObject

/**
 * The user's profile ([UserProfileEntity]) as Realm stores it ([GlucoseSettings], with its
 * [TimeBlockRanges] and [NotificationSettings]). The Realm object's fields keep the decompiled
 * names; their defaults (units 1, targets 70/180, alarm levels 54/250) tell which profile value
 * each holds. The Realm object keeps no time-zone offset.
 */
class UserProfileMapper : RealmMapper<UserProfileEntity> {

    override fun toRealm(from: UserProfileEntity, to: RealmObject?): RealmObject {
        // Reuses the passed object when it is a GlucoseSettings, so an update writes onto the
        // stored row; a null or other target gets a new one.
        val settings = to as? GlucoseSettings ?: GlucoseSettings()
        settings.identifier = from.id
        // Assigned directly, unlike the fields below, so a null veldeNex clears the stored value.
        settings.hypoThresholdMgdl = from.veldeNex
        // A null profile value skips its setter, so a reused object keeps what it stored: an
        // update with bloodGlucoseUnit null keeps a stored 2.
        from.bloodGlucoseUnit?.let { settings.setHypoThreshold(it) }
        from.carbohydratesUnit?.let { settings.setHyperThreshold(it) }
        from.bloodGlucoseLowerTarget?.let { settings.setLowerHypoThreshold(it) }
        from.bloodGlucoseUpperTarget?.let { settings.setHyperThresholdMgdl(it) }
        from.hypoTarget?.let { settings.setLowerHypoAlarmLevel(it) }
        from.hyperTarget?.let { settings.setHyperAlarmLevel(it) }
        // The whole list is replaced each time; a null list in the profile leaves an empty one.
        settings.setTimeBlockRanges(RealmList<TimeBlockRanges>().apply {
            from.timeBlockRanges.orEmpty().forEach { add(it.toRealm(from.id)) }
        })
        // Written even when null, so a profile without notification settings clears the stored
        // ones.
        settings.setNotificationSettings(from.notificationSettings?.toRealm())
        return settings
    }

    override fun fromRealm(from: RealmObject): UserProfileEntity {
        // A hard cast, so any other Realm type throws ClassCastException. No timezoneOffset is
        // read, so it comes back null.
        val settings = from as GlucoseSettings
        return UserProfileEntity(
            id = settings.identifier,
            veldeNex = settings.hypoThresholdMgdl,
            bloodGlucoseUnit = settings.hypoThreshold,
            carbohydratesUnit = settings.hyperThreshold,
            bloodGlucoseLowerTarget = settings.lowerHypoThreshold,
            bloodGlucoseUpperTarget = settings.hyperThresholdMgdl,
            hypoTarget = settings.lowerHypoAlarmLevel,
            hyperTarget = settings.hyperAlarmLevel,
            timeBlockRanges = settings.timeBlockRanges?.map { it.toData() },
            notificationSettings = settings.notificationSettings?.toData(),
        )
    }

    private fun TimeBlockRangesData.toRealm(owner: String) = TimeBlockRanges().also {
        // Each range is tagged with its profile's id; toData drops that tag again.
        it.identifier = owner
        it.startTime = startTime
        it.stopTime = stopTime
        it.hypoThreshold = hypoThreshold
        it.hyperThreshold = hyperThreshold
        it.lowerHypoThreshold = lowerHypoThreshold
        it.hypoAlarm = hypoAlarm
        it.hyperAlarm = hyperAlarm
        it.lowerHypoAlarm = lowerHypoAlarm
    }

    private fun TimeBlockRanges.toData() = TimeBlockRangesData(
        startTime, stopTime, hypoThreshold, hyperThreshold, lowerHypoThreshold, hypoAlarm, hyperAlarm, lowerHypoAlarm,
    )

    // glucoseTrendingDown is kept in the Realm object's remaining flag (velviVoSetupCompleteFlag).
    private fun NotificationSettingsData.toRealm() = NotificationSettings().also {
        it.setVelviVoSetupCompleteFlag(glucoseTrendingDown)
        it.setVelviVoHighChanceOfHypo(velviVoHighChanceOfHypo)
        it.velviVoNotificationTime = velviVoNotificationTime
        it.setVelviVoSetupComplete(velviVoSetupComplete)
        it.setPatternsWeeklySummary(patternsWeeklySummary)
        it.setPatternsNotificationRepeatDays(patternsNotificationRepeatDays)
        it.setPatternsSetupComplete(patternsSetupComplete)
        it.setPatternsInitialNotification(patternsInitialNotification)
        it.setNotificationsEnabled(notificationsEnabled)
    }

    /**
     * Reads the flag written from glucoseTrendingDown back into the first position,
     * glucoseTrendingDown, so that value survives a write and a read.
     */
    private fun NotificationSettings.toData() = NotificationSettingsData(
        isVelviVoSetupCompleteFlag, isVelviVoHighChanceOfHypo, velviVoNotificationTime, isVelviVoSetupComplete,
        isPatternsWeeklySummary, patternsNotificationRepeatDays, isPatternsSetupComplete, patternsInitialNotification,
        isNotificationsEnabled,
    )
}
