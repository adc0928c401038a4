/*
 * Reports whether the latest cached CGM value, or the resolved sync start time, is at least one
 * whole week older than the clock's now.
 */
package app.sync4;

import app.glucose.LatestGlucoseValueFetcher;
import app.sync.SyncStartTimeResolver;

import app.time.Clock;
import app.time.SystemClock;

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

        // A missing cached value counts as not stale. until with WEEKS counts only whole weeks, so
        // six days twenty-three hours gives 0 and returns false, while seven days gives 1 and
        // returns true.
        return cachedValue != null && SystemClock.parse(cachedValue).until(clock.now(), ChronoUnit.WEEKS) >= 1;
    }

    public final boolean isLastSyncStale() {
        // There is no null check on the resolved time. The call is stale from one whole week on,
        // by the same whole-week counting as above.
        return SystemClock.parse(source.resolve()).until(clock.now(), ChronoUnit.WEEKS) >= 1;
    }
}
