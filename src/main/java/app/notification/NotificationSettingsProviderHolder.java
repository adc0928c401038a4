package app.notification;

import config.BuildConfigProvider;

import coroutine.CoroutineContextProvider;

import kotlin.jvm.internal.Intrinsics;

import reminder.ReminderTimeConverter;

import app.time.Clock;
import app.time.SystemClock;

public final class NotificationSettingsProviderHolder {
    public final ReminderTimeConverter notificationDateTimeConverter;
    public final BuildConfigProvider buildConfigProvider;
    public final CoroutineContextProvider coroutineContextProvider;
    public final Clock timeProvider;

    public NotificationSettingsProviderHolder(ReminderTimeConverter notificationDateTimeConverter,
            BuildConfigProvider buildConfigProvider, CoroutineContextProvider coroutineContextProvider) {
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
        ReminderTimeConverter otherConverter = other.notificationDateTimeConverter;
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
