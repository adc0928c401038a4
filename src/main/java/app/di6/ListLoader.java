/*
 * Koin definition that wraps the scope's PreferenceStore in a new StoredPreferenceUseCase whenever
 * h is called.
 */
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
        org.koin.core.scope.Scope scope = (org.koin.core.scope.Scope) receiver;
        org.koin.core.parameter.ParametersHolder definitionParams = (org.koin.core.parameter.ParametersHolder) parameters;
        rl.l_2.f(scope, "$this$factory");
        rl.l_2.f(definitionParams, "it");
        // No parameters are passed to the lookup, so the PreferenceStore definition must resolve
        // without any. A definition that reads parameters would fail here.
        return new StoredPreferenceUseCase((PreferenceStore) scope.get(rl.a0_2.a.b(PreferenceStore.class), null, null));
    }
}
