/*
 * Loads the CGM readings of a 51-minute window that ends at the caller's time. It hands the
 * repository's result to t_2.f1, logs the list and returns it. getValues and invoke both delegate
 * to getRecentValues, so all three give the same result for the same time.
 */
package app.glucose;

import fl.t_2;

import java.time.ZonedDateTime;
import java.util.List;

import rl.Intrinsics;

import app.storage.GlucoseReadingRepository;

import app.cgm.CgmValueEntity;

import app.logging.AppLogger;

public final class RecentGlucoseReader {
    public final GlucoseReadingRepository glucoseRepository;

    public RecentGlucoseReader(GlucoseReadingRepository glucoseReadingRepository) {
        this.glucoseRepository = glucoseReadingRepository;
    }

    public final List<CgmValueEntity> getRecentValues(ZonedDateTime currentZonedDateTime) {
        Intrinsics.f(currentZonedDateTime, "currentZonedDateTime");
        // The window start is fixed at 51 minutes back. For example, 10:51 gives a window from
        // 10:00 to 10:51.
        final ZonedDateTime from = currentZonedDateTime.minusMinutes(51L);
        Intrinsics.c(from);
        final List to = t_2.f1(this.glucoseRepository.findBetween(from, currentZonedDateTime));
        // Every call logs the whole returned list, so the log line grows with the number of
        // readings in the window.
        AppLogger.INSTANCE.log("run again get values " + to);
        return to;
    }

    /** The values of the last 51 minutes, as the minute sync names them. */
    public final List<CgmValueEntity> getValues(ZonedDateTime currentZonedDateTime) {
        return getRecentValues(currentZonedDateTime);
    }

    /** The values of the last 51 minutes, as GraphViewModel's use-case holder calls it (LatestCgmValuesUseCase). */
    public final List<CgmValueEntity> invoke(ZonedDateTime currentZonedDateTime) {
        return getRecentValues(currentZonedDateTime);
    }
}
