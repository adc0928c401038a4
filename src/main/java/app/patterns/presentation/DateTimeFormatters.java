/*
 * Holds two shared, immutable formatters built once when the class loads: the platform's ISO zoned
 * date-time format and a 24-hour "HH:mm" pattern, which renders 9:05 pm as 21:05.
 */
package app.patterns.presentation;

import java.time.format.DateTimeFormatter;

import runtime.Intrinsics;

public final class DateTimeFormatters {
    public static final DateTimeFormatter isoZonedFormatter;

    public static final DateTimeFormatter hourMinuteFormatter;

    static {
        DateTimeFormatter PATTERN_ISO_ZONED_DATETIME = DateTimeFormatter.ISO_ZONED_DATE_TIME;

        Intrinsics.checkNotNullExpressionValue(PATTERN_ISO_ZONED_DATETIME, "ISO_ZONED_DATE_TIME");
        isoZonedFormatter = PATTERN_ISO_ZONED_DATETIME;
        DateTimeFormatter hourMinute = DateTimeFormatter.ofPattern("HH:mm");
        Intrinsics.checkNotNullExpressionValue(hourMinute, "ofPattern(...)");
        hourMinuteFormatter = hourMinute;
    }
}
