package app.coroutine;

import kotlin.ResultKt;

// R8-merged facade: kotlin.ResultKt.throwOnFailure (library members only).
public final class CoroutineUtils {
    public static void throwOnFailure(Object result) {
        ResultKt.throwOnFailure(result);
    }

    /**
     * The hypo threshold (mg/dL) of the user's time block that [time] falls in (the blocks' ranges, as
     * PastCgmTargetRangesLambda and timeblock.CoroutineUtils.findTimeBlock find the block), 0 without time blocks
     * or outside them all. The flag is unused, as in findTimeBlock.
     */
    public static int hypoLimitAt(java.time.LocalTime time, java.util.List<app.settings3.TimeBlockRangesData> timeBlockRanges, boolean flag) {
        if (timeBlockRanges != null) {
            for (app.settings3.TimeBlockRangesData range : timeBlockRanges) {
                // The first block that contains the time wins, so overlapping blocks resolve in
                // list order.
                if (v4.FragmentBindingUtils.isTimeInRange(time, range.startTime, range.stopTime)) {
                    return (int) range.hypoThreshold;
                }
            }
        }
        return 0;
    }
}
