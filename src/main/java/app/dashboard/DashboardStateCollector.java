/*
 * Collects CGM screen states and writes each one into the dashboard view model's shared UI state
 * as a graph card state. A loaded latest value first triggers a short-term hypo prediction. After
 * that, every state, loaded or not, goes through a compare-and-set loop on the uiState flow, so a
 * concurrent writer's update is not overwritten.
 */
package app.dashboard;

import app.services.ServiceLocator;
import builders.CoroutineBuildersKt;
import app.graph3.CgmViewModel.ScreenState;
import com.lanvotor.glucolytics.feature.dashboard.presentation.CardState;
import com.lanvotor.glucolytics.feature.dashboard.presentation.DashboardViewModel;
import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.MutableStateFlow;
import v4.FragmentBindingUtils;

public final class DashboardStateCollector<T> implements FlowCollector {
    public final DashboardViewModel viewModel;

    public DashboardStateCollector(final DashboardViewModel viewModel) {
        this.viewModel = viewModel;
    }


    @Override
    public final Object emit(Object value, Continuation $completion) {
        ScreenState screenState = (ScreenState) value;
        // Checked once before the loop because the screen state does not change between retries.
        boolean z = screenState instanceof ScreenState.NewCgmData;
        if (screenState instanceof ScreenState.LatestValueLoaded && ((ScreenState.LatestValueLoaded) screenState).getLatest() != null) { // the sync's new CGM data
            // A null latest value skips the prediction but still reaches the UI update below.
            DashboardViewModel dashboardViewModel = this.viewModel;
            ServiceLocator serviceLocator = new ServiceLocator();
            dashboardViewModel.triggerShortTermHypoPrediction(serviceLocator.getPrimaryService(), false);
        }
        MutableStateFlow flow = this.viewModel.uiState;
        DashboardUiState uiState;
        Object oldValue;
        CardState cardState;
        // Maps the screen state to a card state and retries until the UI state is swapped atomically.
        do {
            // Reread on each pass so the copy is built from the current state rather than a stale
            // one.
            oldValue = flow.getValue();
            uiState = (DashboardUiState) oldValue;
            if (screenState instanceof ScreenState.LoadingData) {
                // Example: LoadingData that reports older than one hour gives
                // IsOlderThanOneHour(true), while a LatestValueLoaded state matches no branch and
                // keeps the existing graph card.
                cardState = new CardState.IsOlderThanOneHour(((ScreenState.LoadingData) screenState).isOlderThanOneHour());
            } else if (screenState instanceof ScreenState.NotAvailableGeneralData) {
                cardState = CardState.Hidden.INSTANCE;
            } else if (screenState instanceof ScreenState.IdleState) {
                cardState = CardState.NoData.INSTANCE;
            } else if (z) {
                cardState = CardState.Unavailable.INSTANCE;
            } else {
                cardState = uiState.graphUiState;
            }
        } while (!flow.compareAndSet(oldValue, DashboardUiState.copy(uiState, cardState, null, null, null, null, 30)));
        return Unit.INSTANCE;
    }
}
