/*
 * Creates a RecentSyncChecker by resolving a LatestGlucoseValueFetcher and a SyncStartTimeResolver
 * from the Koin scope, in that order, and passing them to the constructor in the same order.
 */
package app.di6;

import app.glucose.LatestGlucoseValueFetcher;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.sync.SyncStartTimeResolver;
import app.sync4.RecentSyncChecker;

public final class AggregationStoreProvider extends Lambda implements Function2 {

    public static final AggregationStoreProvider INSTANCE = new AggregationStoreProvider(2);

    public AggregationStoreProvider(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke(Object scopeArg, Object paramsArg) {
        org.koin.core.scope.Scope factory = (org.koin.core.scope.Scope) scopeArg;
        org.koin.core.parameter.ParametersHolder it = (org.koin.core.parameter.ParametersHolder) paramsArg;
        // Both checks throw if Koin passes a null scope or parameters holder, so no lookup runs on
        // bad input.
        Intrinsics.checkNotNullParameter(factory, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");
        // If either definition is missing, Koin's get throws; if a lookup returns the wrong type,
        // the cast at the constructor call fails.
        Object latestValueFetcher = factory.get(rl.a0_2.a.b(LatestGlucoseValueFetcher.class), null, null);
        Object syncStartTimeResolver = factory.get(rl.a0_2.a.b(SyncStartTimeResolver.class), null, null);
        d8.c_2 clock = d8.c_2.a;
        return new RecentSyncChecker((LatestGlucoseValueFetcher) latestValueFetcher, (SyncStartTimeResolver) syncStartTimeResolver);
    }
}
