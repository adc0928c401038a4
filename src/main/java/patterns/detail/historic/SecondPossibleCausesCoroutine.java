/*
 * Suspend lambda that loads the secondary possible causes for the view model's pattern key, built
 * the same way as FirstPossibleCausesCoroutine. create makes a new instance for the same view
 * model, and invoke runs it once with Unit. Its DebugMetadata lists no suspension points, so
 * invokeSuspend returns loadSecondaryCauses' result directly.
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

@DebugMetadata(c = "com.lanvotor.glucolytics.feature.patterns.presentation.detail.historic.HistoricZenlaVexViewModel$emitPossibleCauses$1$possibleCauses$2", f = "HistoricZenlaVexViewModel.kt", l = {}, m = "invokeSuspend")
public final class SecondPossibleCausesCoroutine extends SuspendLambda implements Function2 {

    public final HistoricZenlaVexViewModel viewModel;

    public SecondPossibleCausesCoroutine(HistoricZenlaVexViewModel viewModel, Continuation<? super SecondPossibleCausesCoroutine> completion) {
        super(2, (Continuation) completion);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        return (Continuation<Unit>) (Continuation) new SecondPossibleCausesCoroutine(this.viewModel, (Continuation) completion);
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        // The first argument must be a CoroutineScope; a different type throws ClassCastException,
        // although create ignores the value.
        return ((SecondPossibleCausesCoroutine) (Object) create((CoroutineScope) value, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        CoroutineUtils.throwOnFailure(result);
        HistoricZenlaVexViewModel viewModel = this.viewModel;
        // The key is read when the body runs and cast to String, so a null key is passed on as
        // null.
        return viewModel.useCaseHolder.possibleCausesUseCase.loadSecondaryCauses((String) viewModel.patternKey.getValue());
    }
}
