package app.di4;

import gq.DefinitionParams;
import jq.Scope;
import app.functions.BinaryFunction;
import rl.Intrinsics;
import rl.Lambda;
import app.onboarding3.GreetingViewModel;

public final class EmptyViewModelFactory extends Lambda implements BinaryFunction {
    public static final EmptyViewModelFactory INSTANCE = new EmptyViewModelFactory(2);

    @Override
    public final Object invoke(Object p1, Object p2) {
        Scope $this$viewModel = (Scope) p1;
        DefinitionParams it = (DefinitionParams) p2;
        Intrinsics.checkNotNullParameter($this$viewModel, "$this$viewModel");
        Intrinsics.checkNotNullParameter(it, "it");
        return new GreetingViewModel();
    }

    public EmptyViewModelFactory(int arity) {
        super(arity);
    }
}
