/*
 * Switches the dashboard's prediction card to the already-in-hypo variant. When run, it treats the
 * captured prediction result as a ValidResult, formats that result's hypo threshold with the
 * user's glucose unit, and swaps in a new DashboardUiState carrying VelviVoAlreadyInHypoCard
 * through the view model's state flow. The body never suspends, so one run finishes the update.
 */
package com.lanvotor.glucolytics.feature.dashboard.presentation;

import ao.CoroutineUtils;
import dn.CoroutineBuildersKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kl.DebugMetadata;
import kl.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;
import app.dashboard.DashboardUiState;
import kotlinx.coroutines.flow.MutableStateFlow;
import app.functions.Function2;
import app.dashboard.sleep.VelviVoTimeHelper;

@DebugMetadata(c = "com.lanvotor.glucolytics.feature.dashboard.presentation.DashboardViewModel$checkSGPredictionTimeInsidePredictionInterval$2$1", f = "DashboardViewModel.kt", l = {}, m = "invokeSuspend")
public final class CheckSgPredictionContinuation extends SuspendLambda implements Function2 {
    public final VelviVoTimeHelper.VelviVoResult predictionInterval;
    public final DashboardViewModel viewModel;

    public CheckSgPredictionContinuation(VelviVoTimeHelper.VelviVoResult velviVoResult, DashboardViewModel dashboardViewModel, Continuation<? super CheckSgPredictionContinuation> continuation) {
        super(2, (Continuation) continuation);
        this.predictionInterval = velviVoResult;
        this.viewModel = dashboardViewModel;
    }

    // create copies the captured prediction result and view model into each new instance, so every
    // run sees the same captured values.
    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new CheckSgPredictionContinuation(this.predictionInterval, this.viewModel, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((CheckSgPredictionContinuation) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        MutableStateFlow mutableStateFlow;
        Object value;
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        CoroutineUtils.throwOnFailure(obj);
        // Requires predictionInterval to be a ValidResult; any other result fails here with a
        // ClassCastException before the state is touched.
        VelviVoTimeHelper.VelviVoResult.ValidResult validResult =
                (VelviVoTimeHelper.VelviVoResult.ValidResult) this.predictionInterval;
        int d = validResult.hypoThreshold;
        DashboardViewModel dashboardViewModel = this.viewModel;
        int d2 = dashboardViewModel.useCases.settings.preferences.getBgUnit();
        // The integer threshold is boxed as a Double and formatted together with the unit read
        // from preferences, so the card text follows the user's unit; the same unit is also passed
        // into the card itself.
        String formattedThreshold = CoroutineBuildersKt.formatValue(
                new Double(d),
                new Integer(d2));
        // Reads the current state, builds a copy with the new card in the fourth copy argument,
        // and retries whenever compareAndSet fails because another writer changed the flow in
        // between, so no concurrent update is lost.
        do {
            mutableStateFlow = dashboardViewModel.state;
            value = mutableStateFlow.getValue();
        } while (!mutableStateFlow.compareAndSet(
                value,
                DashboardUiState.copy(
                        (DashboardUiState) value, null, null, null,
                        new VelviVoCardState.VelviVoAlreadyInHypoCard(
                                d2, formattedThreshold, validResult.predictionTime),
                        null, 23)));
        return Unit.INSTANCE;
    }
}
