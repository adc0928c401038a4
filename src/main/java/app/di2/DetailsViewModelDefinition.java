/*
 * Koin view-model definition for VelviVoDetailsViewModel. It draws on three types that AppModuleKt
 * registers: RemainingMinutesHolder, VelviVoDetailsUseCaseHolder and VelviVoDetailsProviderHolder.
 * It also needs a VelviVoPredictionHandler, which is not registered in AppModuleKt.
 */
package app.di2;

import app.functions.BinaryFunction;

import app.sleep.prediction.VelviVoPredictionHandler;

import app.velvivo.details.RemainingMinutesHolder;
import app.velvivo.details.VelviVoDetailsProviderHolder;
import app.velvivo.details.VelviVoDetailsUseCaseHolder;

import com.lanvotor.glucolytics.feature.velvivo.presentation.details.VelviVoDetailsViewModel;

import org.koin.core.parameter.ParametersHolder;

import runtime.Intrinsics;
import runtime.Lambda;
import runtime.Reflection;
import runtime.ReflectionFactory;

import org.koin.core.scope.Scope;

public final class DetailsViewModelDefinition extends Lambda implements BinaryFunction {
    public static final DetailsViewModelDefinition instance = new DetailsViewModelDefinition(2);

    public DetailsViewModelDefinition(int i) {
        super(i);
    }

    @Override // app.functions.BinaryFunction
    public final Object invoke(Object obj, Object obj2) {
        Scope viewModel = (Scope) obj;
        ParametersHolder it = (ParametersHolder) obj2;
        Intrinsics.f(viewModel, "$this$viewModel");
        // The lookup parameters are ignored.
        Intrinsics.f(it, "it");
        ReflectionFactory reflectionFactory = Reflection.a;
        // Arguments follow the constructor order: minutes holder, prediction handler, use-case
        // holder, provider holder. Each lookup uses the class alone. The three holders are factory
        // registrations, so a new set is built for every view model.
        return new VelviVoDetailsViewModel((RemainingMinutesHolder) viewModel.get(reflectionFactory.b(RemainingMinutesHolder.class), null, null), (VelviVoPredictionHandler) viewModel.get(reflectionFactory.b(VelviVoPredictionHandler.class), null, null), (VelviVoDetailsUseCaseHolder) viewModel.get(reflectionFactory.b(VelviVoDetailsUseCaseHolder.class), null, null), (VelviVoDetailsProviderHolder) viewModel.get(reflectionFactory.b(VelviVoDetailsProviderHolder.class), null, null));
    }
}
