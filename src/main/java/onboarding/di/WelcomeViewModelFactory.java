package onboarding.di;

import app.functions.BinaryFunction;
import app.notifications3.NotificationPermissionChecker;
import app.services.ServiceLocator;
import app.store.PreferenceStore;

import com.lanvotor.glucolytics.feature.onboarding.presentation.welcome.WelcomeViewModel;

import kotlininternal.Intrinsics;
import kotlininternal.Lambda;
import kotlininternal.Reflection;

import notificationusecases.WelcomeNotificationUseCase;

import parameter.DefinitionParams;

import scope.Scope;

import usecases.PaintHolder;

public final
class WelcomeViewModelFactory extends Lambda implements BinaryFunction {
    public static final
    WelcomeViewModelFactory INSTANCE = new WelcomeViewModelFactory(2);



    public WelcomeViewModelFactory(int arity) {
        super(arity);
    }
    @Override // app.functions.BinaryFunction
    public final Object invoke2(Object v, Object v1) {
        Scope viewModel = (Scope) v;
        DefinitionParams it = (DefinitionParams) v1;
        Intrinsics.f(viewModel, "$this$viewModel");
        Intrinsics.f(it, "it");
        Object obj = viewModel.a(null, Reflection.a.b(PreferenceStore.class), null);
        PaintHolder preferenceRepo = new PaintHolder((PreferenceStore) obj);
        Object obj2 = viewModel.a(null, Reflection.a.b(WelcomeNotificationUseCase.class), null);
        WelcomeNotificationUseCase canNotifyUseCase = (WelcomeNotificationUseCase) obj2;
        Object obj3 = viewModel.a(null, Reflection.a.b(ServiceLocator.class), null);
        ServiceLocator coroutineContextProvider = (ServiceLocator) obj3;
        Object obj4 = viewModel.a(null, Reflection.a.b(NotificationPermissionChecker.class), null);
        NotificationPermissionChecker notifPermission = (NotificationPermissionChecker) obj4;
        return new WelcomeViewModel(preferenceRepo, canNotifyUseCase, coroutineContextProvider, notifPermission);
    }
}
