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
        jq.b_2 scope = (jq.b_2) receiver;
        gq.a_2 definitionParams = (gq.a_2) parameters;
        rl.l_2.f(scope, "$this$single");
        rl.l_2.f(definitionParams, "it");
        rl.b0_2 reflection = rl.a0_2.a;
        return new RealmRepository<>((RealmProvider) scope.a(null, reflection.b(RealmProvider.class), null), (RealmMapper) scope.a(null, reflection.b(RealmMapper.class), n6.b_2.f("entry_value_converter")), (AnalyticsTracker) scope.a(null, reflection.b(AnalyticsTracker.class), null));
    }
}
