package app.di6;

import app.viewmodel.StateViewModel;

public final class EmptyStateViewModel extends rl.n_2 implements ql.p_2 {
    public static final EmptyStateViewModel INSTANCE = new EmptyStateViewModel(2);

    public EmptyStateViewModel(int arity) {
        super(arity);
    }

    @Override
    public final Object h(Object receiver, Object parameters) {
        jq.b_2 scope = (jq.b_2) receiver;
        gq.a_2 definitionParams = (gq.a_2) parameters;
        rl.l_2.f(scope, "$this$viewModel");
        rl.l_2.f(definitionParams, "it");
        return new StateViewModel();
    }
}
