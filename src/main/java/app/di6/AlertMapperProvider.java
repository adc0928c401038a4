/*
 * Produces a GetBgUnitUseCase wired to the ThresholdStore that the Koin scope resolves; the lambda
 * keeps no state, so the single INSTANCE can be reused.
 */
package app.di6;

import gd.GetBgUnitUseCase;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.store.ThresholdStore;

public final class AlertMapperProvider extends Lambda implements Function2 {

    public static final AlertMapperProvider INSTANCE = new AlertMapperProvider(2);

    public AlertMapperProvider(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke(Object scopeArg, Object paramsArg) {
        org.koin.core.scope.Scope factory = (org.koin.core.scope.Scope) scopeArg;
        org.koin.core.parameter.ParametersHolder it = (org.koin.core.parameter.ParametersHolder) paramsArg;
        Intrinsics.checkNotNullParameter(factory, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");
        // A null qualifier and null parameters ask Koin for the default, unnamed ThresholdStore
        // definition.
        return new GetBgUnitUseCase((ThresholdStore) factory.get(rl.a0_2.a.b(ThresholdStore.class), null, null));
    }
}
