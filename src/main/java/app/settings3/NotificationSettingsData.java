/*
 * Immutable value holding nine notification settings fields, which getValue converts into
 * app.model.profile.NotificationSettingsData. copy$default builds a modified copy driven by a
 * bitmask. equals, hashCode and toString all cover the same nine fields, so equal objects always
 * hash alike. Compared with the Realm NotificationSettings, it adds glucoseTrendingDown and lacks
 * velviVoNotificationTimeText and velviVoSetupCompleteFlag.
 */
package app.settings3;

import app.network.result.ValueSupplier;
import rl.Intrinsics;

// -------- Notification Settings --------
public final class NotificationSettingsData implements ValueSupplier<app.model.profile.NotificationSettingsData> {
    // Copies the instance; every bit set in mask keeps the original value of that field
    public static NotificationSettingsData copy$default(NotificationSettingsData notificationSettingsData, boolean glucoseTrendingDown, boolean velviVoHighChanceOfHypo, String velviVoNotificationTime, boolean velviVoSetupComplete, boolean patternsWeeklySummary, Integer patternsNotificationRepeatDays, boolean patternsSetupComplete, String patternsInitialNotification, boolean notificationsEnabled, int mask) {
        // Bits map to fields in constructor order: 1 glucoseTrendingDown, 2
        // velviVoHighChanceOfHypo, 4 velviVoNotificationTime, 8 velviVoSetupComplete, 16
        // patternsWeeklySummary, 32 patternsNotificationRepeatDays, 64 patternsSetupComplete, 128
        // patternsInitialNotification, 256 notificationsEnabled. For example, mask 511 ignores
        // every argument and yields a field-for-field copy. Mask 260 (4 + 256) keeps the original
        // notification time and enabled flag and takes the other seven values from the arguments.
        // Bits above 256 are never tested.
        boolean newGlucoseTrendingDown = glucoseTrendingDown;
        if ((mask & 1) != 0) {
            newGlucoseTrendingDown = notificationSettingsData.glucoseTrendingDown;
        }
        boolean newHighChanceOfHypo = velviVoHighChanceOfHypo;
        if ((mask & 2) != 0) {
            newHighChanceOfHypo = notificationSettingsData.velviVoHighChanceOfHypo;
        }
        String newNotificationTime = velviVoNotificationTime;
        if ((mask & 4) != 0) {
            newNotificationTime = notificationSettingsData.velviVoNotificationTime;
        }
        boolean newVelviVoSetupComplete = velviVoSetupComplete;
        if ((mask & 8) != 0) {
            newVelviVoSetupComplete = notificationSettingsData.velviVoSetupComplete;
        }
        boolean newWeeklySummary = patternsWeeklySummary;
        if ((mask & 16) != 0) {
            newWeeklySummary = notificationSettingsData.patternsWeeklySummary;
        }
        Integer newRepeatDays = patternsNotificationRepeatDays;
        if ((mask & 32) != 0) {
            newRepeatDays = notificationSettingsData.patternsNotificationRepeatDays;
        }
        boolean newPatternsSetupComplete = patternsSetupComplete;
        if ((mask & 64) != 0) {
            newPatternsSetupComplete = notificationSettingsData.patternsSetupComplete;
        }
        String newInitialNotification = patternsInitialNotification;
        if ((mask & 128) != 0) {
            newInitialNotification = notificationSettingsData.patternsInitialNotification;
        }
        boolean newNotificationsEnabled = notificationsEnabled;
        if ((mask & 256) != 0) {
            newNotificationsEnabled = notificationSettingsData.notificationsEnabled;
        }
        // The result is always a new object, even when every bit is set; the source is left as it
        // was because all its fields are final.
        return new NotificationSettingsData(newGlucoseTrendingDown, newHighChanceOfHypo, newNotificationTime, newVelviVoSetupComplete, newWeeklySummary, newRepeatDays, newPatternsSetupComplete, newInitialNotification, newNotificationsEnabled);
    }

