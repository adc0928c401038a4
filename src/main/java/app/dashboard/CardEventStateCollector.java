/*
 * Turns each emitted prediction state into the low-blood-sugar part of the dashboard UI state
 * owned by the view model. emit casts the emission, picks a LowBloodSugarState for its subtype,
 * and writes a copy of the current UI state into the view model's uiStateFlow. The write uses
 * compareAndSet in a loop, so another writer to the same flow cannot have its change overwritten
 * between the read and the write.
 */
package app.dashboard;

import app.graph3.CgmViewModel;
import com.lanvotor.glucolytics.feature.dashboard.presentation.DashboardViewModel;
import com.lanvotor.glucolytics.feature.dashboard.presentation.LowBloodSugarState;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class CardEventStateCollector<T> implements FlowCollector {
    /**
     * View model whose uiStateFlow is read and replaced on every emission. It is fixed at
     * construction.
     */
    public final DashboardViewModel $tmp0_rcvr;

    public CardEventStateCollector(DashboardViewModel dashboardViewModel) {
        this.$tmp0_rcvr = dashboardViewModel;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        CgmViewModel.PredictionState predictionState = (CgmViewModel.PredictionState) obj;
        MutableStateFlow uiStateFlow = this.$tmp0_rcvr.uiStateFlow;
        Object value;
        DashboardUiState dashboardUiState;
        LowBloodSugarState lowBloodSugarState;
        // Retry loop: if compareAndSet finds the flow no longer holds the value read here, the
        // state is read again and the mapping is redone. The fallback branch reads the current
        // state, so its result can change between passes.
        do {
            value = uiStateFlow.getValue();
            dashboardUiState = (DashboardUiState) value;
            if (predictionState instanceof CgmViewModel.PredictionState.EmptyPrediction) {
                lowBloodSugarState = LowBloodSugarState.LowBloodSugarHidden.INSTANCE;
            } else if (predictionState instanceof CgmViewModel.PredictionState.NewPredictionData || predictionState instanceof CgmViewModel.PredictionState.Error) {
                lowBloodSugarState = LowBloodSugarState.LowBloodSugarError.INSTANCE;
            } else if (predictionState instanceof CgmViewModel.PredictionState.MissingCgmValueData || predictionState instanceof CgmViewModel.PredictionState.Data) {
                lowBloodSugarState = LowBloodSugarState.LowBloodSugarLoading.INSTANCE;
            } else if (predictionState instanceof CgmViewModel.PredictionState.NotAvailableYetData || predictionState instanceof CgmViewModel.PredictionState.NotEnoughData) {
                lowBloodSugarState = LowBloodSugarState.LowBloodSugarCleared.INSTANCE;
            } else if (predictionState instanceof CgmViewModel.PredictionState.NotAvailableGeneralData || predictionState instanceof CgmViewModel.PredictionState.NoData) {
                lowBloodSugarState = LowBloodSugarState.LowBloodSugarNoData.INSTANCE;
            } else if (predictionState instanceof CgmViewModel.PredictionState.LowBloodSugarCgmValueData) {
                CgmViewModel.PredictionState.LowBloodSugarCgmValueData lowBloodSugarData = (CgmViewModel.PredictionState.LowBloodSugarCgmValueData) predictionState;
                // Only this branch carries a payload. The prediction's target value and unit go
                // into a new LowBloodSugarCgmValue.
                lowBloodSugarState = new LowBloodSugarState.LowBloodSugarCgmValue(lowBloodSugarData.getCgmTargetValue(), lowBloodSugarData.getUnit());
            } else {
                // Any other subtype keeps the predictionUiResult already in the state, so an
                // unmatched emission leaves that field as it was.
                lowBloodSugarState = dashboardUiState.predictionUiResult;
            }
        } while (!uiStateFlow.compareAndSet(value, DashboardUiState.copy(dashboardUiState, null, lowBloodSugarState, null, null, null, 29)));
        return Unit.INSTANCE;
    }
}
