/*
 * Koin view-model lambda that builds an AnimatedSplashViewModel from five unqualified dependencies
 * in the calling scope. Only the use-case holder is bound in ModuleDefinition, where
 * ScreenDependenciesFactory assembles it; the other four must come from other modules.
 */
package di2;

import app.analytics.AnalyticsTracker;
import com.lanvotor.glucolytics.feature.splash.presentation.splash.AnimatedSplashViewModel;
import kotlinfunctions.Function2;
import kotlinjvm.Intrinsics;
import kotlinjvm.Lambda;
import kotlinjvm.Reflection;
import kotlinjvm.ReflectionFactory;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;
import app.services.ServiceLocator;
import app.session2.SessionNameProvider;
import app.splash.AnimatedSplashUseCaseHolderData;
import app.sync4.DataSourceHolder;

public final class SplashViewModelFactory extends Lambda implements Function2 {
    public static final SplashViewModelFactory INSTANCE = new SplashViewModelFactory(2);

    public SplashViewModelFactory(int i) {
        super(i);
    }

    @Override
    public final Object invoke(Object parameterA, Object parameterB) {
        Scope scope = (Scope) parameterA;
        ParametersHolder params = (ParametersHolder) parameterB;
        Intrinsics.checkNotNullParameter(scope, "$this$viewModel");
        Intrinsics.checkNotNullParameter(params, "it");
        // Fetched once for all five class lookups.
        ReflectionFactory reflectionFactory = Reflection.factory;
        // Resolving the holder runs ScreenDependenciesFactory and its six lookups; the four of
        // those bound in ModuleDefinition are factory kind, so they are rebuilt on each call.
        AnimatedSplashUseCaseHolderData useCaseHolder = (AnimatedSplashUseCaseHolderData)scope.get(reflectionFactory.getOrCreateKotlinClass(AnimatedSplashUseCaseHolderData.class), null, null);
        SessionNameProvider sessionNameProvider = (SessionNameProvider)scope.get(reflectionFactory.getOrCreateKotlinClass(SessionNameProvider.class), null, null);
        ServiceLocator serviceLocator = (ServiceLocator)scope.get(reflectionFactory.getOrCreateKotlinClass(ServiceLocator.class), null, null);
        DataSourceHolder dataSourceHolder = (DataSourceHolder)scope.get(reflectionFactory.getOrCreateKotlinClass(DataSourceHolder.class), null, null);
        AnalyticsTracker analyticsTracker = (AnalyticsTracker)scope.get(reflectionFactory.getOrCreateKotlinClass(AnalyticsTracker.class), null, null);
        // Constructor order differs from lookup order: DataSourceHolder is third and
        // ServiceLocator fourth, so match the constructor when editing.
        return new AnimatedSplashViewModel(useCaseHolder, sessionNameProvider, dataSourceHolder, serviceLocator, analyticsTracker);
    }
}
