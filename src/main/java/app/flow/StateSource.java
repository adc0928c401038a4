package app.flow;

public interface StateSource {
    kotlinx.coroutines.flow.Flow<ResultState> observeState();
    ResultState getCurrent();

    /** The connectivity states as the device reports them. */
    kotlinx.coroutines.flow.Flow<ResultState> connectivityStateFlow();

    /** The connectivity states as they change, as the activities observe them. */
    default kotlinx.coroutines.flow.Flow<ResultState> connectivityState() {
        // This delegates to observeState, not to connectivityStateFlow.
        return observeState();
    }

    /** The current connectivity state, as the pairing card checks it. */
    default ResultState currentState() {
        return getCurrent();
    }
}
