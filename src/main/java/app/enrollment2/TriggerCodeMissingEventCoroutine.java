/*
 * Block launched by LoginViewModel.triggerCodeMissingEvent to log one analytics view. launch calls
 * invoke with the coroutine scope. invoke goes through create, which builds a fresh instance
 * holding that scope in L$0, and then runs invokeSuspend once. invokeSuspend rethrows a failed
 * result, sends a CountlyEventData named "AuthenticationCodeMissing", with a null second argument,
 * to the view model's eventDispatcher.recordView, and returns Unit without suspending.
 */
package app.enrollment2;

import app.analytics.AnalyticsEventType;
import app.analytics.CountlyEventData;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "com.lanvotor.glucolytics.feature.enrollment.presentation.login.LoginViewModel$triggerCodeMissingEvent$$inlined$launch$1", f = "LoginViewModel.kt", l = {}, m = "invokeSuspend")
public final class TriggerCodeMissingEventCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    // Receives the CoroutineScope passed to create.
    public /* synthetic */ Object L$0;
    public final /* synthetic */ LoginViewModel viewModel;

    // Unlike UpdateDeviceIdCoroutine, the continuation comes first and the view model second, so
    // argument order differs between the two blocks.
    public TriggerCodeMissingEventCoroutine(Continuation continuation, LoginViewModel viewModel) {
        super(2, continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        TriggerCodeMissingEventCoroutine triggerCodeMissingEventCoroutine = new TriggerCodeMissingEventCoroutine(continuation, this.viewModel);
        // The scope is stored before the instance is returned, so invokeSuspend runs on an
        // instance that already carries it.
        triggerCodeMissingEventCoroutine.L$0 = value;
        return (Continuation<Unit>) (Continuation) triggerCodeMissingEventCoroutine;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object scope, Object completion) {
        return ((TriggerCodeMissingEventCoroutine) (Object) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        AnalyticsEventType eventType = AnalyticsEventType.PREDICTION_TRUNCATED_HYPO_THRESHOLD;
        // The event name is a constant, so every call records the same view with no details about
        // the sign-in attempt.
        this.viewModel.eventDispatcher.recordView(new CountlyEventData("AuthenticationCodeMissing", null));
        return Unit.INSTANCE;
    }
}
