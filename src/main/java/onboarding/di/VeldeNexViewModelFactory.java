/*
 * Koin view-model lambda that creates a VeldeNexViewModel from four dependencies resolved from the
 * calling Scope by class only. The VeldeNexUseCaseData it fetches is produced by
 * DayDetailUseCasesFactory, so one request here also runs that factory's eight lookups. Through
 * UseCaseWrapper it also runs TransactionsUseCaseFactory's three.
 */
package onboarding.di;

import app.functions.BinaryFunction;
import app.notifications3.NotificationPermissionChecker;
import app.services.ServiceLocator;

import config.BuildConfigProvider;

import com.lanvotor.glucolytics.feature.onboarding.presentation.veldenex.VeldeNexViewModel;

import veldenex.async.VeldeNexUseCaseData;

import kotlininternal.Intrinsics;
import kotlininternal.Lambda;
import kotlininternal.Reflection;

import org.koin.core.parameter.ParametersHolder;

import org.koin.core.scope.Scope;

public final
class VeldeNexViewModelFactory extends Lambda implements BinaryFunction {
    public static final
    VeldeNexViewModelFactory INSTANCE = new VeldeNexViewModelFactory(2);



    public VeldeNexViewModelFactory(int arity) {
        super(arity);
    }
    @Override // app.functions.BinaryFunction
    public final Object invoke(Object v, Object v1) {
        Scope viewModel = (Scope) v;
        ParametersHolder it = (ParametersHolder) v1;
        Intrinsics.f(viewModel, "$this$viewModel");
        Intrinsics.f(it, "it");
        Object obj = viewModel.get(Reflection.a.b(VeldeNexUseCaseData.class), null, null);
        VeldeNexUseCaseData useCaseData = (VeldeNexUseCaseData) obj;
        Object obj2 = viewModel.get(Reflection.a.b(ServiceLocator.class), null, null);
        ServiceLocator coroutineContextProvider = (ServiceLocator) obj2;
        Object obj3 = viewModel.get(Reflection.a.b(BuildConfigProvider.class), null, null);
        BuildConfigProvider buildConfigurationManager = (BuildConfigProvider) obj3;
        Object obj4 = viewModel.get(Reflection.a.b(NotificationPermissionChecker.class), null, null);
        NotificationPermissionChecker notifPermission = (NotificationPermissionChecker) obj4;
        // Constructor order is use-case data, ServiceLocator, BuildConfigProvider, then
        // NotificationPermissionChecker. The ParametersHolder is not read.
        return new VeldeNexViewModel(useCaseData, coroutineContextProvider, buildConfigurationManager, notifPermission);
    }
}
