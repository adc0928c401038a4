/*
 * Builds an ObservationRepositoryHolder2 around the LastRequestTimestampStore resolved from the
 * Koin scope.
 */
package app.di6;

import app.glucose.ObservationRepositoryHolder2;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.storage.LastRequestTimestampStore;

public final class TrendMapperProvider extends Lambda implements Function2 {

    /**
     * The instance is stateless and shared; arity 2 matches invoke's scope and parameters
     * arguments.
     */
    public static final TrendMapperProvider INSTANCE = new TrendMapperProvider(2);

    public TrendMapperProvider(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke(Object scopeArg, Object paramsArg) {
        org.koin.core.scope.Scope factory = (org.koin.core.scope.Scope) scopeArg;
        org.koin.core.parameter.ParametersHolder it = (org.koin.core.parameter.ParametersHolder) paramsArg;
        Intrinsics.checkNotNullParameter(factory, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");
        // This is the same default-qualifier lookup ReportMapperProvider makes; a missing
        // LastRequestTimestampStore definition makes get throw before construction.
        return new ObservationRepositoryHolder2(
                (LastRequestTimestampStore) factory.get(rl.a0_2.a.b(LastRequestTimestampStore.class), null, null));
    }
}
