/*
 * Holds the same nine notification settings as NotificationSettings, in the same order and with
 * the same nullability, but with no serialized-name annotations and no persistence mapping.
 */
package com.lanvotor.glucolytics.core.network.data.onboarding.model

data class NotificationSettingsRequestData(
    val glucoseTrendingDown: Boolean,
    val velviVoHighChanceOfHypo: Boolean,
    val velviVoNotificationTime: String?,
    val velviVoSetupComplete: Boolean,
    val patternsWeeklySummary: Boolean,
    val patternsNotificationRepeatDays: Int?,
    val patternsSetupComplete: Boolean,
    val patternsInitialNotification: String?,
    val notificationsEnabled: Boolean
)
