/*
 * Creates a LatestGlucoseValueFetcher backed by the GlucoseReadingRepository resolved from the
 * Koin scope.
 */
package app.di6;

import app.glucose.LatestGlucoseValueFetcher;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.storage.GlucoseReadingRepository;

public final class ThresholdMapperProvider extends Lambda implements Function2 {

    public static final ThresholdMapperProvider INSTANCE = new ThresholdMapperProvider(2);

    public ThresholdMapperProvider(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke(Object scopeArg, Object paramsArg) {
        org.koin.core.scope.Scope factory = (org.koin.core.scope.Scope) scopeArg;
        org.koin.core.parameter.ParametersHolder it = (org.koin.core.parameter.ParametersHolder) paramsArg;
        Intrinsics.checkNotNullParameter(factory, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");
        // AggregationStoreProvider asks Koin for a LatestGlucoseValueFetcher; if this lambda is
        // the definition registered for that type, this lookup runs as part of that chain.
        Object readingRepository = factory.get(rl.a0_2.a.b(GlucoseReadingRepository.class), null, null);
        d8.c_2 clock = d8.c_2.a;
        return new LatestGlucoseValueFetcher((GlucoseReadingRepository) readingRepository);
    }
}
