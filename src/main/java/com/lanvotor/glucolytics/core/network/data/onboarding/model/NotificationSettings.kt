/*
 * Carries notification preferences as read from the network and turns them into the persistence
 * type NotificationSettingsData. Gson fills the fields by their serialized names.
 * mapToPersistenceEntity then copies each value across one to one, so the two classes must keep
 * the same set of fields.
 */
package com.lanvotor.glucolytics.core.network.data.onboarding.model

import com.google.gson.annotations.SerializedName as b_2
import app.network.result.PersistenceMapper
import app.settings3.NotificationSettingsData

data class NotificationSettings(
    @field:b_2("glucoseTrendingDown")
    val glucoseTrendingDown: Boolean,
    @field:b_2("velviVoHighChanceOfHypo")
    val velviVoHighChanceOfHypo: Boolean,
    @field:b_2("velviVoNotificationTime")
    val velviVoNotificationTime: String?,
    @field:b_2("velviVoSetupComplete")
    val velviVoSetupComplete: Boolean,
    @field:b_2("patternsWeeklySummary")
    val patternsWeeklySummary: Boolean,
    @field:b_2("patternsNotificationRepeatDays")
    val patternsNotificationRepeatDays: Int?,
    @field:b_2("patternsSetupComplete")
    val patternsSetupComplete: Boolean,
    @field:b_2("patternsInitialNotification")
    val patternsInitialNotification: String?,
    @field:b_2("notificationsEnabled")
    val notificationsEnabled: Boolean
) : PersistenceMapper<NotificationSettingsData> {

    /**
     * Nulls in the three optional fields are copied as they are; no defaults are applied here.
     */
    override fun mapToPersistenceEntity(): NotificationSettingsData =
        NotificationSettingsData(
            glucoseTrendingDown = glucoseTrendingDown,
            velviVoHighChanceOfHypo = velviVoHighChanceOfHypo,
            velviVoNotificationTime = velviVoNotificationTime,
            velviVoSetupComplete = velviVoSetupComplete,
            patternsWeeklySummary = patternsWeeklySummary,
            patternsNotificationRepeatDays = patternsNotificationRepeatDays,
            patternsSetupComplete = patternsSetupComplete,
            patternsInitialNotification = patternsInitialNotification,
            notificationsEnabled = notificationsEnabled
        )
}
