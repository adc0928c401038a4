package app.util;

import extensions.DimensionsKt;

// The helpers the views call statically under this R8-merged name: dp to pixels.
public final class CoroutineUtils {

    private CoroutineUtils() {
    }

    public static int dpToPx(int dp, float density) {
        return DimensionsKt.dpToPx(dp, density);
    }

    /**
     * Whether the night's prediction stored on the device still holds at {@code time}: it covers the seven
     * hours (420 minutes) from the time it was calculated for, as the dashboard's card shows its periods.
     */
    public static boolean isResultValidFor(app.sleep.SleepPredictionEntity result, java.time.ZonedDateTime time) {
        // The timestamp must be an ISO zoned date-time. For example, a prediction for 22:00 holds
        // until just before 05:00, and 05:00 itself no longer holds.
        return time.isBefore(java.time.ZonedDateTime.parse(result.timestamp).plusMinutes(420L));
    }
}
