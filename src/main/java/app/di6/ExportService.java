/*
 * Builds a SyncStartTimeResolver from the scope's LastPatternsCallStore. AuthController looks up
 * the same store type for GetPatternsUseCase, so both read from one binding.
 */
package app.di6;

import app.storage4.LastPatternsCallStore;
import app.sync.SyncStartTimeResolver;
import app.time.SystemClock;

public final class ExportService extends rl.n_2 implements ql.p_2 {
    public static final ExportService INSTANCE = new ExportService(2);

    public ExportService(int arity) {
        super(arity);
    }

    @Override
    public final Object h(Object receiver, Object parameters) {
        org.koin.core.scope.Scope scope = (org.koin.core.scope.Scope) receiver;
        org.koin.core.parameter.ParametersHolder definitionParams = (org.koin.core.parameter.ParametersHolder) parameters;
        rl.l_2.f(scope, "$this$factory");
        rl.l_2.f(definitionParams, "it");
        // The lookup has no qualifier and no parameters, so it returns the default
        // LastPatternsCallStore binding.
        LastPatternsCallStore lastPatternsCallStore = (LastPatternsCallStore) scope.get(rl.a0_2.a.b(LastPatternsCallStore.class), null, null);
        SystemClock clock = SystemClock.INSTANCE;
        return new SyncStartTimeResolver(lastPatternsCallStore);
    }
}
