/*
 * Koin definition that wraps the scope's SettingsStore in a new SleepDataSourceAdapter. It reads
 * nothing else and keeps no state.
 */
package app.di6;

import app.store.SettingsStore;
import repository.SleepDataSourceAdapter;

public final class BrowserPresenterFactory extends rl.n_2 implements ql.p_2 {
    public static final BrowserPresenterFactory INSTANCE = new BrowserPresenterFactory(2);

    public BrowserPresenterFactory(int arity) {
        super(arity);
    }

    @Override
    public final Object h(Object receiver, Object parameters) {
        org.koin.core.scope.Scope scope = (org.koin.core.scope.Scope) receiver;
        org.koin.core.parameter.ParametersHolder definitionParams = (org.koin.core.parameter.ParametersHolder) parameters;
        rl.l_2.f(scope, "$this$factory");
        rl.l_2.f(definitionParams, "it");
        // The cast assumes the binding found for SettingsStore yields that type. A mismatched
        // registration would throw ClassCastException here.
        return new SleepDataSourceAdapter((SettingsStore) scope.get(rl.a0_2.a.b(SettingsStore.class), null, null));
    }
}
