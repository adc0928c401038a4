/*
 * Returns the timestamp string of the newest CGM reading that the repository finds for the current
 * clock time, or null when it finds none. get only delegates to latestCgmValue.
 */
package app.glucose;

import app.time.Clock;

import app.time.SystemClock;

import app.cgm.CgmValueEntity;

import app.storage.GlucoseReadingRepository;

import java.time.ZonedDateTime;

public final class LatestGlucoseValueFetcher {
    public final Clock clock;

    public final GlucoseReadingRepository glucoseRepository;

    public final String latestCgmValue() {
        // The lookup always uses the clock's current time, so callers cannot pass their own
        // reference time.
        ZonedDateTime zonedDateTimeC = clock.now();
        CgmValueEntity latestCgmValue = this.glucoseRepository.findLatest(zonedDateTimeC);
        return latestCgmValue != null ? latestCgmValue.timestamp : null;
    }

    /** The latest CGM value's timestamp, as the dashboard's sync names it. */
    public final String get() {
        return latestCgmValue();
    }

    public LatestGlucoseValueFetcher(GlucoseReadingRepository glucoseReadingRepository) {
        // The clock is always the system singleton and is fixed once the object is built.
        SystemClock clock = SystemClock.INSTANCE;
        this.glucoseRepository = glucoseReadingRepository;
        this.clock = clock;
    }
}
