/*
 * Koin view-model definition that creates a VelviVoIntroductionViewModel with no dependencies, so
 * it never resolves anything from the scope.
 */
package app.di2;

import app.functions.BinaryFunction;

import com.lanvotor.glucolytics.feature.velvivo.presentation.introduction.VelviVoIntroductionViewModel;

import org.koin.core.parameter.ParametersHolder;

import runtime.Intrinsics;
import runtime.Lambda;

import org.koin.core.scope.Scope;

public final class IntroductionViewModelDefinition extends Lambda implements BinaryFunction {
    public static final IntroductionViewModelDefinition instance = new IntroductionViewModelDefinition(2);

    public IntroductionViewModelDefinition(int i) {
        super(i);
    }

    @Override // app.functions.BinaryFunction
    public final Object invoke(Object obj, Object obj2) {
        Scope viewModel = (Scope) obj;
        ParametersHolder it = (ParametersHolder) obj2;
        Intrinsics.f(viewModel, "$this$viewModel");
        Intrinsics.f(it, "it");
        // Built fresh on each call. The scope and parameters are passed only to Intrinsics.f above
        // and are never otherwise used.
        return new VelviVoIntroductionViewModel();
    }
}
