/*
 * Koin view-model lambda that resolves a CleanUpUseCase, an AnalyticsTracker and a ServiceLocator
 * from the calling scope and passes them positionally to a new SplashViewModel.
 */
package di2;

import app.analytics.AnalyticsTracker;
import app.cleanup.CleanUpUseCase;
import com.lanvotor.glucolytics.feature.splash.presentation.SplashViewModel;
import kotlinfunctions.Function2;
import kotlinjvm.Intrinsics;
import kotlinjvm.Lambda;
import kotlinjvm.Reflection;
import kotlinjvm.ReflectionFactory;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;
import app.services.ServiceLocator;

public final class SplashScreenViewModelFactory extends Lambda implements Function2 {
    /**
     * Stateless shared instance; arity 2 covers the scope receiver and the parameter holder.
     */
    public static final SplashScreenViewModelFactory INSTANCE = new SplashScreenViewModelFactory(2);

    public SplashScreenViewModelFactory(int i) {
        super(i);
    }

    @Override
    public final Object invoke(Object parameterA, Object parameterB) {
        Scope scope = (Scope) parameterA;
        ParametersHolder params = (ParametersHolder) parameterB;
        Intrinsics.checkNotNullParameter(scope, "$this$viewModel");
        Intrinsics.checkNotNullParameter(params, "it");
        // Fetched once for the three class lookups.
        ReflectionFactory reflectionFactory = Reflection.factory;
        // None of these three is bound in ModuleDefinition, so all must come from other modules;
        // the runtime parameter holder is never read.
        return new SplashViewModel((CleanUpUseCase)scope.get(reflectionFactory.getOrCreateKotlinClass(CleanUpUseCase.class), null, null), (AnalyticsTracker)scope.get(reflectionFactory.getOrCreateKotlinClass(AnalyticsTracker.class), null, null), (ServiceLocator)scope.get(reflectionFactory.getOrCreateKotlinClass(ServiceLocator.class), null, null));
    }
}
