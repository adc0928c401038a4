/*
 * One-argument callback run with a network error type when a sleep prediction request fails. It
 * passes a new SleepPredictionFailureCoroutine for its view model, with a dispatcher context, on
 * to the call below, then returns Unit.
 */
package app.dashboard.sleep;

import app.network.result.NetworkErrorType;
import app.services.ServiceLocator;

import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SleepPredictionFailureHandler extends Lambda implements Function1 {
    public final SleepPredictionViewModel viewModel;

    public SleepPredictionFailureHandler(SleepPredictionViewModel sleepPredictionViewModel) {
        super(1);
        this.viewModel = sleepPredictionViewModel;
    }

    @Override
    public final Object invoke(Object p1) {
        NetworkErrorType networkErrorType = (NetworkErrorType) p1;
        // A null argument throws here, before any coroutine is created.
        Intrinsics.checkNotNullParameter(networkErrorType, "it");
        SleepPredictionViewModel model = this.viewModel;
        // A new ServiceLocator is made on every failure only to obtain the dispatcher used as the
        // coroutine context.
        CoroutineContext context = new ServiceLocator().getDispatcher();
        dn.i_2.W(v4.a_2.B(model), context, new SleepPredictionFailureCoroutine(model, null), 2);
        return Unit.INSTANCE;
    }
}
