package app.settings3

import app.realmconvert.RealmMapper
import io.realm.RealmList
import io.realm.RealmObject

/**
 * The user's profile ([UserProfileEntity]) and its Realm object ([GlucoseSettings], whose decompiled field
 * names are not the profile's: they are matched here by the defaults both sides give them, the units 1 and 1,
 * the targets 70 and 180 mg/dL, hypo 54 and hyper 250). The Realm object has no field for the time-zone offset,
 * which the profile repository sets on each upload.
 */
class UserProfileMapper : RealmMapper<UserProfileEntity> {

    override fun toRealm(from: UserProfileEntity, to: RealmObject?): RealmObject = GlucoseSettings().apply {
        identifier = from.id
        hypoThresholdMgdl = from.veldeNex
        from.bloodGlucoseUnit?.let { hypoThreshold = it }
        from.carbohydratesUnit?.let { hyperThreshold = it }
        from.bloodGlucoseLowerTarget?.let { lowerHypoThreshold = it }
        from.bloodGlucoseUpperTarget?.let { hyperThresholdMgdl = it }
        from.hypoTarget?.let { lowerHypoAlarmLevel = it }
        from.hyperTarget?.let { hyperAlarmLevel = it }
        notificationSettings = from.notificationSettings?.let { settings ->
            NotificationSettings().apply {
                velviVoSetupComplete = settings.glucoseTrendingDown
                velviVoHighChanceOfHypo = settings.velviVoHighChanceOfHypo
                velviVoNotificationTime = settings.velviVoNotificationTime
                velviVoSetupCompleteFlag = settings.velviVoSetupComplete
                patternsWeeklySummary = settings.patternsWeeklySummary
                patternsNotificationRepeatDays = settings.patternsNotificationRepeatDays
                patternsSetupComplete = settings.patternsSetupComplete
                patternsInitialNotification = settings.patternsInitialNotification
                notificationsEnabled = settings.notificationsEnabled
            }
        }
        timeBlockRanges = from.timeBlockRanges?.mapTo(RealmList()) { range ->
            TimeBlockRanges().apply {
                identifier = from.id
                startTime = range.startTime
                stopTime = range.stopTime
                hypoThreshold = range.hypoThreshold
                hyperThreshold = range.hyperThreshold
                lowerHypoThreshold = range.lowerHypoThreshold
                hypoAlarm = range.hypoAlarm
                hyperAlarm = range.hyperAlarm
                lowerHypoAlarm = range.lowerHypoAlarm
            }
        }
    }

    override fun fromRealm(from: RealmObject): UserProfileEntity = (from as GlucoseSettings).let { settings ->
        UserProfileEntity(
            id = settings.identifier,
            veldeNex = settings.hypoThresholdMgdl,
            bloodGlucoseUnit = settings.hypoThreshold,
            carbohydratesUnit = settings.hyperThreshold,
            bloodGlucoseLowerTarget = settings.lowerHypoThreshold,
            bloodGlucoseUpperTarget = settings.hyperThresholdMgdl,
            hypoTarget = settings.lowerHypoAlarmLevel,
            hyperTarget = settings.hyperAlarmLevel,
            timeBlockRanges = settings.timeBlockRanges?.map { range ->
                range as TimeBlockRanges
                TimeBlockRangesData(
                    range.startTime, range.stopTime, range.hypoThreshold, range.hyperThreshold,
                    range.lowerHypoThreshold, range.hypoAlarm, range.hyperAlarm, range.lowerHypoAlarm,
                )
            },
            notificationSettings = settings.notificationSettings?.let { stored ->
                NotificationSettingsData(
                    stored.velviVoSetupComplete, stored.velviVoHighChanceOfHypo, stored.velviVoNotificationTime,
                    stored.velviVoSetupCompleteFlag, stored.patternsWeeklySummary, stored.patternsNotificationRepeatDays,
                    stored.patternsSetupComplete, stored.patternsInitialNotification, stored.notificationsEnabled,
                )
            },
        )
    }
}
