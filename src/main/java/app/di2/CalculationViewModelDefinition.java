/*
 * Koin view-model definition for VelviVoCalculationViewModel. Each call resolves a prediction
 * handler, a VelviVoCalculator, ResourceStrings and a ServiceLocator from the scope and hands them
 * to a new view model. The calculator is the type that AppModuleKt registers through
 * ScheduleFactoryDefinition.
 */
package app.di2;

import app.time.SystemClock;

import app.functions.BinaryFunction;

import app.resources.ResourceStrings;

import app.services.ServiceLocator;

import app.sleep.prediction.VelviVoPredictionHandler;

import app.velvivo.presentation.VelviVoCalculator;

import com.lanvotor.glucolytics.feature.velvivo.presentation.calculation.VelviVoCalculationViewModel;

import org.koin.core.parameter.ParametersHolder;

import runtime.Intrinsics;
import runtime.Lambda;
import runtime.Reflection;
import runtime.ReflectionFactory;

import org.koin.core.scope.Scope;

public final class CalculationViewModelDefinition extends Lambda implements BinaryFunction {
    public static final CalculationViewModelDefinition instance = new CalculationViewModelDefinition(2);

    public CalculationViewModelDefinition(int i) {
        super(i);
    }

    @Override // app.functions.BinaryFunction
    public final Object invoke(Object obj, Object obj2) {
        Scope viewModel = (Scope) obj;
        ParametersHolder it = (ParametersHolder) obj2;
        Intrinsics.f(viewModel, "$this$viewModel");
        // Parameters passed at lookup are not used.
        Intrinsics.f(it, "it");
        ReflectionFactory reflectionFactory = Reflection.a;
        Object predictionHandler = viewModel.get(reflectionFactory.b(VelviVoPredictionHandler.class), null, null);
        // Resolution runs handler, then calculator, then strings and service locator, in
        // constructor-argument order. The first missing definition aborts the call with a Koin
        // exception.
        Object calculator = viewModel.get(reflectionFactory.b(VelviVoCalculator.class), null, null);
        SystemClock localDate = SystemClock.INSTANCE;
        return new VelviVoCalculationViewModel((VelviVoPredictionHandler) predictionHandler, (VelviVoCalculator) calculator, (ResourceStrings) viewModel.get(reflectionFactory.b(ResourceStrings.class), null, null), (ServiceLocator) viewModel.get(reflectionFactory.b(ServiceLocator.class), null, null));
    }
}
