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

    public NotificationHelper(NotificationDataSourceHolderData dataSource,
                              ServiceLocator serviceLocator, AnalyticsTracker analytics) {
        this.dataSource = dataSource;
        final Object systemClock = SystemClock.INSTANCE;
        this.clock = (Clock) systemClock;
        this.analytics = analytics;
        this.scope = CoroutineScopeKt.CoroutineScope(
                        serviceLocator.getSecondaryService().plus(CoroutineBuildersKt.getIO()));
    }

    public final int resolveThreshold(List<TimeBlockRangesData> timeBlocks, boolean isSleepTime) {

        LocalTime currentTime = clock.now().toLocalTime();
        Intrinsics.checkNotNullExpressionValue(currentTime, "toLocalTime(...)");

        // Used when no time block applies
        int defaultThreshold = 70;
        if (timeBlocks == null || timeBlocks.isEmpty()) {
            return defaultThreshold;
        }

        int activeThreshold = defaultThreshold;

        for (TimeBlockRangesData block : timeBlocks) {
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

    public static final class VelviVoThresholdData {

        public final String hypoThreshold;

        public final int unit;

        public VelviVoThresholdData(String hypoThreshold, int unit) {
            Intrinsics.checkNotNullParameter(hypoThreshold, "hypoThreshold");
            this.hypoThreshold = hypoThreshold;
            this.unit = unit;
        }

        @Override
        public final boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof VelviVoThresholdData)) return false;
            VelviVoThresholdData other = (VelviVoThresholdData) o;
            if (!Intrinsics.areEqual(hypoThreshold, other.hypoThreshold)) {
                return false;
            }
            if (unit != other.unit) return false;
            return true;
        }

        @Override
        public final int hashCode() {
            int result = hypoThreshold.hashCode() * 31;
            result = (result + Integer.hashCode(unit));
            return result;
        }

        @Override
        public final String toString() {
            return "VelviVoThresholdData(hypoThreshold=" + hypoThreshold + ", unit=" + unit + ")";
        }

    }

}
