/*
 * Collects result states and turns changes in loading status into the view model's isLoading flag
 * plus a show-loading or hide-loading event. Idle emissions are ignored. Any other emission acts
 * only when its loading status differs from the stored flag, so consecutive loading states, or
 * consecutive non-loading states, produce no repeated events.
 */
package app.dashboard;

import app.flow.ResultState;
import app.navigation.EventWrapper;
import com.lanvotor.glucolytics.feature.dashboard.presentation.DashboardViewModel;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.FlowCollector;

public final class DashboardStateCollector2<T> implements FlowCollector {
    public final DashboardViewModel $tmp0_rcvr;

    public DashboardStateCollector2(DashboardViewModel dashboardViewModel) {
        this.$tmp0_rcvr = dashboardViewModel;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        ResultState resultState = (ResultState) obj;
        // Idle is skipped entirely, so it neither sets nor clears the loading flag.
        if (!Intrinsics.areEqual(resultState, ResultState.IdleState.INSTANCE)) {
            DashboardViewModel dashboardViewModel = this.$tmp0_rcvr;
            boolean wasLoading = dashboardViewModel.isLoading;
            resultState.getClass();
            // Any state other than LoadingState, including errors and results, counts as not
            // loading.
            boolean isLoading = resultState instanceof ResultState.LoadingState;
            if (wasLoading != isLoading) {
                dashboardViewModel.isLoading = isLoading;
                // refreshState runs after the flag is stored, so it sees the new value.
                dashboardViewModel.refreshState();
                // The event is chosen from the current value of holder.stateSource, read after
                // refreshState, and not from the emitted state. LoadingState there posts
                // ShowLoading, and anything else posts HideLoading.
                ResultState currentState = dashboardViewModel.holder.stateSource.getValue();
                currentState.getClass();
                boolean currentlyLoading = currentState instanceof ResultState.LoadingState;
                androidx.lifecycle.MutableLiveData eventLiveData = dashboardViewModel.eventLiveData;
                if (currentlyLoading) {
                    // MutableLiveData.setValue dispatches synchronously and must be called on the
                    // main thread.
                    eventLiveData.setValue(new EventWrapper(DashboardViewModel.UiEvent.ShowLoading.INSTANCE));
                } else {
                    eventLiveData.setValue(new EventWrapper(DashboardViewModel.UiEvent.HideLoading.INSTANCE));
                }
            }
        }
        return Unit.INSTANCE;
    }
}
