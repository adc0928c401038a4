package notifications

/** The time rows of the notification settings screen, shown while their notification is on (NotificationSettingsRow in the toggle handlers). */
enum class RowState {
    /**
     * Each notification has a SHOW and a HIDE value, and reordering them changes their ordinals.
     */
    SG_NOTIFICATION_TIME_SHOW,
    SG_NOTIFICATION_TIME_HIDE,
    PATTERN_NOTIFICATION_TIME_SHOW,
    PATTERN_NOTIFICATION_TIME_HIDE,
}
