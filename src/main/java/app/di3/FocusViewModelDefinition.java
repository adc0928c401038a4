/*
 * Koin viewModel definition that assembles a FocusOnPatternNotificationViewModel from four
 * dependencies taken from the calling scope by class: a FocusOnPatternUseCaseHolder, a
 * BuildConfigProvider, a ServiceLocator and an AnalyticsTracker. The lookups run in that order,
 * and the constructor arguments keep the same order.
 */
package app.di3;

import app.analytics.AnalyticsTracker;
import com.lanvotor.glucolytics.feature.patterns.presentation.detail.focus.FocusOnPatternNotificationViewModel;
import config.BuildConfigProvider;
import focus.async.FocusOnPatternUseCaseHolder;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;
import app.functions.Function2;
import rl.Intrinsics;
import rl.Lambda;
import rl.Reflection;
import rl.ReflectionFactory;
import app.services.ServiceLocator;
import app.time.SystemClock;

public final class FocusViewModelDefinition extends Lambda implements Function2 {
    public FocusViewModelDefinition(int i) {
        super(i);
    }
    

    public static final FocusViewModelDefinition INSTANCE = new FocusViewModelDefinition(2);

    @Override
    public final Object invoke(Object o, Object o1) {
        Scope $this$viewModel = (Scope) o;
        ParametersHolder it = (ParametersHolder) o1;
        Intrinsics.checkNotNullParameter($this$viewModel, "$this$viewModel");
        Intrinsics.checkNotNullParameter(it, "it");
        ReflectionFactory factory = Reflection.factory;
        // Each get passes null for qualifier and parameters, so only unqualified definitions of
        // these types match; a named definition of the same type is not picked up.
        FocusOnPatternUseCaseHolder useCaseHolder = (FocusOnPatternUseCaseHolder) $this$viewModel.get(factory.getOrCreateKotlinClass(FocusOnPatternUseCaseHolder.class), null, null);
        BuildConfigProvider buildConfigProvider = (BuildConfigProvider) $this$viewModel.get(factory.getOrCreateKotlinClass(BuildConfigProvider.class), null, null);
        ServiceLocator serviceLocator = (ServiceLocator) $this$viewModel.get(factory.getOrCreateKotlinClass(ServiceLocator.class), null, null);
        SystemClock clock = SystemClock.INSTANCE;
        // The tracker is looked up last, so a missing tracker definition only shows up after the
        // other three have been resolved.
        AnalyticsTracker analyticsTracker = (AnalyticsTracker) $this$viewModel.get(factory.getOrCreateKotlinClass(AnalyticsTracker.class), null, null);
        return new FocusOnPatternNotificationViewModel(useCaseHolder, buildConfigProvider, serviceLocator, analyticsTracker);
    }

}
