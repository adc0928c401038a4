/*
 * Koin view-model definition for VelviVoSetupViewModel. It combines GetBgUnitUseCase, a
 * SetupStateRepository, a NotificationPermissionChecker and an AnalyticsTracker with the setup
 * provider holder that AppModuleKt binds to CalculationFactoryDefinition. All are resolved from
 * the scope on each call.
 */
package app.di2;

import app.functions.BinaryFunction;

import app.velvivo.setup.VelviVoSetupProviderHolder;

import app.notifications3.NotificationPermissionChecker;

import app.analytics.AnalyticsTracker;

import setup.SetupStateRepository;

import gd.GetBgUnitUseCase;

import com.lanvotor.glucolytics.feature.velvivo.presentation.setup.VelviVoSetupViewModel;

import org.koin.core.parameter.ParametersHolder;

import runtime.Intrinsics;
import runtime.Lambda;
import runtime.Reflection;
import runtime.ReflectionFactory;

import org.koin.core.scope.Scope;

public final class SetupViewModelDefinition extends Lambda implements BinaryFunction {
    public static final SetupViewModelDefinition instance = new SetupViewModelDefinition(2);

    public SetupViewModelDefinition(int i) {
        super(i);
    }

    @Override // app.functions.BinaryFunction
    public final Object invoke(Object obj, Object obj2) {
        Scope viewModel = (Scope) obj;
        ParametersHolder it = (ParametersHolder) obj2;
        Intrinsics.f(viewModel, "$this$viewModel");
        // Lookup parameters are ignored.
        Intrinsics.f(it, "it");
        ReflectionFactory reflectionFactory = Reflection.a;
        // The setup provider holder is a factory registration, so each view model built here
        // receives its own holder. Resolution follows argument order and stops at the first
        // missing definition.
        return new VelviVoSetupViewModel((GetBgUnitUseCase) viewModel.get(reflectionFactory.b(GetBgUnitUseCase.class), null, null), (VelviVoSetupProviderHolder) viewModel.get(reflectionFactory.b(VelviVoSetupProviderHolder.class), null, null), (SetupStateRepository) viewModel.get(reflectionFactory.b(SetupStateRepository.class), null, null), (NotificationPermissionChecker) viewModel.get(reflectionFactory.b(NotificationPermissionChecker.class), null, null), (AnalyticsTracker) viewModel.get(reflectionFactory.b(AnalyticsTracker.class), null, null));
    }
}
