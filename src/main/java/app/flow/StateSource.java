package app.flow;

public interface StateSource {
    no.e_2<ResultState> observeState();
    ResultState getCurrent();
}
