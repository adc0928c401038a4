/*
 * Immutable snapshot of notification settings: a map from NotificationType to its enabled flag,
 * plus two optional times, with value-based equality, hashing and string form.
 */
package app.notification;

import java.time.LocalDateTime;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

public final class NotificationStateData {
    public final Map<NotificationType, Boolean> notificationsState;
    public final LocalDateTime sgTime;
    public final LocalDateTime patternTime;

    public NotificationStateData(Map<NotificationType, Boolean> notificationsState, LocalDateTime sgTime,
            LocalDateTime patternTime) {
        // Only the map is required, and a null map fails here at construction; either time may be
        // null.
        Intrinsics.checkNotNullParameter(notificationsState, "notificationsState");
        this.notificationsState = notificationsState;
        this.sgTime = sgTime;
        this.patternTime = patternTime;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof NotificationStateData)) {
            return false;
        }
        NotificationStateData other = (NotificationStateData) o;
        Map<NotificationType, Boolean> notificationsState = other.notificationsState;
        if (!Intrinsics.areEqual(this.notificationsState, notificationsState)) {
            return false;
        }
        if (!Intrinsics.areEqual(sgTime, other.sgTime)) {
            return false;
        }
        if (!Intrinsics.areEqual(patternTime, other.patternTime)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // A null time contributes 0 to the hash, which matches equals, where two null times
        // compare equal. For example, a map hash of 5 with both times null gives (5*31+0)*31+0 =
        // 4805.
        int i = notificationsState.hashCode() * 31;
        LocalDateTime sgTime = this.sgTime;
        int i1 = (i + (sgTime == null ? 0 : sgTime.hashCode())) * 31;
        LocalDateTime patternTime = this.patternTime;
        return i1 + (patternTime != null ? patternTime.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "NotificationStateData(notificationsState=" + notificationsState + ", sgTime=" + sgTime + ", patternTime="
                + patternTime + ")";
    }
}
