/*
 * Koin view-model lambda that creates a PushNotificationViewModel from a PushNotificationUseCase,
 * a ServiceLocator and an AnalyticsTracker. All three are resolved from the calling Scope by class
 * alone. The use case comes from the onboarding module's factory definition produced by
 * SecondaryServiceFactory, so each view model built here receives its own use case instance.
 */
package onboarding.di;

import app.analytics.AnalyticsTracker;
import app.functions.BinaryFunction;
import app.services.ServiceLocator;

import com.lanvotor.glucolytics.feature.onboarding.presentation.pushnotif.PushNotificationViewModel;

import kotlininternal.Intrinsics;
import kotlininternal.Lambda;
import kotlininternal.Reflection;

import notificationusecases.PushNotificationUseCase;

import org.koin.core.parameter.ParametersHolder;

import org.koin.core.scope.Scope;

public final
class PushNotifViewModelFactory extends Lambda implements BinaryFunction {
    public static final
    PushNotifViewModelFactory INSTANCE = new PushNotifViewModelFactory(2);



    public PushNotifViewModelFactory(int arity) {
        super(arity);
    }
    @Override // app.functions.BinaryFunction
    public final Object invoke(Object v, Object v1) {
        Scope viewModel = (Scope) v;
        ParametersHolder it = (ParametersHolder) v1;
        Intrinsics.f(viewModel, "$this$viewModel");
        Intrinsics.f(it, "it");
        Object obj = viewModel.get(Reflection.a.b(PushNotificationUseCase.class), null, null);
        PushNotificationUseCase canNotifyUseCase = (PushNotificationUseCase) obj;
        Object obj2 = viewModel.get(Reflection.a.b(ServiceLocator.class), null, null);
        ServiceLocator coroutineContextProvider = (ServiceLocator) obj2;
        Object obj3 = viewModel.get(Reflection.a.b(AnalyticsTracker.class), null, null);
        AnalyticsTracker analyticsTracker = (AnalyticsTracker) obj3;
        // Argument order follows the constructor: use case, then ServiceLocator, then
        // AnalyticsTracker. The ParametersHolder is not read.
        return new PushNotificationViewModel(canNotifyUseCase, coroutineContextProvider, analyticsTracker);
    }
}
