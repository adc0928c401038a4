/*
 * The events the notification settings screen receives through NotificationSettingsViewModel's
 * events LiveData. Events without data are singletons compared by identity. The four data events
 * (threshold, state map, row visibility) define value equality, so equal payloads give equal
 * events. Their toString labels do not always match the class names; for example,
 * HypoThresholdChanged prints as HypoThreshold(...).
 */
package com.lanvotor.glucolytics.feature.menu.presentation.notification;

import kotlin.jvm.internal.Intrinsics;

import app.notification.NotificationStateData;
import notifications.RowState;

public abstract class NotificationSettingsEvent {

    public static final class Dismiss extends NotificationSettingsEvent {
        public static final Dismiss INSTANCE = new Dismiss();
    }

    /**
     * Threshold text plus a unit code, as built by EmitHypoThresholdCoroutine.
     */
    public static final class HypoThresholdChanged extends NotificationSettingsEvent {
        public final int unit;
        public final String threshold;

        public HypoThresholdChanged(String threshold, int unit) {
            this.threshold = threshold;
            this.unit = unit;
        }


        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof HypoThresholdChanged)) {
                return false;
            }
            final HypoThresholdChanged other = (HypoThresholdChanged) obj;
            if (!Intrinsics.areEqual(this.threshold, other.threshold)) {
                return false;
            }
            return this.unit == other.unit;
        }

        @Override
        public final int hashCode() {
            // Example: threshold "70" and unit 1 give "70".hashCode() = 55*31+48 = 1753, then
            // 1753*31 + 1 = 54344. The threshold must be non-null here.
            return Integer.hashCode(this.unit) + (this.threshold.hashCode() * 31);
        }

        @Override
        public final String toString() {
            return "HypoThreshold(threshold=" + this.threshold + ", unit=" + this.unit + ")";
        }
    }

    /**
     * Wraps the per-type states and an optional time window. Both emit coroutines and
     * SetParticularNotificationsCoroutine post it.
     */
    public static final class NotificationStateChanged extends NotificationSettingsEvent {
        public final NotificationStateData notificationStateData;

        public NotificationStateChanged(NotificationStateData notificationStateData) {
            this.notificationStateData = notificationStateData;
        }


        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof NotificationStateChanged)) {
                return false;
            }
            final NotificationStateChanged other = (NotificationStateChanged) obj;
            return Intrinsics.areEqual(this.notificationStateData, other.notificationStateData);
        }

        @Override
        public final int hashCode() {
            // Dereferences the payload, so it must be non-null when hashed.
            return this.notificationStateData.hashCode();
        }

        @Override
        public final String toString() {
            return "NotificationData(notificationStateData=" + this.notificationStateData + ")";
        }
    }

    /**
     * ShowDialog and the data-less events below do not override equals, so each is compared by
     * identity and used through its single shared INSTANCE.
     */
    public static final class ShowDialog extends NotificationSettingsEvent {
        public static final ShowDialog INSTANCE = new ShowDialog();
    }

    /**
     * Carries the row state passed in to setRowVisibility.
     */
    public static final class RowVisibilityChanged extends NotificationSettingsEvent {
        public final RowState rowState;

        public RowVisibilityChanged(RowState rowState) {
            this.rowState = rowState;
        }


        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof RowVisibilityChanged)) {
                return false;
            }
            // Compares rowState by reference, not with equals.
            return this.rowState == ((RowVisibilityChanged) obj).rowState;
        }

        @Override
        public final int hashCode() {
            return this.rowState.hashCode();
        }

        @Override
        public final String toString() {
            return "RowVisibilityState(rowState=" + this.rowState + ")";
        }
    }

    public static final class ShowSuccess extends NotificationSettingsEvent {
        public static final ShowSuccess INSTANCE = new ShowSuccess();
    }

    public static final class ShowError extends NotificationSettingsEvent {
        public static final ShowError INSTANCE = new ShowError();
    }

    public static final class ResetDefaults extends NotificationSettingsEvent {
        public static final ResetDefaults INSTANCE = new ResetDefaults();
    }

    public static final class ToggleCompleted extends NotificationSettingsEvent {
        public static final ToggleCompleted INSTANCE = new ToggleCompleted();
    }

    public static final class ThresholdPickerClosed extends NotificationSettingsEvent {
        public static final ThresholdPickerClosed INSTANCE = new ThresholdPickerClosed();
    }

    public static final class ThresholdPickerOpened extends NotificationSettingsEvent {
        public static final ThresholdPickerOpened INSTANCE = new ThresholdPickerOpened();
    }

    /** The profile upload is over. */
    public static final class HideLoading extends NotificationSettingsEvent {
        public static final HideLoading INSTANCE = new HideLoading();
    }

    /** The settings are saved into the profile on the server. */
    public static final class ProfileUploaded extends NotificationSettingsEvent {
        public static final ProfileUploaded INSTANCE = new ProfileUploaded();
    }

    /** The server did not take the settings. */
    public static final class UploadFailed extends NotificationSettingsEvent {
        public static final UploadFailed INSTANCE = new UploadFailed();
    }
}
