package app.di6;

import app.functions.BinaryFunction;
import app.store.CounterStore;
import app.userinfo.retry.UserInfoRetryCountHolder;
import gq.DefinitionParams;
import jq.Scope;
import rl.Intrinsics;
import rl.Lambda;
import rl.Reflection;

public final class InsulinFactory extends Lambda implements BinaryFunction {
    public static final InsulinFactory INSTANCE = new InsulinFactory(2);

    public InsulinFactory(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke2(Object scopeArg, Object paramsArg) {
        Scope scope = (Scope) scopeArg;
        DefinitionParams definitionParams = (DefinitionParams) paramsArg;
        Intrinsics.f(scope, "$this$factory");
        Intrinsics.f(definitionParams, "it");
        return new UserInfoRetryCountHolder((CounterStore) scope.a(null, Reflection.factory.b(CounterStore.class), null));
    }
}
