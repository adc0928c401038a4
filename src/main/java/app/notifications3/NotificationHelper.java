/*
 * Works out which hypo alert threshold applies, either from time blocks matched against the
 * current clock time or from a profile value. Both fall back to 70, and during sleep time neither
 * returns less than 70. The helper also holds the notification data sources, the analytics tracker
 * that LogDateConversionFailure reads, and a coroutine scope. It nests a small value type pairing
 * a threshold string with a unit code.
 */
package app.notifications3;

import app.analytics.AnalyticsTracker;
import app.coroutines.CoroutineBuildersKt;
import app.services.ServiceLocator;
import app.settings3.TimeBlockRangesData;
import app.time.Clock;
import app.time.SystemClock;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import v4.FragmentBindingUtils;

import java.time.LocalTime;
import java.util.List;

public final class NotificationHelper {

    public final NotificationDataSourceHolderData dataSource;
    public final Clock clock;
    public final AnalyticsTracker analytics;
    public final CoroutineScope scope;
    /** [dataSource], as the notifications read it. */
    public final NotificationDataSourceHolderData dataSources;

    public NotificationHelper(NotificationDataSourceHolderData dataSource,
                              ServiceLocator serviceLocator, AnalyticsTracker analytics) {
        this.dataSource = dataSource;
        this.dataSources = dataSource;
        // The clock is fixed to the system clock, and resolveThreshold takes the current time only
        // from it.
        final Object systemClock = SystemClock.INSTANCE;
        this.clock = (Clock) systemClock;
        this.analytics = analytics;
        // Context elements from the second part replace same-keyed ones from
        // getSecondaryService().
        this.scope = CoroutineScopeKt.CoroutineScope(
                        serviceLocator.getSecondaryService().plus(CoroutineBuildersKt.getIO()));
    }

    public final int resolveThreshold(List<TimeBlockRangesData> timeBlocks, boolean isSleepTime) {

        LocalTime currentTime = clock.now().toLocalTime();
        Intrinsics.checkNotNullExpressionValue(currentTime, "toLocalTime(...)");

        // Used when no time block applies
        int defaultThreshold = 70;
        // Empty or null input returns 70 directly; the sleep-time step would give 70 anyway.
        if (timeBlocks == null || timeBlocks.isEmpty()) {
            return defaultThreshold;
        }

        int activeThreshold = defaultThreshold;

        // Each enabled block whose range contains now overwrites the result, so the last match in
        // list order wins. Example at 13:00 with A 06:00–22:00 at 80 followed by B 12:00–14:00 at
        // 65, if both ranges count 13:00 as inside: A sets 80, then B sets 65; in sleep time
        // max(65, 70) gives 70.
        for (TimeBlockRangesData block : timeBlocks) {
            // A null hypoAlarm counts as enabled; only an explicit false skips the block.
            if (!Intrinsics.areEqual(block.hypoAlarm, Boolean.FALSE)) {
                String startTimeStr = block.startTime;
                String endTimeStr = block.stopTime;
                if (FragmentBindingUtils.isTimeInRange(currentTime, startTimeStr, endTimeStr)) {
                    activeThreshold = (int) block.hypoThreshold;
                }
            }
        }

        if (isSleepTime) {
            activeThreshold = Math.max(activeThreshold, defaultThreshold);
        }

        return activeThreshold;
    }

    /**
     * The hypo threshold of the profile (70 mg/dL when it has none); during sleep time it is never below 70.
     */
    public final int resolveHypoThreshold(Integer hypoTarget, boolean isSleepTime) {
        int defaultThreshold = 70;
        int threshold = hypoTarget != null ? hypoTarget : defaultThreshold;
        return isSleepTime ? Math.max(threshold, defaultThreshold) : threshold;
    }

    public static final class ShortTermThresholdData {

        public final String hypoThreshold;

        public final int unit;

        /**
         * hypoThreshold must not be null; the check throws before anything is stored.
         */
        public ShortTermThresholdData(String hypoThreshold, int unit) {
            Intrinsics.checkNotNullParameter(hypoThreshold, "hypoThreshold");
            this.hypoThreshold = hypoThreshold;
            this.unit = unit;
        }

        @Override
        public final boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof ShortTermThresholdData)) return false;
            ShortTermThresholdData other = (ShortTermThresholdData) o;
            if (!Intrinsics.areEqual(hypoThreshold, other.hypoThreshold)) {
                return false;
            }
            if (unit != other.unit) return false;
            return true;
        }

        @Override
        public final int hashCode() {
            // The hash is hypoThreshold's hash times 31 plus unit, with int wraparound.
            int result = hypoThreshold.hashCode() * 31;
            result = (result + Integer.hashCode(unit));
            return result;
        }

        @Override
        public final String toString() {
            return "ShortTermThresholdData(hypoThreshold=" + hypoThreshold + ", unit=" + unit + ")";
        }

    }

}
