package app.di6;

import app.analytics.AnalyticsTracker;
import cgmservice.CgmValuesApi;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import repository.CgmValueRepositoryImpl;
import app.storage.GlucoseReadingRepository;

public final class ExportServiceProvider extends Lambda implements Function2 {

    public static final ExportServiceProvider INSTANCE = new ExportServiceProvider(2);

    public ExportServiceProvider(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke(Object scopeArg, Object paramsArg) {
        jq.b_2 factory = (jq.b_2) scopeArg;
        gq.a_2 it = (gq.a_2) paramsArg;
        Intrinsics.checkNotNullParameter(factory, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");
        Object cgmValuesApi = factory.a(null, rl.a0_2.a.b(CgmValuesApi.class), null);
        Object readingRepository = factory.a(null, rl.a0_2.a.b(GlucoseReadingRepository.class), null);
        Object analyticsTracker = factory.a(null, rl.a0_2.a.b(AnalyticsTracker.class), null);
        return new CgmValueRepositoryImpl((CgmValuesApi) cgmValuesApi, (GlucoseReadingRepository) readingRepository, (AnalyticsTracker) analyticsTracker);
    }
}
