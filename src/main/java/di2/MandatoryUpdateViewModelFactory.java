/*
 * Koin view-model lambda that resolves four unqualified dependencies from the calling scope and
 * passes them, in order, to the MandatoryUpdateViewModel constructor.
 */
package di2;

import app.analytics.AnalyticsTracker;
import config.BuildConfigProvider;
import com.lanvotor.glucolytics.feature.splash.presentation.mandatoryupdate.MandatoryUpdateViewModel;
import app.diary.holder.RefWrapperB;
import kotlinfunctions.Function2;
import kotlinjvm.Intrinsics;
import kotlinjvm.Lambda;
import kotlinjvm.Reflection;
import kotlinjvm.ReflectionFactory;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;
import app.services.ServiceLocator;

public final class MandatoryUpdateViewModelFactory extends Lambda implements Function2 {
    public static final MandatoryUpdateViewModelFactory INSTANCE = new MandatoryUpdateViewModelFactory(2);

    public MandatoryUpdateViewModelFactory(int i) {
        super(i);
    }

    @Override
    public final Object invoke(Object parameterA, Object parameterB) {
        Scope scope = (Scope) parameterA;
        ParametersHolder params = (ParametersHolder) parameterB;
        // The view-model receiver name only labels the error for a null scope; the binding kind is
        // decided in ModuleDefinition, which uses the factory kind.
        Intrinsics.checkNotNullParameter(scope, "$this$viewModel");
        Intrinsics.checkNotNullParameter(params, "it");
        // Fetched once and reused for all four class lookups.
        ReflectionFactory reflectionFactory = Reflection.factory;
        // Argument order is positional: RefWrapperB, BuildConfigProvider, ServiceLocator,
        // AnalyticsTracker; RefWrapperB comes from this module, the other three from elsewhere in
        // the container.
        return new MandatoryUpdateViewModel((RefWrapperB)scope.get(reflectionFactory.getOrCreateKotlinClass(RefWrapperB.class), null, null), (BuildConfigProvider)scope.get(reflectionFactory.getOrCreateKotlinClass(BuildConfigProvider.class), null, null), (ServiceLocator)scope.get(reflectionFactory.getOrCreateKotlinClass(ServiceLocator.class), null, null), (AnalyticsTracker)scope.get(reflectionFactory.getOrCreateKotlinClass(AnalyticsTracker.class), null, null));
    }
}
