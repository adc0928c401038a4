/*
 * Builds a CgmValueRepositoryImpl from three collaborators resolved by Koin: the CgmValuesApi, a
 * GlucoseReadingRepository and an AnalyticsTracker.
 */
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
        org.koin.core.scope.Scope factory = (org.koin.core.scope.Scope) scopeArg;
        org.koin.core.parameter.ParametersHolder it = (org.koin.core.parameter.ParametersHolder) paramsArg;
        Intrinsics.checkNotNullParameter(factory, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");
        // The lookups run in the order api, repository, tracker, and each result stays an Object
        // until the constructor call casts it.
        Object cgmValuesApi = factory.get(rl.a0_2.a.b(CgmValuesApi.class), null, null);
        Object readingRepository = factory.get(rl.a0_2.a.b(GlucoseReadingRepository.class), null, null);
        Object analyticsTracker = factory.get(rl.a0_2.a.b(AnalyticsTracker.class), null, null);
        // The casts must line up with the constructor's parameter order, which matches the lookup
        // order above; a mismatched cast throws ClassCastException.
        return new CgmValueRepositoryImpl((CgmValuesApi) cgmValuesApi, (GlucoseReadingRepository) readingRepository, (AnalyticsTracker) analyticsTracker);
    }
}
