/*
 * Koin definition that wraps the scope's CounterStore in a new SaveUserInfoRetryCountHolder each
 * time h runs.
 */
package app.di6;

import app.store.CounterStore;
import app.userinfo.retry.SaveUserInfoRetryCountHolder;

public final class ThemeStore extends rl.n_2 implements ql.p_2 {
    public static final ThemeStore INSTANCE = new ThemeStore(2);

    public ThemeStore(int arity) {
        super(arity);
    }

    @Override
    public final Object h(Object receiver, Object parameters) {
        org.koin.core.scope.Scope scope = (org.koin.core.scope.Scope) receiver;
        org.koin.core.parameter.ParametersHolder definitionParams = (org.koin.core.parameter.ParametersHolder) parameters;
        rl.l_2.f(scope, "$this$factory");
        rl.l_2.f(definitionParams, "it");
        // The holder gets whatever CounterStore instance the scope binds. This method does nothing
        // else with it.
        return new SaveUserInfoRetryCountHolder((CounterStore) scope.get(rl.a0_2.a.b(CounterStore.class), null, null));
    }
}
