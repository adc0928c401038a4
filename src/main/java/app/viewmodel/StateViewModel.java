/*
 * Holds a screen's UI state in a MutableLiveData that starts with no value. setState publishes any
 * UiState, and reset publishes the Idle singleton.
 */
package app.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

public final class StateViewModel extends ViewModel {
    public final MutableLiveData<StateViewModel.UiState> state;

    public StateViewModel() {
        this.state = new MutableLiveData<>();
    }


    public final void setState(StateViewModel.UiState uiState) {
        // setValue must be called on the main thread and throws otherwise.
        this.state.setValue(uiState);
    }

    public final void reset() {
        this.state.setValue(UiState.Idle.INSTANCE);
    }


    /**
     * Each state is a singleton instance, so states can be compared by identity.
     */
    public static abstract class UiState {
        public static final class Failed extends UiState {
            public static final Failed INSTANCE = new Failed();

        }

        public static final class Idle extends UiState {
            public static final Idle INSTANCE = new Idle();

        }

        public static final class Loading extends UiState {
            public static final Loading INSTANCE = new Loading();

        }

    }
}
