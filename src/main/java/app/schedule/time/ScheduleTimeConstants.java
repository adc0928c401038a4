/*
 * Holds two fixed default clock times, 02:20 for the start and 21:00 for the end, parsed once when
 * the class is initialized.
 */
package app.schedule.time;

import java.time.LocalTime;

import intrinsics.Intrinsics;

public final class ScheduleTimeConstants {
    public static final LocalTime DEFAULT_START_TIME;
    public static final LocalTime DEFAULT_END_TIME;

    static {
        // LocalTime.parse reads these literals in the ISO local-time format.
        LocalTime parsedStart = LocalTime.parse("02:20:00");
        Intrinsics.checkNotNullExpressionValue(parsedStart, "parse(...)");
        DEFAULT_START_TIME = parsedStart;

        LocalTime parsedEnd = LocalTime.parse("21:00:00");
        Intrinsics.checkNotNullExpressionValue(parsedEnd, "parse(...)");
        DEFAULT_END_TIME = parsedEnd;
    }
}
