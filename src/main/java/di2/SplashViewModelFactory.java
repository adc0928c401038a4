package di2;

import app.analytics.AnalyticsTracker;
import com.lanvotor.glucolytics.feature.splash.presentation.splash.AnimatedSplashViewModel;
import kotlinfunctions.Function2;
import kotlinjvm.Intrinsics;
import kotlinjvm.Lambda;
import kotlinjvm.Reflection;
import kotlinjvm.ReflectionFactory;
import parameters.DefinitionParams;
import scope.Scope;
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
        DefinitionParams params = (DefinitionParams) parameterB;
        Intrinsics.checkNotNullParameter(scope, "$this$viewModel");
        Intrinsics.checkNotNullParameter(params, "it");
        ReflectionFactory reflectionFactory = Reflection.factory;
        AnimatedSplashUseCaseHolderData useCaseHolder = (AnimatedSplashUseCaseHolderData)scope.get(null, reflectionFactory.getOrCreateKotlinClass(AnimatedSplashUseCaseHolderData.class), null);
        SessionNameProvider sessionNameProvider = (SessionNameProvider)scope.get(null, reflectionFactory.getOrCreateKotlinClass(SessionNameProvider.class), null);
        ServiceLocator serviceLocator = (ServiceLocator)scope.get(null, reflectionFactory.getOrCreateKotlinClass(ServiceLocator.class), null);
        DataSourceHolder dataSourceHolder = (DataSourceHolder)scope.get(null, reflectionFactory.getOrCreateKotlinClass(DataSourceHolder.class), null);
        AnalyticsTracker analyticsTracker = (AnalyticsTracker)scope.get(null, reflectionFactory.getOrCreateKotlinClass(AnalyticsTracker.class), null);
        return new AnimatedSplashViewModel(useCaseHolder, sessionNameProvider, dataSourceHolder, serviceLocator, analyticsTracker);
    }
}