    public boolean equals(Object obj) {
        // The same instance is equal at once, and any object that is not a
        // NotificationSettingsData, including null, is not.
        if (this != obj) {
            if (!(obj instanceof NotificationSettingsData)) {
                return false;
            }
            NotificationSettingsData notificationSettingsData = (NotificationSettingsData) obj;
            // Booleans are compared with ==, while the String and Integer fields go through
            // Intrinsics.areEqual. Fields are checked in declaration order, and the first mismatch
            // returns false.
            if (!(this.glucoseTrendingDown == notificationSettingsData.glucoseTrendingDown && this.velviVoHighChanceOfHypo == notificationSettingsData.velviVoHighChanceOfHypo)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.velviVoNotificationTime, notificationSettingsData.velviVoNotificationTime)) {
                return false;
            }
            if (this.velviVoSetupComplete != notificationSettingsData.velviVoSetupComplete || this.patternsWeeklySummary != notificationSettingsData.patternsWeeklySummary) {
                return false;
            }
            if (!Intrinsics.areEqual(this.patternsNotificationRepeatDays, notificationSettingsData.patternsNotificationRepeatDays)) {
                return false;
            }
            if (this.patternsSetupComplete != notificationSettingsData.patternsSetupComplete) {
                return false;
            }
            // The last step needs both patternsInitialNotification and notificationsEnabled to
            // match.
            return Intrinsics.areEqual(this.patternsInitialNotification, notificationSettingsData.patternsInitialNotification) && this.notificationsEnabled == notificationSettingsData.notificationsEnabled;
        }
        return true;
    }

    public int hashCode() {
        // Folds the nine fields in constructor order using a multiplier of 31, counting true as 1,
        // false as 0 and a null reference as 0; int overflow simply wraps. For example, with every
        // boolean false and every reference null the result is 0. Setting only
        // notificationsEnabled to true gives 1, because that flag is added after the final
        // multiply.
        int hashCode = this.glucoseTrendingDown ? 1 : 0;
        int result = hashCode * 31;
        int highChanceHash = (result + (this.velviVoHighChanceOfHypo ? 1 : 0)) * 31;
        String notificationTime = this.velviVoNotificationTime;
        int notificationTimeHash = (highChanceHash + (notificationTime == null ? 0 : notificationTime.hashCode())) * 31;
        int velviVoSetupHash = (notificationTimeHash + (this.velviVoSetupComplete ? 1 : 0)) * 31;
        // The multiply by 31 for this step is applied on the next line instead, so the chain keeps
        // the same shape.
        int weeklySummaryHash = velviVoSetupHash + (this.patternsWeeklySummary ? 1 : 0);
        Integer repeatDays = this.patternsNotificationRepeatDays;
        int repeatDaysHash = (weeklySummaryHash * 31) + (repeatDays == null ? 0 : repeatDays.hashCode());
        int patternsSetupHash = (repeatDaysHash * 31) + (this.patternsSetupComplete ? 1 : 0);
        String initialNotification = this.patternsInitialNotification;
        return ((patternsSetupHash * 31) + (initialNotification == null ? 0 : initialNotification.hashCode())) * 31 + (this.notificationsEnabled ? 1 : 0);
    }

    public String toString() {
        // Lists all nine fields in constructor order under the label
        // NotificationSettingsEntityData, which differs from this class's name.
        return "NotificationSettingsEntityData(glucoseTrendingDown=" + this.glucoseTrendingDown + ", velviVoHighChanceOfHypo=" + this.velviVoHighChanceOfHypo + ", velviVoNotificationTime=" + this.velviVoNotificationTime + ", velviVoSetupComplete=" + this.velviVoSetupComplete + ", patternsWeeklySummary=" + this.patternsWeeklySummary + ", patternsNotificationRepeatDays=" + this.patternsNotificationRepeatDays + ", patternsSetupComplete=" + this.patternsSetupComplete + ", patternsInitialNotification=" + this.patternsInitialNotification + ", notificationsEnabled=" + this.notificationsEnabled + ")";
    }

    public NotificationSettingsData(boolean glucoseTrendingDown, boolean velviVoHighChanceOfHypo, String velviVoNotificationTime, boolean velviVoSetupComplete, boolean patternsWeeklySummary, Integer patternsNotificationRepeatDays, boolean patternsSetupComplete, String patternsInitialNotification, boolean notificationsEnabled) {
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
     * No field of this name exists on the Realm NotificationSettings.
     */
    public final boolean glucoseTrendingDown;

    public final boolean velviVoHighChanceOfHypo;

    /**
     * This field, patternsNotificationRepeatDays and patternsInitialNotification are the only ones
     * that can be null; the rest are primitives.
     */
    public final String velviVoNotificationTime;

    public final boolean velviVoSetupComplete;

    public final boolean patternsWeeklySummary;

    public final Integer patternsNotificationRepeatDays;

    public final boolean patternsSetupComplete;

    public final String patternsInitialNotification;

    public final boolean notificationsEnabled;

    @Override
    public final app.model.profile.NotificationSettingsData getValue() {
        // Each primitive boolean is boxed with Boolean.valueOf for the profile model, while the
        // String and Integer fields pass through unchanged. Argument order mirrors this class's
        // constructor.
        Boolean glucoseTrendingDownValue = Boolean.valueOf(this.glucoseTrendingDown);
        Boolean highChanceOfHypoValue = Boolean.valueOf(this.velviVoHighChanceOfHypo);
        Boolean velviVoSetupCompleteValue = Boolean.valueOf(this.velviVoSetupComplete);
        Boolean weeklySummaryValue = Boolean.valueOf(this.patternsWeeklySummary);
        return new app.model.profile.NotificationSettingsData(glucoseTrendingDownValue, highChanceOfHypoValue, velviVoNotificationTime, velviVoSetupCompleteValue, weeklySummaryValue, patternsNotificationRepeatDays, Boolean.valueOf(this.patternsSetupComplete),
               patternsInitialNotification, Boolean.valueOf(this.notificationsEnabled));
    }
}
