/*
 * Creates an IntroductionViewModel with no constructor arguments. invoke only casts and checks its
 * inputs, so the Scope is never asked for anything.
 */
package app.di4;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;
import app.functions.BinaryFunction;
import rl.Intrinsics;
import rl.Lambda;
import app.onboarding3.IntroductionViewModel;

public final class EmptyViewModelFactory extends Lambda implements BinaryFunction {
    /**
     * INSTANCE is created with 2, the number of arguments invoke takes.
     */
    public static final EmptyViewModelFactory INSTANCE = new EmptyViewModelFactory(2);

    @Override
    public final Object invoke(Object p1, Object p2) {
        Scope $this$viewModel = (Scope) p1;
        ParametersHolder it = (ParametersHolder) p2;
        Intrinsics.checkNotNullParameter($this$viewModel, "$this$viewModel");
        Intrinsics.checkNotNullParameter(it, "it");
        return new IntroductionViewModel();
    }

    public EmptyViewModelFactory(int arity) {
        super(arity);
    }
}
