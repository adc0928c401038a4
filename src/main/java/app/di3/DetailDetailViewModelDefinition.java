/*
 * Koin viewModel definition that creates a PatternDayDetailsViewModel. It resolves a
 * PatternIntervalUseCaseHolder, a BuildConfigProvider, a ServiceLocator and a ResourceStrings from
 * the calling scope, by class and without qualifiers, then passes them to the constructor in that
 * order.
 */
package app.di3;

import com.lanvotor.glucolytics.feature.patterns.presentation.detail.PatternDayDetailsViewModel;
import config.BuildConfigProvider;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;
import zenlavex.PatternIntervalUseCaseHolder;
import app.functions.Function2;
import app.resources.ResourceStrings;
import rl.Intrinsics;
import rl.Lambda;
import rl.Reflection;
import rl.ReflectionFactory;
import app.services.ServiceLocator;
import app.time.SystemClock;

public final class DetailDetailViewModelDefinition extends Lambda implements Function2 {
    public DetailDetailViewModelDefinition(int i) {
        super(i);
    }

    public static final DetailDetailViewModelDefinition INSTANCE = new DetailDetailViewModelDefinition(2);

    @Override
    public final Object invoke(Object o, Object o1) {
        Scope $this$viewModel = (Scope) o;
        ParametersHolder it = (ParametersHolder) o1;
        Intrinsics.checkNotNullParameter($this$viewModel, "$this$viewModel");
        Intrinsics.checkNotNullParameter(it, "it");
        ReflectionFactory factory = Reflection.factory;
        // Resolutions run one at a time in this order. A missing definition for any of them stops
        // creation at that point, and the view model is never constructed.
        PatternIntervalUseCaseHolder useCaseHolder = (PatternIntervalUseCaseHolder) $this$viewModel.get(factory.getOrCreateKotlinClass(PatternIntervalUseCaseHolder.class), null, null);
        // ServiceModule declares BuildConfigProvider with Kind.Singleton, so when that module is
        // loaded, every call here receives the same instance.
        BuildConfigProvider buildConfigProvider = (BuildConfigProvider) $this$viewModel.get(factory.getOrCreateKotlinClass(BuildConfigProvider.class), null, null);
        ServiceLocator serviceLocator = (ServiceLocator) $this$viewModel.get(factory.getOrCreateKotlinClass(ServiceLocator.class), null, null);
        SystemClock clock = SystemClock.INSTANCE;
        ResourceStrings resourceStrings = (ResourceStrings) $this$viewModel.get(factory.getOrCreateKotlinClass(ResourceStrings.class), null, null);
        return new PatternDayDetailsViewModel(useCaseHolder, buildConfigProvider, serviceLocator, resourceStrings);
    }
}
