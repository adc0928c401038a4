package app.dashboard;

import app.graph3.CgmViewModel;
import com.lanvotor.glucolytics.feature.dashboard.presentation.DashboardViewModel;
import com.lanvotor.glucolytics.feature.dashboard.presentation.LowBloodSugarState;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class CardEventStateCollector<T> implements FlowCollector {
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
        do {
            value = uiStateFlow.getValue();
            dashboardUiState = (DashboardUiState) value;
            if (predictionState instanceof CgmViewModel.PredictionState.EmptyPrediction) {
                lowBloodSugarState = LowBloodSugarState.LowBloodSugarHidden.INSTANCE;
            } else if (predictionState instanceof CgmViewModel.PredictionState.NewPredictionData) {
                lowBloodSugarState = LowBloodSugarState.LowBloodSugarError.INSTANCE;
            } else if (predictionState instanceof CgmViewModel.PredictionState.MissingCgmValueData) {
                lowBloodSugarState = LowBloodSugarState.LowBloodSugarLoading.INSTANCE;
            } else if (predictionState instanceof CgmViewModel.PredictionState.NotAvailableYetData) {
                lowBloodSugarState = LowBloodSugarState.LowBloodSugarCleared.INSTANCE;
            } else if (predictionState instanceof CgmViewModel.PredictionState.NotAvailableGeneralPrediction) {
                lowBloodSugarState = LowBloodSugarState.LowBloodSugarNoData.INSTANCE;
            } else if (predictionState instanceof CgmViewModel.PredictionState.LowBloodSugarData) {
                CgmViewModel.PredictionState.LowBloodSugarData lowBloodSugarData = (CgmViewModel.PredictionState.LowBloodSugarData) predictionState;
                lowBloodSugarState = new LowBloodSugarState.LowBloodSugarCgmValue(lowBloodSugarData.cgmTargetValue, lowBloodSugarData.unit);
            } else {
                throw new b5.b_2();
            }
        } while (!uiStateFlow.compareAndSet(value, DashboardUiState.copy(dashboardUiState, null, lowBloodSugarState, null, null, null, 29)));
        return Unit.INSTANCE;
    }
}
