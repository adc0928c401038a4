/*
 * Computes the chart's target-range thresholds for the current moment inside a suspend lambda
 * bound to a GraphViewModel. It looks up the user profile for the id held in pastCgmValues and
 * starts from the minimum and target values in the settings store. Any time block covering now
 * overrides the hypo and hyper pair. Each value still zero is then replaced by a fixed default
 * before a TargetRangeData is built.
 */
package app.dashboard;

import ao.o_2;
import app.prediction2.TargetRangeData;
import app.settings3.TimeBlockRangesData;
import app.settings3.UserProfileEntity;
import app.store.ThresholdStore;
import chart.settings.ChartSettingsHolder;
import com.lanvotor.glucolytics.feature.dashboard.presentation.GraphViewModel;
import kotlin.Unit;
import fl.n_2;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kl.DebugMetadata;
import kl.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;
import app.functions.Function2;
import rl.Intrinsics;
import v4.FragmentBindingUtils;
import java.time.LocalTime;
import java.util.ArrayList;
import java.util.List;

@DebugMetadata(c = "com.lanvotor.glucolytics.feature.dashboard.presentation.GraphViewModel$updatePastCgmValuesAndPrediction$1$targetRanges$1", f = "GraphViewModel.kt", l = {}, m = "invokeSuspend")
public final class PastCgmTargetRangesLambda extends SuspendLambda implements Function2 {
    public final GraphViewModel viewModel;

    public PastCgmTargetRangesLambda(GraphViewModel viewModel, Continuation<? super PastCgmTargetRangesLambda> completion) {
        super(2, (Continuation) completion);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation<Unit> create(Object scope, Continuation<?> completion) {
        return (Continuation<Unit>) (Continuation) new PastCgmTargetRangesLambda(this.viewModel, (Continuation) completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((PastCgmTargetRangesLambda) (Object) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        List<TimeBlockRangesData> timeBlockRanges;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        o_2.c0(result);
        GraphViewModel viewModel = this.viewModel;
        ChartSettingsHolder chartSettings = viewModel.repository.chartSettingsHolder;
        // The lookup key is whatever pastCgmValues currently holds, cast to String and passed as
        // patientId; a value of another type fails the cast.
        String value = (String) viewModel.pastCgmValues.getValue();
        chartSettings.getClass();
        Intrinsics.f(value, "patientId");
        UserProfileEntity userProfile = chartSettings.formatter.getUserProfile(value);
        // With no profile, or a profile without blocks, the override loop below is skipped and the
        // store values are kept.
        if (userProfile != null) {
            timeBlockRanges = userProfile.timeBlockRanges;
        } else {
            timeBlockRanges = null;
        }
        ThresholdStore thresholds = chartSettings.settings;
        Number minimum = thresholds.getMinimum();
        Number target = thresholds.getTarget();
        int lowerHypo = minimum.intValue();
        int hyper = target.intValue();
        // A time block covering the current time overrides the default hypo/hyper thresholds.
        if (timeBlockRanges != null && !timeBlockRanges.isEmpty()) {
            ArrayList list = new ArrayList<>(n_2.F0(timeBlockRanges, 10));
            // The loop does not stop at a match and reads the clock again on each pass, so when
            // blocks overlap, the last matching block in list order wins. For example, with blocks
            // 00:00–12:00 and 06:00–18:00 at 08:00, the second block's thresholds are used.
            for (TimeBlockRangesData range : timeBlockRanges) {
                LocalTime time = chartSettings.colors.now().toLocalTime();
                Intrinsics.e(time, "toLocalTime(...)");
                if (FragmentBindingUtils.isTimeInRange(time, range.startTime, range.stopTime)) {
                    lowerHypo = (int) range.lowerHypoThreshold;
                    hyper = (int) range.hyperThreshold;
                }
                list.add(Unit.INSTANCE);
            }
        }
        // Going by the calls, the lower bound comes from getMaximum and the upper bound from
        // getLow.
        int lower = thresholds.getMaximum();
        int upper = thresholds.getLow();
        // Zero means unset for all four values. With a store returning zeros and no matching
        // block, the result is TargetRangeData(70, 180, 54, 250).
        return new TargetRangeData(lower = lower == 0 ? 70 : lower, upper = upper == 0 ? 180 : upper, lowerHypo = lowerHypo == 0 ? 54 : lowerHypo, hyper == 0 ? 250 : hyper);
    }
}
