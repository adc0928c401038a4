package app.time.validation;

import app.analytics.AnalyticsEventType;
import app.analytics.AnalyticsTracker;
import app.analytics.CountlyEventData;

import kotlin.Lazy;
import kotlin.Pair;

import app.collections.MapsKt;

import java.time.ZonedDateTime;
import java.time.chrono.ChronoZonedDateTime;
import java.time.format.DateTimeParseException;

import app.runtime.Intrinsics;

import v4.FragmentBindingUtils;

/**
 * Extension function to validate if the string is a window from now.
 */
public final class ZonedDateTimeValidator {
    public static final Lazy logger = FragmentBindingUtils.lazy(AnalyticsTracker.class);

    /**
     * True when the string parses and lies strictly inside (now − 15 min − 1 s, now + 1 s). With
     * now 12:00:00, 11:44:59 and 12:00:01 are rejected, while 11:44:59.5 and 12:00:00.5 are
     * accepted.
     */
    public static final boolean isWithinCurrentWindow(String string, ZonedDateTime now) {
        Intrinsics.checkNotNullParameter(string, "<this>");
        Intrinsics.checkNotNullParameter(now, "currentTime");

        ChronoZonedDateTime expiryZonedDateTime;

        try {
            // Parses with ISO_ZONED_DATE_TIME, the formatter named in the logged event; a failure
            // is recorded and yields false rather than throwing.
            expiryZonedDateTime = ZonedDateTime.parse(string);
        } catch (DateTimeParseException e) {
            // log failed attempt to analytics
            AnalyticsTracker tracker = (AnalyticsTracker) logger.getValue();
            AnalyticsEventType eventType = AnalyticsEventType.PREDICTION_TRUNCATED_HYPO_THRESHOLD;
            tracker.recordView(
                new CountlyEventData("DateConversionFailedOnFormatter",
                    MapsKt.mapOf(new Pair<>("Date", string),
                        new Pair<>("Formatter", "ISO_ZONED_DATE_TIME"))));
            expiryZonedDateTime = null;
        }  // fall through to return false

        // if it is within the window
        return expiryZonedDateTime != null &&

            // from the minus 15 minutes and minus 1 second from current time
                   (expiryZonedDateTime.isAfter(now.minusMinutes(15).minusSeconds(1)) &&

                       // until it is less than plus 1 second from current time
                       expiryZonedDateTime.isBefore(now.plusSeconds(1)));
    }
}
