package app.sync4;

import app.glucose.LatestGlucoseValueFetcher;
import app.sync.SyncStartTimeResolver;

import datetime.Clock;
import datetime.SystemClock;

import java.time.temporal.ChronoUnit;

public final class RecentSyncChecker {
    public final Clock clock;
    public final LatestGlucoseValueFetcher repository;
    public final SyncStartTimeResolver source;

    public RecentSyncChecker(LatestGlucoseValueFetcher queryable, SyncStartTimeResolver syncStartTimeResolver) {
        SystemClock systemclock = SystemClock.INSTANCE;
        this.repository = queryable;
        this.source = syncStartTimeResolver;
        this.clock = systemclock;
    }

    public final boolean isCacheStale() {
        String cachedValue = repository.latestCgmValue();

        return cachedValue != null && SystemClock.INSTANCE.b(cachedValue).until(clock.c(), ChronoUnit.WEEKS) >= 1;
    }

    public final boolean isLastSyncStale() {
        return SystemClock.INSTANCE.b(source.resolve()).until(clock.c(), ChronoUnit.WEEKS) >= 1;
    }
}
