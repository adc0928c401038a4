package app.flow;

public interface StateSource {
    kotlinx.coroutines.flow.Flow<ResultState> observeState();
    ResultState getCurrent();
}
