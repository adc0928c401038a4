/*
 * Koin definition that looks up the unqualified TrendApi in the scope and wraps it in a new
 * RemoteUserProfileSaver each time h is called.
 */
package app.di6;

import app.network.api.TrendApi;
import usecases.RemoteUserProfileSaver;

public final class ArticleLoader extends rl.n_2 implements ql.p_2 {
    public static final ArticleLoader INSTANCE = new ArticleLoader(2);

    public ArticleLoader(int arity) {
        super(arity);
    }

    @Override
    public final Object h(Object receiver, Object parameters) {
        org.koin.core.scope.Scope scope = (org.koin.core.scope.Scope) receiver;
        org.koin.core.parameter.ParametersHolder definitionParams = (org.koin.core.parameter.ParametersHolder) parameters;
        rl.l_2.f(scope, "$this$factory");
        rl.l_2.f(definitionParams, "it");
        // The lookup passes no qualifier and no parameters, so the default TrendApi binding is the
        // one injected.
        return new RemoteUserProfileSaver((TrendApi) scope.get(rl.a0_2.a.b(TrendApi.class), null, null));
    }
}
