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
        jq.b_2 factory = (jq.b_2) scopeArg;
        gq.a_2 it = (gq.a_2) paramsArg;
        Intrinsics.checkNotNullParameter(factory, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");
        return new PatternRepositoryImpl(
                (RealmRepository) factory.a(
                        null,
                        rl.a0_2.a.b(RealmRepository.class),
                        n6.b_2.f("sleep_prediction_transactions")));
    }
}
