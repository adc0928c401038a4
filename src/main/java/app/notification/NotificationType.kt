package app.notification

/** The notifications the settings screen switches on and off (the profile's notification settings). */
enum class NotificationType {
    /** glucoseTrendingDown */
    GLUCOSE_FORECAST,

    /** velviVoHighChanceOfHypo, at velviVoNotificationTime */
    SLEEP_GENIUS_HIGH_CHANCE,

    /** patternsWeeklySummary, from patternsInitialNotification */
    PATTERNS,
}
