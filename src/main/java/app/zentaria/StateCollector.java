/*
 * Coroutine body that the view model launches to set its UI state. It reads the clinical studies
 * flag from consentFlag and the client's isEnabled from settingsRepo. It publishes Hide when both
 * are true and Show otherwise. With no suspension points, it runs straight through to Unit in one
 * step.
 */
package app.zentaria;

import coroutines.CoroutineUtils;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "com.lanvotor.glucolytics.core.shared.presentation.cs.ZentaRiaViewModel$special$$inlined$launch$default$1", f = "ZentaRiaViewModel.kt", l = {}, m = "invokeSuspend")
public final class StateCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object scope;
    public final ZentaRiaViewModel viewModel;

    public StateCollector(Continuation continuation, ZentaRiaViewModel zentaRiaViewModel) {
        super(2, continuation);
        this.viewModel = zentaRiaViewModel;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // A fresh instance is made for each start, carrying the view model and the scope object
        // passed in.
        StateCollector collector = new StateCollector(continuation, this.viewModel);
        collector.scope = obj;
        return (Continuation<Unit>) (Continuation) collector;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((StateCollector) (Object) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the coroutine was resumed with a failure result, before any state is read.
        CoroutineUtils.throwOnFailure(obj);
        CoroutineScope scope = (CoroutineScope) this.scope;
        boolean isClinicalStudiesEnabled = this.viewModel.consentFlag.isClinicalStudiesEnabled();
        ZentaRiaViewModel viewModel = this.viewModel;
        boolean isEnabled = viewModel.settingsRepo.client.isEnabled();
        // Both checks must pass for Hide; if either one is false, the result is Show.
        if (isClinicalStudiesEnabled && isEnabled) {
            viewModel.uiState.setValue(ZentaRiaViewModel.UiState.Hide.INSTANCE);
        } else {
            viewModel.uiState.setValue(ZentaRiaViewModel.UiState.Show.INSTANCE);
        }
        return Unit.INSTANCE;
    }
}
