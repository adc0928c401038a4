package app.di6;

import app.glucose.ValueRepositoryHolder;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.storage.LastRequestTimestampStore;

public final class ReportMapperProvider extends Lambda implements Function2 {

    public static final ReportMapperProvider INSTANCE = new ReportMapperProvider(2);

    public ReportMapperProvider(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke(Object scopeArg, Object paramsArg) {
        jq.b_2 factory = (jq.b_2) scopeArg;
        gq.a_2 it = (gq.a_2) paramsArg;
        Intrinsics.checkNotNullParameter(factory, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");
        return new ValueRepositoryHolder((LastRequestTimestampStore) factory.a(null, rl.a0_2.a.b(LastRequestTimestampStore.class), null));
    }
}
