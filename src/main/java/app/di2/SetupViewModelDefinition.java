package app.di2;

import app.functions.BinaryFunction;

import app.velvivo.setup.VelviVoSetupProviderHolder;

import app.notifications3.NotificationPermissionChecker;

import app.analytics.AnalyticsTracker;

import app.sleep.setup.SetupStateRepository;

import app.usecase.GetBgUnitUseCase;

import com.lanvotor.glucolytics.feature.velvivo.presentation.setup.VelviVoSetupViewModel;

import parameter.DefinitionParams;

import runtime.Intrinsics;
import runtime.Lambda;
import runtime.Reflection;
import runtime.ReflectionFactory;

import scope.Scope;

public final class SetupViewModelDefinition extends Lambda implements BinaryFunction {
    public static final SetupViewModelDefinition instance = new SetupViewModelDefinition(2);

    public SetupViewModelDefinition(int i) {
        super(i);
    }

    @Override // app.functions.BinaryFunction
    public final Object invoke(Object obj, Object obj2) {
        Scope viewModel = (Scope) obj;
        DefinitionParams it = (DefinitionParams) obj2;
        Intrinsics.f(viewModel, "$this$viewModel");
        Intrinsics.f(it, "it");
        ReflectionFactory reflectionFactory = Reflection.a;
        return new VelviVoSetupViewModel((GetBgUnitUseCase) viewModel.a(null, reflectionFactory.b(GetBgUnitUseCase.class), null), (VelviVoSetupProviderHolder) viewModel.a(null, reflectionFactory.b(VelviVoSetupProviderHolder.class), null), (SetupStateRepository) viewModel.a(null, reflectionFactory.b(SetupStateRepository.class), null), (NotificationPermissionChecker) viewModel.a(null, reflectionFactory.b(NotificationPermissionChecker.class), null), (AnalyticsTracker) viewModel.a(null, reflectionFactory.b(AnalyticsTracker.class), null));
    }
}
