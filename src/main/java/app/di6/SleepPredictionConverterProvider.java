/*
 * Builds a RealmRepository from a RealmProvider, an AnalyticsTracker and the RealmMapper named by
 * the "sleep_prediction_converter" qualifier string, all from the Koin scope.
 */
package app.di6;

import app.analytics.AnalyticsTracker;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.storage2.RealmProvider;
import app.storage2.RealmRepository;
import app.realmconvert.RealmMapper;

public final class SleepPredictionConverterProvider extends Lambda implements Function2 {

    public static final SleepPredictionConverterProvider INSTANCE = new SleepPredictionConverterProvider(2);

    public SleepPredictionConverterProvider(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke(Object scopeArg, Object paramsArg) {
        org.koin.core.scope.Scope single = (org.koin.core.scope.Scope) scopeArg;
        org.koin.core.parameter.ParametersHolder it = (org.koin.core.parameter.ParametersHolder) paramsArg;
        Intrinsics.checkNotNullParameter(single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        Object realmProvider = single.get(rl.a0_2.a.b(RealmProvider.class), null, null);
        // This qualifier is the only difference from PredictionConverterProvider, and it is how
        // the two RealmRepository objects end up with different mappers.
        Object realmMapper = single.get(rl.a0_2.a.b(RealmMapper.class), n6.b_2.f("sleep_prediction_converter"), null);
        Object analyticsTracker = single.get(rl.a0_2.a.b(AnalyticsTracker.class), null, null);
        // The casts follow provider, mapper, tracker order, matching the constructor.
        return new RealmRepository((RealmProvider) realmProvider, (RealmMapper) realmMapper, (AnalyticsTracker) analyticsTracker);
    }
}
