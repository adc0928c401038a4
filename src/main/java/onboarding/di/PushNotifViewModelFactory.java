package onboarding.di;

import app.analytics.AnalyticsTracker;
import app.functions.BinaryFunction;
import app.services.ServiceLocator;

import com.lanvotor.glucolytics.feature.onboarding.presentation.pushnotif.PushNotificationViewModel;

import kotlininternal.Intrinsics;
import kotlininternal.Lambda;
import kotlininternal.Reflection;

import notificationusecases.PushNotificationUseCase;

import parameter.DefinitionParams;

import scope.Scope;

public final
class PushNotifViewModelFactory extends Lambda implements BinaryFunction {
    public static final
    PushNotifViewModelFactory INSTANCE = new PushNotifViewModelFactory(2);



    public PushNotifViewModelFactory(int arity) {
        super(arity);
    }
    @Override // app.functions.BinaryFunction
    public final Object invoke2(Object v, Object v1) {
        Scope viewModel = (Scope) v;
        DefinitionParams it = (DefinitionParams) v1;
        Intrinsics.f(viewModel, "$this$viewModel");
        Intrinsics.f(it, "it");
        Object obj = viewModel.a(null, Reflection.a.b(PushNotificationUseCase.class), null);
        PushNotificationUseCase canNotifyUseCase = (PushNotificationUseCase) obj;
        Object obj2 = viewModel.a(null, Reflection.a.b(ServiceLocator.class), null);
        ServiceLocator coroutineContextProvider = (ServiceLocator) obj2;
        Object obj3 = viewModel.a(null, Reflection.a.b(AnalyticsTracker.class), null);
        AnalyticsTracker analyticsTracker = (AnalyticsTracker) obj3;
        return new PushNotificationViewModel(canNotifyUseCase, coroutineContextProvider, analyticsTracker);
    }
}
