/*
 * Runs a one-step suspend block that asks the dashboard view model's isCgmConnectedLocally use
 * case about the CGM the view model identifies, and hands back that use case's answer as the
 * block's result. The block never suspends, so invoke builds a fresh instance through create and
 * runs invokeSuspend on it straight away.
 */
package app.dashboard;

import com.lanvotor.glucolytics.feature.dashboard.presentation.DashboardViewModel;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import results.CoroutineUtils;

@DebugMetadata(c = "com.lanvotor.glucolytics.feature.dashboard.presentation.DashboardViewModel$onSwipeToRefresh$1$isCgmConnectedLocally$1", f = "DashboardViewModel.kt", l = {}, m = "invokeSuspend")
public final class CgmConnectedLocallyCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final DashboardViewModel viewModel;

    public CgmConnectedLocallyCoroutine(final DashboardViewModel viewModel, Continuation<? super CgmConnectedLocallyCoroutine> $completion) {
        // Arity two matches the scope and continuation that invoke receives.
        super(2, (Continuation) $completion);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> $completion) {
        // The value argument is ignored because the block needs only the captured view model.
        return (Continuation<Unit>) (Continuation) new CgmConnectedLocallyCoroutine(this.viewModel, (Continuation) $completion);
    }


    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        return ((CgmConnectedLocallyCoroutine) (Object) create((CoroutineScope) coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }


    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        CoroutineUtils.throwOnFailure(obj);
        // Returns the use case result itself rather than Unit, so the caller awaiting this block
        // receives it.
        return this.viewModel.useCases.isCgmConnectedLocallyUseCase.invoke(DashboardViewModel.cgmIdentifier(this.viewModel));
    }
}
