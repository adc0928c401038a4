package concurrency;

import java.time.LocalDate;
import java.time.ZonedDateTime;

/** Date comparisons that the pattern week's calendar makes. */
public final class DateChecks {

    private DateChecks() {
    }

    /** Whether [date] is the day of [moment] (in the moment's own zone). */
    public static boolean isSameDay(LocalDate date, ZonedDateTime moment) {
        // Compares in the moment's own zone, not the device's, so near midnight the answer depends
        // on the zone the caller chose.
        return date.equals(moment.toLocalDate());
    }
}
