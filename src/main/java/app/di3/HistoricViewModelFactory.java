package app.di3;

import com.lanvotor.glucolytics.feature.patterns.presentation.detail.historic.PatternHistoricViewModel;
import dispatch.CoroutineContextProvider;
import functions.Function2;
import history.HistoryRepository;
import history.PatternInfoSource;
import internal.Intrinsics;
import internal.Lambda;
import internal.Reflection;
import parameter.DefinitionParams;
import app.resources.ResourceStrings;
import scope.Scope;
import time.SystemClock;

public final class HistoricViewModelFactory extends Lambda implements Function2 {
    public static final HistoricViewModelFactory INSTANCE = new HistoricViewModelFactory(2);

    public HistoricViewModelFactory(int i) {
        super(i);
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        Scope scope = (Scope) o;
        DefinitionParams parametersHolder = (DefinitionParams) o1;
        Intrinsics.checkNotNullParameter(scope, "$this$viewModel");
        Intrinsics.checkNotNullParameter(parametersHolder, "it");
        SystemClock clock = SystemClock.INSTANCE;
        return new PatternHistoricViewModel((HistoryRepository) scope.get(null, Reflection.factory.getOrCreateKotlinClass(HistoryRepository.class), null), new PatternInfoSource((CoroutineContextProvider) scope.get(null, Reflection.factory.getOrCreateKotlinClass(CoroutineContextProvider.class), null), (ResourceStrings) scope.get(null, Reflection.factory.getOrCreateKotlinClass(ResourceStrings.class), null)));
    }
}
