package onboarding.di;

import app.functions.BinaryFunction;
import app.notifications3.NotificationPermissionChecker;
import app.services.ServiceLocator;

import buildconfig.BuildConfigProvider;

import com.lanvotor.glucolytics.feature.onboarding.presentation.veldenex.VeldeNexViewModel;

import veldenex.async.VeldeNexUseCaseData;

import kotlininternal.Intrinsics;
import kotlininternal.Lambda;
import kotlininternal.Reflection;

import parameter.DefinitionParams;

import scope.Scope;

public final
class VeldeNexViewModelFactory extends Lambda implements BinaryFunction {
    public static final
    VeldeNexViewModelFactory INSTANCE = new VeldeNexViewModelFactory(2);



    public VeldeNexViewModelFactory(int arity) {
        super(arity);
    }
    @Override // app.functions.BinaryFunction
    public final Object invoke2(Object v, Object v1) {
        Scope viewModel = (Scope) v;
        DefinitionParams it = (DefinitionParams) v1;
        Intrinsics.f(viewModel, "$this$viewModel");
        Intrinsics.f(it, "it");
        Object obj = viewModel.a(null, Reflection.a.b(VeldeNexUseCaseData.class), null);
        VeldeNexUseCaseData useCaseData = (VeldeNexUseCaseData) obj;
        Object obj2 = viewModel.a(null, Reflection.a.b(ServiceLocator.class), null);
        ServiceLocator coroutineContextProvider = (ServiceLocator) obj2;
        Object obj3 = viewModel.a(null, Reflection.a.b(BuildConfigProvider.class), null);
        BuildConfigProvider buildConfigurationManager = (BuildConfigProvider) obj3;
        Object obj4 = viewModel.a(null, Reflection.a.b(NotificationPermissionChecker.class), null);
        NotificationPermissionChecker notifPermission = (NotificationPermissionChecker) obj4;
        return new VeldeNexViewModel(useCaseData, coroutineContextProvider, buildConfigurationManager, notifPermission);
    }
}
