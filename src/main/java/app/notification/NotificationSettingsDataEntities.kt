package app.notification

import app.settings3.NotificationSettingsData

// The entity constructor under the parameter names that the back press of the notification settings uses:
// Kotlin cannot name the parameters of a Java constructor. The trailing marker parameter keeps positional
// calls on the constructor itself.
internal fun NotificationSettingsData(
    glucoseTrendingDown: Boolean,
    velviVoHighChanceOfHypo: Boolean,
    velviVoNotificationTime: String?,
    velviVoSetupComplete: Boolean,
    patternsWeeklySummary: Boolean,
    patternsNotificationRepeatDays: Int?,
    patternsSetupComplete: Boolean,
    patternsInitialNotification: String?,
    notificationsEnabled: Boolean,
    marker: Unit = Unit,
): NotificationSettingsData = NotificationSettingsData(
    glucoseTrendingDown,
    velviVoHighChanceOfHypo,
    velviVoNotificationTime,
    velviVoSetupComplete,
    patternsWeeklySummary,
    patternsNotificationRepeatDays,
    patternsSetupComplete,
    patternsInitialNotification,
    notificationsEnabled,
)
