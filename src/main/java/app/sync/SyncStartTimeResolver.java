package app.sync;

import app.storage4.LastPatternsCallStore;
import app.time.Clock;
import app.time.SystemClock;

import io.StringsKt;

import java.time.ZonedDateTime;

import runtime.Intrinsics;

public final class SyncStartTimeResolver {
    public final LastPatternsCallStore lastSyncProvider;
    public final Clock timeSource;

    public SyncStartTimeResolver(LastPatternsCallStore lastPatternsCallStore) {
        SystemClock systemClock = SystemClock.INSTANCE;
        this.lastSyncProvider = lastPatternsCallStore;
        // The clock is always SystemClock.INSTANCE. The constructor accepts no other clock.
        this.timeSource = systemClock;
    }

    public final String resolve() {
        String lastSync = this.lastSyncProvider.get();
        // With no usable stored time, the window starts two weeks before the current time.
        if (lastSync == null || StringsKt.O0(lastSync)) {
            SystemClock.INSTANCE.getClass();
            ZonedDateTime twoWeeksAgo = this.timeSource.now().minusWeeks(2L);
            Intrinsics.e(twoWeeksAgo, "minusWeeks(...)");
            return SystemClock.format(twoWeeksAgo);
        }
        // Start slightly before the last sync so nothing at the boundary is missed
        String string = SystemClock.INSTANCE.parse(lastSync).minusMinutes(10L).toString();
        Intrinsics.e(string, "toString(...)");
        return string;
    }

    /** The time from which to request the patterns, as the patterns request names it. */
    public final String getTimestamp() {
        return resolve();
    }
}
