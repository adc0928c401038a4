/*
 * Koin view-model lambda that creates a FinishViewModel from a ServiceLocator and an
 * AnalyticsTracker. Both are resolved from the calling Scope by class, with no qualifier or
 * parameters. Its shared INSTANCE is the producer for the FinishViewModel definition in the
 * onboarding module.
 */
package onboarding.di;

import app.analytics.AnalyticsTracker;
import app.functions.BinaryFunction;
import app.services.ServiceLocator;

import com.lanvotor.glucolytics.feature.onboarding.presentation.finish.FinishViewModel;

import kotlininternal.Intrinsics;
import kotlininternal.Lambda;
import kotlininternal.Reflection;

import org.koin.core.parameter.ParametersHolder;

import org.koin.core.scope.Scope;

public final
class FinishViewModelFactory extends Lambda implements BinaryFunction {
    public static final
    FinishViewModelFactory INSTANCE = new FinishViewModelFactory(2);



    public FinishViewModelFactory(int arity) {
        super(arity);
    }
    @Override // app.functions.BinaryFunction
    public final Object invoke(Object v, Object v1) {
        Scope viewModel = (Scope) v;
        ParametersHolder it = (ParametersHolder) v1;
        Intrinsics.f(viewModel, "$this$viewModel");
        Intrinsics.f(it, "it");
        Object obj = viewModel.get(Reflection.a.b(ServiceLocator.class), null, null);
        ServiceLocator coroutineContextProvider = (ServiceLocator) obj;
        Object obj2 = viewModel.get(Reflection.a.b(AnalyticsTracker.class), null, null);
        AnalyticsTracker analyticsTracker = (AnalyticsTracker) obj2;
        // Constructor order is ServiceLocator first, then AnalyticsTracker. No value from the
        // ParametersHolder reaches the view model.
        return new FinishViewModel(coroutineContextProvider, analyticsTracker);
    }
}
