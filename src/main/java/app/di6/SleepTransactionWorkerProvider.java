/*
 * Creates a PatternRepositoryImpl around the RealmRepository registered under the
 * "sleep_prediction_transactions" qualifier string.
 */
package app.di6;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.patterns.store.PatternRepositoryImpl;
import app.storage2.RealmRepository;

public final class SleepTransactionWorkerProvider extends Lambda implements Function2 {

    public static final SleepTransactionWorkerProvider INSTANCE = new SleepTransactionWorkerProvider(2);

    public SleepTransactionWorkerProvider(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke(Object scopeArg, Object paramsArg) {
        org.koin.core.scope.Scope factory = (org.koin.core.scope.Scope) scopeArg;
        org.koin.core.parameter.ParametersHolder it = (org.koin.core.parameter.ParametersHolder) paramsArg;
        Intrinsics.checkNotNullParameter(factory, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");
        // The qualifier is the second argument to get; "sleep_prediction_transactions" is not the
        // name SleepPredictionConverterProvider uses for its mapper, so this lookup needs its own
        // named RealmRepository definition or get throws.
        return new PatternRepositoryImpl(
                (RealmRepository) factory.get(rl.a0_2.a.b(RealmRepository.class), n6.b_2.f("sleep_prediction_transactions"), null));
    }
}
