/*
 * Builds a PredictionRepositoryImpl from a PredictionApi, a PredictionStore and an
 * AnalyticsTracker, all taken from the Koin scope with default qualifiers.
 */
package app.di6;

import app.analytics.AnalyticsTracker;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import predictions.PredictionStore;
import app.network.prediction.PredictionApi;
import repository.PredictionRepositoryImpl;

public final class SleepExportServiceProvider extends Lambda implements Function2 {

    public static final SleepExportServiceProvider INSTANCE = new SleepExportServiceProvider(2);

    public SleepExportServiceProvider(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke(Object scopeArg, Object paramsArg) {
        org.koin.core.scope.Scope factory = (org.koin.core.scope.Scope) scopeArg;
        org.koin.core.parameter.ParametersHolder it = (org.koin.core.parameter.ParametersHolder) paramsArg;
        Intrinsics.checkNotNullParameter(factory, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");
        // They are resolved in the order api, store, tracker into untyped locals, and the
        // constructor casts them in the same order.
        Object predictionApi = factory.get(rl.a0_2.a.b(PredictionApi.class), null, null);
        Object predictionStore = factory.get(rl.a0_2.a.b(PredictionStore.class), null, null);
        Object analyticsTracker = factory.get(rl.a0_2.a.b(AnalyticsTracker.class), null, null);
        // The first failed lookup or cast aborts creation, so no partly wired repository is ever
        // returned.
        return new PredictionRepositoryImpl((PredictionApi) predictionApi, (PredictionStore) predictionStore, (AnalyticsTracker) analyticsTracker);
    }
}
