/*
 * View model that holds an Idle or Failed state in a StateFlow starting at Idle. Building it
 * launches a coroutine that checks the intro-card state. Each refresh call launches another
 * coroutine that saves the intro-completed flag. Both coroutines run in the scope that
 * getViewModelScope returns for this instance.
 */
package app.pritanex;

import androidx.fragment.app.p_2;
import androidx.lifecycle.ViewModel;

import app.common.CoroutineBuildersKt;
import app.services.ServiceLocator;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import kotlinx.coroutines.flow.StateFlow;

import v4.FragmentBindingUtils;

public final class PritaNexViewModel extends ViewModel {
    public final GpUseCaseHolder useCases;
    public final ServiceLocator repository;
    public final MutableStateFlow<PritaNexUiState> uiState;
    public final StateFlow<PritaNexUiState> uiStateFlow;

    /**
     * Both states are field-less singletons, so observers can compare them by identity.
     */
    public static abstract class PritaNexUiState {
        public static final class Failed extends PritaNexUiState {
            public static final Failed instance = new Failed();
        }

        public static final class Idle extends PritaNexUiState {
            public static final Idle instance = new Idle();
        }
    }

    public PritaNexViewModel(GpUseCaseHolder useCases, ServiceLocator repository) {
        this.useCases = useCases;
        this.repository = repository;
        this.uiState = StateFlowKt.MutableStateFlow(PritaNexUiState.Idle.instance);
        // Read-only view of uiState for observers; all writes go through the mutable flow.
        this.uiStateFlow = kotlinx.coroutines.flow.FlowKt.asStateFlow(this.uiState);
        CoroutineContext context = p_2.c();
        // The launch comes after uiState is assigned, because the launched block receives this and
        // may use the flow as soon as it runs.
        CoroutineBuildersKt.launch(FragmentBindingUtils.getViewModelScope(this), context, (scope, continuation) -> CheckIntroCardStateLaunchKt.checkIntroCardStateLaunch(this, continuation), 2);
    }

    /**
     * Each call starts a new coroutine and does not cancel coroutines started by earlier calls.
     */
    public final void refresh(boolean isIntroCompleted) {
        CoroutineContext context = p_2.c();
        CoroutineBuildersKt.launch(FragmentBindingUtils.getViewModelScope(this), context, (scope, continuation) -> SaveIntroCompletedLaunchKt.saveIntroCompletedLaunch(this, isIntroCompleted, continuation), 2);
    }
}
