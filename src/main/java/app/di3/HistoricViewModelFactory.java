/*
 * Koin view-model lambda that assembles a PatternHistoricViewModel from the resolving Scope. It
 * resolves HistoryRepository, CoroutineContextProvider and ResourceStrings from the scope. The
 * last two are wired into a PatternInfoSource, which goes to the view model beside the repository.
 */
package app.di3;

import com.lanvotor.glucolytics.feature.patterns.presentation.detail.historic.PatternHistoricViewModel;
import dispatch.CoroutineContextProvider;
import functions.Function2;
import history.HistoryRepository;
import history.PatternInfoSource;
import internal.Intrinsics;
import internal.Lambda;
import internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import app.resources.ResourceStrings;
import org.koin.core.scope.Scope;
import app.time.SystemClock;

public final class HistoricViewModelFactory extends Lambda implements Function2 {
    public static final HistoricViewModelFactory INSTANCE = new HistoricViewModelFactory(2);

    public HistoricViewModelFactory(int i) {
        super(i);
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        Scope scope = (Scope) o;
        ParametersHolder parametersHolder = (ParametersHolder) o1;
        Intrinsics.checkNotNullParameter(scope, "$this$viewModel");
        Intrinsics.checkNotNullParameter(parametersHolder, "it");
        SystemClock clock = SystemClock.INSTANCE;
        // PatternInfoSource is constructed here rather than resolved, so each view model gets its
        // own instance. The repository and the two providers come with whatever lifetimes their
        // Koin definitions declare.
        return new PatternHistoricViewModel((HistoryRepository) scope.get(Reflection.factory.getOrCreateKotlinClass(HistoryRepository.class), null, null), new PatternInfoSource((CoroutineContextProvider) scope.get(Reflection.factory.getOrCreateKotlinClass(CoroutineContextProvider.class), null, null), (ResourceStrings) scope.get(Reflection.factory.getOrCreateKotlinClass(ResourceStrings.class), null, null)));
    }
}
