package di2;

import app.analytics.AnalyticsTracker;
import buildconfig.BuildConfigProvider;
import com.lanvotor.glucolytics.feature.splash.presentation.mandatoryupdate.MandatoryUpdateViewModel;
import app.diary.holder.RefWrapperB;
import kotlinfunctions.Function2;
import kotlinjvm.Intrinsics;
import kotlinjvm.Lambda;
import kotlinjvm.Reflection;
import kotlinjvm.ReflectionFactory;
import parameters.DefinitionParams;
import scope.Scope;
import app.services.ServiceLocator;

public final class MandatoryUpdateViewModelFactory extends Lambda implements Function2 {
    public static final MandatoryUpdateViewModelFactory INSTANCE = new MandatoryUpdateViewModelFactory(2);

    public MandatoryUpdateViewModelFactory(int i) {
        super(i);
    }

    @Override
    public final Object invoke(Object parameterA, Object parameterB) {
        Scope scope = (Scope) parameterA;
        DefinitionParams params = (DefinitionParams) parameterB;
        Intrinsics.checkNotNullParameter(scope, "$this$viewModel");
        Intrinsics.checkNotNullParameter(params, "it");
        ReflectionFactory reflectionFactory = Reflection.factory;
        return new MandatoryUpdateViewModel((RefWrapperB)scope.get(null, reflectionFactory.getOrCreateKotlinClass(RefWrapperB.class), null), (BuildConfigProvider)scope.get(null, reflectionFactory.getOrCreateKotlinClass(BuildConfigProvider.class), null), (ServiceLocator)scope.get(null, reflectionFactory.getOrCreateKotlinClass(ServiceLocator.class), null), (AnalyticsTracker)scope.get(null, reflectionFactory.getOrCreateKotlinClass(AnalyticsTracker.class), null));
    }
}
