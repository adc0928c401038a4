/*
 * Suspendable block that writes a loaded UserInfoData into a UserInfoViewModel's state as a
 * SuccessResult. The view model and the data are captured when the block is built. invoke calls
 * create, which copies both into a new instance bound to the given completion, and then runs
 * invokeSuspend with Unit. invokeSuspend rethrows a failed result, or else sets state once and
 * returns Unit without suspending.
 */
package app.enrollment2;

import app.auth.UserInfoData;
import app.presentation.SuccessResult;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "com.lanvotor.glucolytics.feature.enrollment.presentation.login.UserInfoViewModel$emitSuccess$2", f = "UserInfoViewModel.kt", l = {}, m = "invokeSuspend")
public final class EmitSuccessCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final /* synthetic */ UserInfoViewModel viewModel;
    // Payload captured at construction; it is the only data this block writes to state.
    public final /* synthetic */ UserInfoData $result;

    public EmitSuccessCoroutine(UserInfoViewModel userInfoViewModel, UserInfoData userInfoData, Continuation<? super EmitSuccessCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.viewModel = userInfoViewModel;
        this.$result = userInfoData;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        // Both captured values are carried over, so the copy emits the same data to the same view
        // model.
        return (Continuation<Unit>) (Continuation) new EmitSuccessCoroutine(this.viewModel, this.$result, (Continuation) continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object scope, Object completion) {
        return ((EmitSuccessCoroutine) (Object) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failure handed in on resume propagates from here, and state is left unchanged.
        ResultKt.throwOnFailure(result);
        // The captured data is wrapped as it is; a null payload would be wrapped as null too.
        this.viewModel.state.setValue(new SuccessResult(this.$result));
        return Unit.INSTANCE;
    }
}
