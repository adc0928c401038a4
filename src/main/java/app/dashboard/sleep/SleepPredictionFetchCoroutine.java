/*
 * One-argument suspend lambda that asks the view model's timeFormat object to request a prediction
 * for a fixed time. It wires in a success handler, which posts the data back to the view model
 * with that same time, and a failure handler for network errors. The body has no suspension point,
 * so invokeSuspend returns Unit right after the request call.
 */
package app.dashboard.sleep;

import java.time.ZonedDateTime;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;

@DebugMetadata(
        c = "com.lanvotor.glucolytics.feature.dashboard.presentation.sleep.SleepPredictionViewModel$getSleepPrediction$1",
        f = "SleepPredictionViewModel.kt",
        l = {},
        m = "invokeSuspend"
)
public final class SleepPredictionFetchCoroutine extends SuspendLambda implements Function1<Object, Object> {
    public final SleepPredictionViewModel viewModel;
    public final ZonedDateTime time;

    public SleepPredictionFetchCoroutine(SleepPredictionViewModel sleepPredictionViewModel, ZonedDateTime zonedDateTime, Continuation<? super SleepPredictionFetchCoroutine> completion) {
        super(1, (Continuation) completion);
        this.viewModel = sleepPredictionViewModel;
        this.time = zonedDateTime;
    }

    @Override
    public final Object invoke(Object p) {
        Continuation completion = (Continuation) p;
        // The argument is the completion continuation. A fresh instance bound to it is run, so
        // each invocation has its own object with the same view model and time.
        return new SleepPredictionFetchCoroutine(this.viewModel, this.time, completion).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ao.o_2.c0(result);
        // The same time goes to the request and to the success handler, so a result is posted
        // against the time it was requested for.
        this.viewModel.timeFormat.requestPrediction(
                this.time,
                new SleepPredictionSuccessHandler(this.viewModel, this.time),
                new SleepPredictionFailureHandler(this.viewModel)
        );
        return Unit.INSTANCE;
    }
}
