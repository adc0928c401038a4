/*
 * Runs once, without suspending, as a coroutine and resets the connectivity live data in the
 * simulator web-view fragment's view model to a new loading state before it returns Unit. create
 * builds a new instance tied to the given completion continuation, and invoke runs invokeSuspend
 * on that copy. The coroutine runtime drives these calls in that order.
 */
package app.devices.simulator;

import app.presentation.LoadingResult;

import com.lanvotor.glucolytics.feature.devices.presentation.branevia.cgm.simulator.SimulatorWebViewFragment;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KProperty;

import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "com.lanvotor.glucolytics.feature.devices.presentation.branevia.cgm.simulator.SimulatorWebViewFragment$getNewPostResponse$1$1", f = "SimulatorWebViewFragment.kt", l = {}, m = "invokeSuspend")
public final class NewPostResponseCoroutine extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    // Shared by reference with each copy create makes; it is the only state the coroutine carries.
    public final SimulatorWebViewFragment fragment;

    public NewPostResponseCoroutine(SimulatorWebViewFragment simulatorWebViewFragment, Continuation<? super NewPostResponseCoroutine> completion) {
        super(2, (Continuation) completion);
        this.fragment = simulatorWebViewFragment;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        return (Continuation<Unit>) (Continuation) new NewPostResponseCoroutine(this.fragment, (Continuation) completion);
    }

    @Override
    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
        // Works on the copy returned by create, so state from an earlier run of this instance is
        // never reused.
        return ((NewPostResponseCoroutine) (Object) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume result is thrown here, before any view model state is touched.
        ResultKt.throwOnFailure($result);
        KProperty<Object>[] delegatedProperties = SimulatorWebViewFragment.delegatedProperties;
        // The body calls LiveData.setValue, which requires the main thread, so the caller's
        // dispatcher must be the main one.
        this.fragment.getViewModel().connectivity.setValue(new LoadingResult<>());
        return Unit.INSTANCE;
    }
}
