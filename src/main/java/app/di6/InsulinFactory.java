/*
 * Builds a UserInfoRetryCountHolder over the unnamed CounterStore from the Koin scope.
 * AlarmViewModelFactory fetches this same holder type for UserInfoErrorUseCasesData.
 */
package app.di6;

import app.functions.BinaryFunction;
import app.store.CounterStore;
import app.userinfo.retry.UserInfoRetryCountHolder;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;
import rl.Intrinsics;
import rl.Lambda;
import rl.Reflection;

public final class InsulinFactory extends Lambda implements BinaryFunction {
    public static final InsulinFactory INSTANCE = new InsulinFactory(2);

    public InsulinFactory(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke(Object scopeArg, Object paramsArg) {
        Scope scope = (Scope) scopeArg;
        ParametersHolder definitionParams = (ParametersHolder) paramsArg;
        Intrinsics.f(scope, "$this$factory");
        Intrinsics.f(definitionParams, "it");
        // The CounterStore is the holder's only input; the definition parameters are ignored.
        return new UserInfoRetryCountHolder((CounterStore) scope.get(Reflection.factory.b(CounterStore.class), null, null));
    }
}
