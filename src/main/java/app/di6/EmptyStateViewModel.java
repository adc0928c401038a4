/*
 * Koin view-model definition that returns a new StateViewModel with no constructor arguments. It
 * looks up nothing in the scope, and each call gives a separate instance.
 */
package app.di6;

import app.viewmodel.StateViewModel;

public final class EmptyStateViewModel extends rl.n_2 implements ql.p_2 {
    public static final EmptyStateViewModel INSTANCE = new EmptyStateViewModel(2);

    public EmptyStateViewModel(int arity) {
        super(arity);
    }

    @Override
    public final Object h(Object receiver, Object parameters) {
        org.koin.core.scope.Scope scope = (org.koin.core.scope.Scope) receiver;
        org.koin.core.parameter.ParametersHolder definitionParams = (org.koin.core.parameter.ParametersHolder) parameters;
        rl.l_2.f(scope, "$this$viewModel");
        rl.l_2.f(definitionParams, "it");
        return new StateViewModel();
    }
}
