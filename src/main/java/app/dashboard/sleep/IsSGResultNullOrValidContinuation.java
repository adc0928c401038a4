/*
 * Continuation for the view model's suspending validity check. It keeps a time, the last result
 * and the state label across a suspension, and on resumption it re-enters
 * SleepPredictionViewModel.isSleepPredictionValid with itself as the continuation.
 */
package app.dashboard.sleep;

import java.time.ZonedDateTime;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(
        c = "com.lanvotor.glucolytics.feature.dashboard.presentation.sleep.SleepPredictionViewModel",
        f = "SleepPredictionViewModel.kt",
        l = {137},
        m = "isSGResultNullOrValid"
)
public final class IsSGResultNullOrValidContinuation extends ContinuationImpl {
    public ZonedDateTime time;
    public Object result;
    public int label;
    public final SleepPredictionViewModel viewModel;

    public IsSGResultNullOrValidContinuation(SleepPredictionViewModel sleepPredictionViewModel, Continuation<? super IsSGResultNullOrValidContinuation> completion) {
        super((Continuation) completion);
        this.viewModel = sleepPredictionViewModel;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // By the Kotlin coroutine convention, setting the sign bit marks this as a resumption. The
        // re-entered function then reuses this object instead of creating a new continuation.
        this.label |= Integer.MIN_VALUE;
        return SleepPredictionViewModel.isSleepPredictionValid(this.viewModel, null, this);
    }
}
