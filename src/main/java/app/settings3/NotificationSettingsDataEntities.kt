package app.settings3

// The entity constructor under the parameter names that its Kotlin callers use (the profile mapper, the
// notification settings' back press, the pattern-detection setup): Kotlin cannot name the parameters of a
// Java constructor; importing the class imports this too. The trailing marker parameter keeps positional
// calls on the constructor itself.
fun NotificationSettingsData(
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
