/*
 * Immutable record of one dated occurrence, holding its list of DateEventData, an optional user
 * comment and a sync state. equals and hashCode both cover all four fields, so two records compare
 * equal only when date, events, comment and state all match.
 */
package pattern;

import app.patterns.presentation.PatternUtilsKt;

import java.util.List;

import rl.Intrinsics;

public final class OccurrenceData {
    public final String date;
    public final List<DateEventData> events;
    public final String userComment;
    public final SyncStatus syncState;

    public OccurrenceData(String date, List<DateEventData> events, String userComment, SyncStatus syncState) {
        Intrinsics.f(date, "date");
        Intrinsics.f(syncState, "syncState");
        this.date = date;
        this.events = events;
        this.userComment = userComment;
        this.syncState = syncState;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof OccurrenceData)) {
            return false;
        } else {
            OccurrenceData that = (OccurrenceData) other;
            if (!Intrinsics.a(this.date, that.date)) {
                return false;
            } else if (!Intrinsics.a(this.events, that.events)) {
                return false;
            } else if (!Intrinsics.a(this.userComment, that.userComment)) {
                return false;
            } else {
                // syncState is compared by reference with == rather than through equals.
                return this.syncState == that.syncState;
            }
        }
    }

    @Override
    public final int hashCode() {
        int result = this.date.hashCode();
        // The list's share of the hash comes from PatternUtilsKt.hashList, seeded with the date
        // hash times 31 and given 31 as the multiplier.
        result = PatternUtilsKt.hashList(this.events, result * 31, 31);
        // A null comment contributes 0 instead of having hashCode called on it.
        result = result + (this.userComment == null ? 0 : this.userComment.hashCode());
        result = result * 31 + this.syncState.hashCode();
        return result;
    }

    @Override
    public final String toString() {
        return "OccurrenceData(date=" + this.date + ", events=" + this.events + ", userComment=" + this.userComment + ", syncState=" + this.syncState + ")";
    }
}
