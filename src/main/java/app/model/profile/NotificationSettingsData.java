/*
 * Holds a user's notification preferences as an immutable value. Every field is nullable, so a
 * setting that is absent stays null and gets no default. Equality, hashing and the text form each
 * cover all nine fields in declaration order, so two instances built from the same values are
 * equal and hash alike.
 */
package app.model.profile;

import kotlin.jvm.internal.Intrinsics;

public final class NotificationSettingsData {

    public final Boolean glucoseTrendingDown;
    public final Boolean velviVoHighChanceOfHypo;
    public final String velviVoNotificationTime;
    public final Boolean velviVoSetupComplete;

    public final Boolean patternsWeeklySummary;
    public final Integer patternsNotificationRepeatDays;
    public final Boolean patternsSetupComplete;
    public final String patternsInitialNotification;

    public final Boolean notificationsEnabled;

    /**
     * Leaves all nine fields null. Such an instance equals any other all-null instance, and its
     * hash is 0.
     */
    public NotificationSettingsData() {
        this(null, null, null, null, null, null, null, null, null);
    }

    /**
     * Stores each argument as given, with no validation. The Boolean and Integer fields are boxed,
     * so callers must check them for null before unboxing.
     */
    public NotificationSettingsData(Boolean glucoseTrendingDown,
                                    Boolean velviVoHighChanceOfHypo,
                                    String velviVoNotificationTime,
                                    Boolean velviVoSetupComplete,
                                    Boolean patternsWeeklySummary,
                                    Integer patternsNotificationRepeatDays,
                                    Boolean patternsSetupComplete,
                                    String patternsInitialNotification,
                                    Boolean notificationsEnabled
    ) {
        this.glucoseTrendingDown = glucoseTrendingDown;
        this.velviVoHighChanceOfHypo = velviVoHighChanceOfHypo;
        this.velviVoNotificationTime = velviVoNotificationTime;
        this.velviVoSetupComplete = velviVoSetupComplete;
        this.patternsWeeklySummary = patternsWeeklySummary;
        this.patternsNotificationRepeatDays = patternsNotificationRepeatDays;
        this.patternsSetupComplete = patternsSetupComplete;
        this.patternsInitialNotification = patternsInitialNotification;
        this.notificationsEnabled = notificationsEnabled;
    }

    /**
     * Compares field by field with Intrinsics.areEqual, which is null-safe: two nulls match, null
     * against a value does not, and otherwise the values' own equals decides. The first mismatch
     * returns false at once. Because the class is final, only an instance of this exact class can
     * match.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else {
            if (!(other instanceof NotificationSettingsData)) {
                return false;
            } else {
                NotificationSettingsData that = (NotificationSettingsData)other;
                if (!Intrinsics.areEqual(this.glucoseTrendingDown, that.glucoseTrendingDown)) {
                    return false;
                } else if (!Intrinsics.areEqual(this.velviVoHighChanceOfHypo, that.velviVoHighChanceOfHypo)) {
                    return false;
                } else if (!Intrinsics.areEqual(this.velviVoNotificationTime, that.velviVoNotificationTime)) {
                    return false;
                } else if (!Intrinsics.areEqual(this.velviVoSetupComplete, that.velviVoSetupComplete)) {
                    return false;
                } else if (!Intrinsics.areEqual(this.patternsWeeklySummary, that.patternsWeeklySummary)) {
                    return false;
                } else if (!Intrinsics.areEqual(this.patternsNotificationRepeatDays, that.patternsNotificationRepeatDays)) {
                    return false;
                } else if (!Intrinsics.areEqual(this.patternsSetupComplete, that.patternsSetupComplete)) {
                    return false;
                } else if (!Intrinsics.areEqual(this.patternsInitialNotification, that.patternsInitialNotification)) {
                    return false;
                } else {
                    return Intrinsics.areEqual(this.notificationsEnabled, that.notificationsEnabled);
                }
            }
        }
    }

    /**
     * Builds the usual 31-based polynomial over the fields and counts a null field as 0, so it
     * agrees with equals. Example: with only notificationsEnabled set to Boolean.FALSE the result
     * is 1237, that Boolean's hash, because the last field is never multiplied. Integer overflow
     * simply wraps.
     */
    @Override
    public final int hashCode() {
        int result = this.glucoseTrendingDown == null ? 0 : this.glucoseTrendingDown.hashCode();
        result = result * 31 + (this.velviVoHighChanceOfHypo == null ? 0 : this.velviVoHighChanceOfHypo.hashCode());
        result = result * 31 + (this.velviVoNotificationTime == null ? 0 : this.velviVoNotificationTime.hashCode());
        result = result * 31 + (this.velviVoSetupComplete == null ? 0 : this.velviVoSetupComplete.hashCode());
        result = result * 31 + (this.patternsWeeklySummary == null ? 0 : this.patternsWeeklySummary.hashCode());
        result = result * 31 + (this.patternsNotificationRepeatDays == null ? 0 : this.patternsNotificationRepeatDays.hashCode());
        result = result * 31 + (this.patternsSetupComplete == null ? 0 : this.patternsSetupComplete.hashCode());
        result = result * 31 + (this.patternsInitialNotification == null ? 0 : this.patternsInitialNotification.hashCode());
        result = result * 31 + (this.notificationsEnabled == null ? 0 : this.notificationsEnabled.hashCode());
        return result;
    }

    @Override
    public final String toString() {
        // Nulls print as the word null, and strings print without quotes.
        return "NotificationSettingsData(glucoseTrendingDown=" + this.glucoseTrendingDown + ", velviVoHighChanceOfHypo=" + this.velviVoHighChanceOfHypo + ", velviVoNotificationTime=" + this.velviVoNotificationTime + ", velviVoSetupComplete=" + this.velviVoSetupComplete + ", patternsWeeklySummary=" + this.patternsWeeklySummary + ", patternsNotificationRepeatDays=" + this.patternsNotificationRepeatDays + ", patternsSetupComplete=" + this.patternsSetupComplete + ", patternsInitialNotification=" + this.patternsInitialNotification + ", notificationsEnabled=" + this.notificationsEnabled + ')';
    }

}
