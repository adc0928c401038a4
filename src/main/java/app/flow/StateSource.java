package app.flow;

public interface StateSource {
    kotlinx.coroutines.flow.Flow<ResultState> observeState();
    ResultState getCurrent();
    /** The connectivity states as they change, as the Android provider names its flow. */
    kotlinx.coroutines.flow.Flow<ResultState> connectivityStateFlow();
}
