package app.flow;

public interface StateSource {
    default kotlinx.coroutines.flow.Flow<ResultState> observeState() { return connectivityStateFlow(); }
    // the connectivity states as the connectivity provider (AndroidConnectivityStateProvider) names their flow
    kotlinx.coroutines.flow.Flow<ResultState> connectivityStateFlow();
    ResultState getCurrent();
}
