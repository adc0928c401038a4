/*
 * Pairs a glucose reading repository with a clock that is always SystemClock.INSTANCE, because the
 * constructor does not take one.
 */
package app.sync4;

import app.storage.GlucoseReadingRepository;

import app.time.Clock;
import app.time.SystemClock;

public final class DataSourceHolder {
    public final Clock clock;
    public final GlucoseReadingRepository store;

    public DataSourceHolder(GlucoseReadingRepository glucoseReadingRepository) {
        SystemClock systemclock = SystemClock.INSTANCE;
        this.store = glucoseReadingRepository;
        this.clock = systemclock;
    }
}
