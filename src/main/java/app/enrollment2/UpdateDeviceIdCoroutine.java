/*
 * Block launched by LoginViewModel.updateDeviceIdWithFhirId to tie analytics to a user id. It
 * captures the view model and the id when built. invoke calls create, which copies both into a new
 * instance, stores the scope in L$0, and then runs invokeSuspend once. invokeSuspend rethrows a
 * failed result, passes the id to eventDispatcher.setUserId, and returns Unit without suspending.
 */
package app.enrollment2;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "com.lanvotor.glucolytics.feature.enrollment.presentation.login.LoginViewModel$updateDeviceIdWithFhirId$$inlined$launch$1", f = "LoginViewModel.kt", l = {}, m = "invokeSuspend")
public final class UpdateDeviceIdCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    // Id captured at launch; each instance that create builds gets the same string.
    public final /* synthetic */ String $fhirId;
    public /* synthetic */ Object L$0;
    public final /* synthetic */ LoginViewModel viewModel;

    // The view model comes first and the continuation last, the reverse of
    // TriggerCodeMissingEventCoroutine.
    public UpdateDeviceIdCoroutine(LoginViewModel loginViewModel, String fhirId, Continuation continuation) {
        super(2, continuation);
        this.viewModel = loginViewModel;
        this.$fhirId = fhirId;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        UpdateDeviceIdCoroutine updateDeviceIdCoroutine = new UpdateDeviceIdCoroutine(this.viewModel, this.$fhirId, continuation);
        // The scope is kept on the new instance before it is handed back to launch.
        updateDeviceIdCoroutine.L$0 = value;
        return (Continuation<Unit>) (Continuation) updateDeviceIdCoroutine;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object scope, Object completion) {
        return ((UpdateDeviceIdCoroutine) (Object) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        // The id goes through unchanged; this block does no null or empty check of its own.
        this.viewModel.eventDispatcher.setUserId(this.$fhirId);
        return Unit.INSTANCE;
    }
}
