/*
 * Koin view-model lambda that creates a WelcomeViewModel. Three of its four inputs are resolved
 * from the calling Scope by class only. The fourth, a PaintHolder, is not a Koin lookup: it is
 * constructed here around the resolved PreferenceStore, so each view model gets its own
 * PaintHolder.
 */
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

import org.koin.core.parameter.ParametersHolder;

import org.koin.core.scope.Scope;

import usecases.PaintHolder;

public final
class WelcomeViewModelFactory extends Lambda implements BinaryFunction {
    public static final
    WelcomeViewModelFactory INSTANCE = new WelcomeViewModelFactory(2);



    public WelcomeViewModelFactory(int arity) {
        super(arity);
    }
    @Override // app.functions.BinaryFunction
    public final Object invoke(Object v, Object v1) {
        Scope viewModel = (Scope) v;
        ParametersHolder it = (ParametersHolder) v1;
        Intrinsics.f(viewModel, "$this$viewModel");
        Intrinsics.f(it, "it");
        Object obj = viewModel.get(Reflection.a.b(PreferenceStore.class), null, null);
        // PaintHolder is built directly instead of fetched, so it needs no definition of its own;
        // a change to its constructor has to be made on this line.
        PaintHolder preferenceRepo = new PaintHolder((PreferenceStore) obj);
        Object obj2 = viewModel.get(Reflection.a.b(WelcomeNotificationUseCase.class), null, null);
        WelcomeNotificationUseCase canNotifyUseCase = (WelcomeNotificationUseCase) obj2;
        Object obj3 = viewModel.get(Reflection.a.b(ServiceLocator.class), null, null);
        ServiceLocator coroutineContextProvider = (ServiceLocator) obj3;
        Object obj4 = viewModel.get(Reflection.a.b(NotificationPermissionChecker.class), null, null);
        NotificationPermissionChecker notifPermission = (NotificationPermissionChecker) obj4;
        // The WelcomeNotificationUseCase comes from the definition the onboarding module pairs
        // with CoreServiceFactory.
        return new WelcomeViewModel(preferenceRepo, canNotifyUseCase, coroutineContextProvider, notifPermission);
    }
}
