/*
 * Creates a RealmRepository from the scope's RealmProvider, the RealmMapper registered under
 * "entry_value_converter", and the AnalyticsTracker. PatternConverterSingle builds the same
 * repository type under a different mapper name, so only that qualifier decides which mapping this
 * repository uses.
 */
package app.di6;

import app.analytics.AnalyticsTracker;
import app.realmconvert.RealmMapper;
import app.storage2.RealmProvider;
import app.storage2.RealmRepository;

public final class EntryValueConverterSingle extends rl.n_2 implements ql.p_2 {
    public static final EntryValueConverterSingle INSTANCE = new EntryValueConverterSingle(2);

    public EntryValueConverterSingle(int arity) {
        super(arity);
    }

    @Override
    public final Object h(Object receiver, Object parameters) {
        org.koin.core.scope.Scope scope = (org.koin.core.scope.Scope) receiver;
        org.koin.core.parameter.ParametersHolder definitionParams = (org.koin.core.parameter.ParametersHolder) parameters;
        rl.l_2.f(scope, "$this$single");
        rl.l_2.f(definitionParams, "it");
        rl.b0_2 reflection = rl.a0_2.a;
        // The mapper is the only qualified lookup here. If the registered mapper is renamed and
        // this string is not changed to match, resolution fails.
        return new RealmRepository<>((RealmProvider) scope.get(reflection.b(RealmProvider.class), null, null), (RealmMapper) scope.get(reflection.b(RealmMapper.class), n6.b_2.f("entry_value_converter"), null), (AnalyticsTracker) scope.get(reflection.b(AnalyticsTracker.class), null, null));
    }
}
