package app.di6;

import app.analytics.AnalyticsTracker;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import predictions.PredictionStore;
import remote.PredictionApi;
import repository.PredictionRepositoryImpl;

public final class SleepExportServiceProvider extends Lambda implements Function2 {

    public static final SleepExportServiceProvider INSTANCE = new SleepExportServiceProvider(2);

    public SleepExportServiceProvider(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke(Object scopeArg, Object paramsArg) {
        jq.b_2 factory = (jq.b_2) scopeArg;
        gq.a_2 it = (gq.a_2) paramsArg;
        Intrinsics.checkNotNullParameter(factory, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");
        Object predictionApi = factory.a(null, rl.a0_2.a.b(PredictionApi.class), null);
        Object predictionStore = factory.a(null, rl.a0_2.a.b(PredictionStore.class), null);
        Object analyticsTracker = factory.a(null, rl.a0_2.a.b(AnalyticsTracker.class), null);
        return new PredictionRepositoryImpl((PredictionApi) predictionApi, (PredictionStore) predictionStore, (AnalyticsTracker) analyticsTracker);
    }
}
