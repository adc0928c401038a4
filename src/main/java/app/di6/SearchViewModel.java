/*
 * View-model definition that builds a ZentaRiaViewModel from a FeatureGate and a ServiceHolder
 * looked up in the scope.
 */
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
        org.koin.core.scope.Scope scope = (org.koin.core.scope.Scope) receiver;
        org.koin.core.parameter.ParametersHolder definitionParams = (org.koin.core.parameter.ParametersHolder) parameters;
        rl.l_2.f(scope, "$this$viewModel");
        rl.l_2.f(definitionParams, "it");
        rl.b0_2 reflection = rl.a0_2.a;
        // FeatureGate is looked up before ServiceHolder. Both lookups are unqualified and pass no
        // parameters, so the default bindings for those types are used.
        return new ZentaRiaViewModel((FeatureGate) scope.get(reflection.b(FeatureGate.class), null, null), (ServiceHolder) scope.get(reflection.b(ServiceHolder.class), null, null));
    }
}
