package app.di2;

import app.functions.BinaryFunction;

import app.sleep.prediction.VelviVoPredictionHandler;

import app.velvivo.details.RemainingMinutesHolder;
import app.velvivo.details.VelviVoDetailsProviderHolder;
import app.velvivo.details.VelviVoDetailsUseCaseHolder;

import com.lanvotor.glucolytics.feature.velvivo.presentation.details.VelviVoDetailsViewModel;

import parameter.DefinitionParams;

import runtime.Intrinsics;
import runtime.Lambda;
import runtime.Reflection;
import runtime.ReflectionFactory;

import scope.Scope;

public final class DetailsViewModelDefinition extends Lambda implements BinaryFunction {
    public static final DetailsViewModelDefinition instance = new DetailsViewModelDefinition(2);

    public DetailsViewModelDefinition(int i) {
        super(i);
    }

    @Override // app.functions.BinaryFunction
    public final Object invoke(Object obj, Object obj2) {
        Scope viewModel = (Scope) obj;
        DefinitionParams it = (DefinitionParams) obj2;
        Intrinsics.f(viewModel, "$this$viewModel");
        Intrinsics.f(it, "it");
        ReflectionFactory reflectionFactory = Reflection.a;
        return new VelviVoDetailsViewModel((RemainingMinutesHolder) viewModel.a(null, reflectionFactory.b(RemainingMinutesHolder.class), null), (VelviVoPredictionHandler) viewModel.a(null, reflectionFactory.b(VelviVoPredictionHandler.class), null), (VelviVoDetailsUseCaseHolder) viewModel.a(null, reflectionFactory.b(VelviVoDetailsUseCaseHolder.class), null), (VelviVoDetailsProviderHolder) viewModel.a(null, reflectionFactory.b(VelviVoDetailsProviderHolder.class), null));
    }
}
