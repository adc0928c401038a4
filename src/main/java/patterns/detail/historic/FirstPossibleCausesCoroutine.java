/*
 * Suspend lambda that fetches the primary possible causes for the view model's current pattern
 * key. create binds a fresh instance to the same view model, and invoke runs that instance once
 * with Unit. The empty suspension list in its DebugMetadata shows the body has no suspension point
 * of its own, so invokeSuspend returns loadPrimaryCauses' result directly.
 */
package patterns.detail.historic;

import ao.CoroutineUtils;

import com.lanvotor.glucolytics.feature.patterns.presentation.detail.historic.HistoricZenlaVexViewModel;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kl.DebugMetadata;

import kl.SuspendLambda;

import kotlinx.coroutines.CoroutineScope;

import app.functions.Function2;

@DebugMetadata(c = "com.lanvotor.glucolytics.feature.patterns.presentation.detail.historic.HistoricZenlaVexViewModel$emitPossibleCauses$1$possibleCauses$1", f = "HistoricZenlaVexViewModel.kt", l = {}, m = "invokeSuspend")
public final class FirstPossibleCausesCoroutine extends SuspendLambda implements Function2 {
    public final HistoricZenlaVexViewModel viewModel;

    public FirstPossibleCausesCoroutine(HistoricZenlaVexViewModel viewModel, Continuation<? super FirstPossibleCausesCoroutine> completion) {
        super(2, (Continuation) completion);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        return (Continuation<Unit>) (Continuation) new FirstPossibleCausesCoroutine(viewModel, (Continuation) completion);
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        // The first argument must be a CoroutineScope, although create ignores it.
        return ((FirstPossibleCausesCoroutine) (Object) create((CoroutineScope) value, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        CoroutineUtils.throwOnFailure(result);
        HistoricZenlaVexViewModel viewModel = this.viewModel;
        // patternKey is read when the body runs, not when the lambda is made. Its value is cast to
        // String, so a null key reaches loadPrimaryCauses as null.
        return viewModel.useCaseHolder.possibleCausesUseCase.loadPrimaryCauses((String) viewModel.patternKey.getValue());
    }
}
