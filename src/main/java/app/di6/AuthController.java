/*
 * Builds a GetPatternsUseCase from two scope dependencies, a LocalDataSource and a
 * LastPatternsCallStore. Each is looked up with no qualifier or parameters, and the result is
 * built only from these two lookups.
 */
package app.di6;

import app.network.api.LocalDataSource;
import app.patterns.request.GetPatternsUseCase;
import app.storage4.LastPatternsCallStore;
import app.time.SystemClock;

public final class AuthController extends rl.n_2 implements ql.p_2 {
    public static final AuthController INSTANCE = new AuthController(2);

    public AuthController(int arity) {
        super(arity);
    }

    @Override
    public final Object h(Object receiver, Object parameters) {
        org.koin.core.scope.Scope scope = (org.koin.core.scope.Scope) receiver;
        org.koin.core.parameter.ParametersHolder definitionParams = (org.koin.core.parameter.ParametersHolder) parameters;
        rl.l_2.f(scope, "$this$factory");
        rl.l_2.f(definitionParams, "it");
        rl.b0_2 reflection = rl.a0_2.a;
        // This runs before the store lookup because the statements execute in order. If the
        // LocalDataSource lookup throws, LastPatternsCallStore is never requested.
        LocalDataSource localDataSource = (LocalDataSource) scope.get(reflection.b(LocalDataSource.class), null, null);
        LastPatternsCallStore lastPatternsCallStore = (LastPatternsCallStore) scope.get(reflection.b(LastPatternsCallStore.class), null, null);
        SystemClock clock = SystemClock.INSTANCE;
        return new GetPatternsUseCase(localDataSource, lastPatternsCallStore);
    }
}
