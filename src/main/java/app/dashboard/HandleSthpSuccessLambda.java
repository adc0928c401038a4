/*
 * Wraps one call to DashboardViewModel.onSthpRequestCompleted as a two-argument suspend lambda
 * bound to a view model. invoke builds a fresh copy through create with the given completion and
 * runs it at once with Unit. The body has no suspension point, so it returns Unit right after the
 * call.
 */
package app.dashboard;

import ao.o_2;
import com.lanvotor.glucolytics.feature.dashboard.presentation.DashboardViewModel;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kl.DebugMetadata;
import kl.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;
import app.functions.Function2;

@DebugMetadata(c = "com.lanvotor.glucolytics.feature.dashboard.presentation.DashboardViewModel$handleSuccessfulSthpRequest$4", f = "DashboardViewModel.kt", l = {}, m = "invokeSuspend")
public final class HandleSthpSuccessLambda extends SuspendLambda implements Function2 {
    public final DashboardViewModel viewModel;

    public HandleSthpSuccessLambda(DashboardViewModel viewModel, Continuation<? super HandleSthpSuccessLambda> completion) {
        super(2, (Continuation) completion);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation<Unit> create(Object scope, Continuation<?> completion) {
        // Each create returns a new instance that shares only the view model, so repeated
        // invocations keep no coroutine state in common.
        return (Continuation<Unit>) (Continuation) new HandleSthpSuccessLambda(this.viewModel, (Continuation) completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((HandleSthpSuccessLambda) (Object) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        o_2.c0(result);
        DashboardViewModel.onSthpRequestCompleted(this.viewModel);
        return Unit.INSTANCE;
    }
}
