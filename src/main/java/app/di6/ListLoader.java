package app.di6;

import app.store.PreferenceStore;
import usecases.StoredPreferenceUseCase;

public final class ListLoader extends rl.n_2 implements ql.p_2 {
    public static final ListLoader INSTANCE = new ListLoader(2);

    public ListLoader(int arity) {
        super(arity);
    }

    @Override
    public final Object h(Object receiver, Object parameters) {
        jq.b_2 scope = (jq.b_2) receiver;
        gq.a_2 definitionParams = (gq.a_2) parameters;
        rl.l_2.f(scope, "$this$factory");
        rl.l_2.f(definitionParams, "it");
        return new StoredPreferenceUseCase((PreferenceStore) scope.a(null, rl.a0_2.a.b(PreferenceStore.class), null));
    }
}
