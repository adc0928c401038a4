package app.di6;

import app.clinical2.FeatureGate;
import app.clinical2.ServiceHolder;
import app.zentaria.ZentaRiaViewModel;

public final class SearchViewModel extends rl.n_2 implements ql.p_2 {
    public static final SearchViewModel INSTANCE = new SearchViewModel(2);

    public SearchViewModel(int arity) {
        super(arity);
    }

    @Override
    public final Object h(Object receiver, Object parameters) {
        jq.b_2 scope = (jq.b_2) receiver;
        gq.a_2 definitionParams = (gq.a_2) parameters;
        rl.l_2.f(scope, "$this$viewModel");
        rl.l_2.f(definitionParams, "it");
        rl.b0_2 reflection = rl.a0_2.a;
        return new ZentaRiaViewModel((FeatureGate) scope.a(null, reflection.b(FeatureGate.class), null), (ServiceHolder) scope.a(null, reflection.b(ServiceHolder.class), null));
    }
}
