/*
 * Value holder that bundles the date-time converter, the build configuration provider and the
 * service locator with a clock, and gives them field-by-field equality, hashing and a readable
 * string. The clock is not a constructor argument: every instance uses the SystemClock singleton,
 * so two holders built from equal arguments compare equal.
 */
package app.notification;

import config.BuildConfigProvider;

import app.services.ServiceLocator;

import kotlin.jvm.internal.Intrinsics;

import reminder.DefaultReminderTime;

import app.time.Clock;
import app.time.SystemClock;

public final class NotificationSettingsProviderHolder {
    public final DefaultReminderTime notificationDateTimeConverter;
    public final BuildConfigProvider buildConfigProvider;
    public final ServiceLocator coroutineContextProvider;
    public final Clock timeProvider;

    /**
     * No argument is null-checked. equals handles null fields through Intrinsics.areEqual, but
     * hashCode calls hashCode on each field directly and throws NullPointerException if one is
     * null.
     */
    public NotificationSettingsProviderHolder(DefaultReminderTime notificationDateTimeConverter,
            BuildConfigProvider buildConfigProvider, ServiceLocator coroutineContextProvider) {
        SystemClock systemClock = SystemClock.INSTANCE;
        this.notificationDateTimeConverter = notificationDateTimeConverter;
        this.buildConfigProvider = buildConfigProvider;
        this.coroutineContextProvider = coroutineContextProvider;
        timeProvider = systemClock;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof NotificationSettingsProviderHolder)) {
            return false;
        }
        NotificationSettingsProviderHolder other = (NotificationSettingsProviderHolder) o;
        DefaultReminderTime otherConverter = other.notificationDateTimeConverter;
        if (!Intrinsics.areEqual(notificationDateTimeConverter, otherConverter)) {
            return false;
        }
        if (!Intrinsics.areEqual(buildConfigProvider, other.buildConfigProvider)) {
            return false;
        }
        if (!Intrinsics.areEqual(coroutineContextProvider, other.coroutineContextProvider)) {
            return false;
        }
        if (!Intrinsics.areEqual(timeProvider, other.timeProvider)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Combines the four field hashes in declaration order with the multiplier 31. For example,
        // hashes 1, 2, 3 and 4 give 1*31=31, then (2+31)*31=1023, then (3+1023)*31=31806, and
        // finally 4+31806=31810.
        int i = notificationDateTimeConverter.hashCode() * 31;
        int i1 = (buildConfigProvider.hashCode() + i) * 31;
        int i2 = (coroutineContextProvider.hashCode() + i1) * 31;
        return timeProvider.hashCode() + i2;
    }

    @Override
    public final String toString() {
        return "NotificationSettingsProviderHolderData(notificationDateTimeConverter=" + notificationDateTimeConverter
                + ", buildConfigProvider=" + buildConfigProvider + ", coroutineContextProvider=" + coroutineContextProvider
                + ", timeProvider=" + timeProvider + ")";
    }
}
