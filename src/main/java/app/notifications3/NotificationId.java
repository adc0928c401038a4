package app.notifications3;

/**
 * The kind of a push notification: [id] is the tag it is shown under (a pattern reminder's is its
 * pattern's uuid, so each reminder has its own), [getType] the kind handed on with its tap.
 */
public enum NotificationId {
    SLEEP_GENIUS_NOTIFICATION_ID("sleep_genius"),
    SHORT_TERM_HYPO_NOTIFICATION_ID("short_term_hypo"),
    PATTERN_SUMMARY_NOTIFICATION_ID("pattern_summary"),
    PATTERN_REMINDER_NOTIFICATION_ID("pattern_reminder");

    /**
     * The tag a notification is shown under; two kinds sharing a tag would replace each other's
     * notification.
     */
    public String id;

    NotificationId(String id) {
        this.id = id;
    }

    /**
     * Returns the constant's name, e.g. "PATTERN_REMINDER_NOTIFICATION_ID", so renaming a constant
     * changes what taps carry.
     */
    public String getType() {
        return name();
    }
}
