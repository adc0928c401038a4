/*
 * Koin view-model definition that builds VelviVoCalculationNavigationViewModel. On every call it
 * resolves a VelviVoPredictionHandler and an AnalyticsTracker from the requesting scope.
 */
package app.di2;

import app.analytics.AnalyticsTracker;

import app.time.SystemClock;

import app.functions.BinaryFunction;

import app.sleep.prediction.VelviVoPredictionHandler;

import com.lanvotor.glucolytics.feature.velvivo.presentation.calculation.VelviVoCalculationNavigationViewModel;

import org.koin.core.parameter.ParametersHolder;

import runtime.Intrinsics;
import runtime.Lambda;
import runtime.Reflection;
import runtime.ReflectionFactory;

import org.koin.core.scope.Scope;

public final class CalculationInputViewModelDefinition extends Lambda implements BinaryFunction {
    public static final CalculationInputViewModelDefinition instance = new CalculationInputViewModelDefinition(2);

    public CalculationInputViewModelDefinition(int i) {
        super(i);
    }

    @Override // app.functions.BinaryFunction
    public final Object invoke(Object obj, Object obj2) {
        Scope viewModel = (Scope) obj;
        ParametersHolder it = (ParametersHolder) obj2;
        Intrinsics.f(viewModel, "$this$viewModel");
        // Lookup parameters are ignored; the view model takes only dependencies resolved from the
        // scope.
        Intrinsics.f(it, "it");
        ReflectionFactory reflectionFactory = Reflection.a;
        // The prediction handler is resolved before the tracker. A missing definition for either
        // makes Koin throw before the view model is constructed.
        Object predictionHandler = viewModel.get(reflectionFactory.b(VelviVoPredictionHandler.class), null, null);
        SystemClock localDate = SystemClock.INSTANCE;
        // Both lookups use the class alone, with null qualifier and parameters, so whatever single
        // definition the scope holds for each type is used.
        return new VelviVoCalculationNavigationViewModel((VelviVoPredictionHandler) predictionHandler, (AnalyticsTracker) viewModel.get(reflectionFactory.b(AnalyticsTracker.class), null, null));
    }
}
