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
        jq.b_2 scope = (jq.b_2) receiver;
        gq.a_2 definitionParams = (gq.a_2) parameters;
        rl.l_2.f(scope, "$this$factory");
        rl.l_2.f(definitionParams, "it");
        return new SaveUserInfoRetryCountHolder((CounterStore) scope.a(null, rl.a0_2.a.b(CounterStore.class), null));
    }
}
