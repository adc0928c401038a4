/*
 * Turns each patterns state into the patterns action held in the dashboard UI state. emit picks an
 * action for the state's subtype and writes it into the view model's uiStateFlow with a
 * compareAndSet retry loop. The action is the only non-null field argument passed to the copy.
 */
package app.dashboard;

import app.patterns.presentation.PatternsViewModel;
import com.lanvotor.glucolytics.feature.dashboard.presentation.DashboardViewModel;
import com.lanvotor.glucolytics.feature.dashboard.presentation.PatternsAction;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class DataEventStateCollector<T> implements FlowCollector {
    public final DashboardViewModel $tmp0_rcvr;

    public DataEventStateCollector(DashboardViewModel dashboardViewModel) {
        this.$tmp0_rcvr = dashboardViewModel;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        PatternsViewModel.PatternsState patternsState = (PatternsViewModel.PatternsState) obj;
        MutableStateFlow uiStateFlow = this.$tmp0_rcvr.uiStateFlow;
        Object value;
        DashboardUiState dashboardUiState;
        PatternsAction patternsAction;
        // If compareAndSet finds the flow has moved on since the read, the copy is rebuilt from
        // the newer state and tried again.
        do {
            value = uiStateFlow.getValue();
            dashboardUiState = (DashboardUiState) value;
            if (patternsState instanceof PatternsViewModel.PatternsState.Loading) {
                // While patterns are loading the action is to hide them, and Idle asks for a
                // refresh.
                patternsAction = PatternsAction.HidePatterns.INSTANCE;
            } else if (patternsState instanceof PatternsViewModel.PatternsState.Idle) {
                patternsAction = PatternsAction.RefreshPatterns.INSTANCE;
            } else if (patternsState instanceof PatternsViewModel.PatternsState.Loaded) {
                // Loaded passes its patterns list straight into LoadPatternList.
                patternsAction = new PatternsAction.LoadPatternList(((PatternsViewModel.PatternsState.Loaded) patternsState).patterns);
            } else {
                // Any other subtype throws, so the flow is not updated and the exception ends this
                // emission.
                throw new b5.b_2();
            }
        } while (!uiStateFlow.compareAndSet(value, DashboardUiState.copy(dashboardUiState, null, null, patternsAction, null, null, 27)));
        return Unit.INSTANCE;
    }
}
