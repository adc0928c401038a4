/*
 * Koin viewModel definition for PatternDetailsViewModel. It resolves a PatternDetailsUseCaseHolder
 * and then an AnalyticsTracker from the calling scope by class alone, and passes them to the
 * constructor in that order. The ParametersHolder is only null-checked, so no runtime parameters
 * reach the view model.
 */
package app.di3;

import app.analytics.AnalyticsTracker;
import com.lanvotor.glucolytics.feature.patterns.presentation.detail.PatternDetailsViewModel;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;
import zenlavex.PatternDetailsUseCaseHolder;
import app.functions.Function2;
import rl.Intrinsics;
import rl.Lambda;
import rl.Reflection;
import rl.ReflectionFactory;
import app.time.SystemClock;

public final class DetailViewModelDefinition extends Lambda implements Function2 {
    public DetailViewModelDefinition(int i) {
        super(i);
    }



    public static final DetailViewModelDefinition INSTANCE = new DetailViewModelDefinition(2);

    @Override
    public final Object invoke(Object o, Object o1) {
        Scope $this$viewModel = (Scope) o;
        ParametersHolder it = (ParametersHolder) o1;
        Intrinsics.checkNotNullParameter($this$viewModel, "$this$viewModel");
        Intrinsics.checkNotNullParameter(it, "it");
        ReflectionFactory factory = Reflection.factory;
        PatternDetailsUseCaseHolder useCaseHolder = (PatternDetailsUseCaseHolder) $this$viewModel.get(factory.getOrCreateKotlinClass(PatternDetailsUseCaseHolder.class), null, null);
        // This lookup comes after the use-case holder. If no unqualified AnalyticsTracker
        // definition exists, Koin's get fails here and the holder resolved above goes unused.
        AnalyticsTracker analyticsTracker = (AnalyticsTracker) $this$viewModel.get(factory.getOrCreateKotlinClass(AnalyticsTracker.class), null, null);
        SystemClock clock = SystemClock.INSTANCE;
        return new PatternDetailsViewModel(useCaseHolder, analyticsTracker);
    }
}
