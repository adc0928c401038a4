/*
 * Creates a ValueRepositoryHolder that receives the LastRequestTimestampStore resolved from the
 * Koin scope.
 */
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
        org.koin.core.scope.Scope factory = (org.koin.core.scope.Scope) scopeArg;
        org.koin.core.parameter.ParametersHolder it = (org.koin.core.parameter.ParametersHolder) paramsArg;
        Intrinsics.checkNotNullParameter(factory, "$this$factory");
        // Throws at once if Koin passes a null parameters holder.
        Intrinsics.checkNotNullParameter(it, "it");
        // TrendMapperProvider makes the identical lookup for ObservationRepositoryHolder2, so a
        // change to the LastRequestTimestampStore definition affects both.
        return new ValueRepositoryHolder((LastRequestTimestampStore) factory.get(rl.a0_2.a.b(LastRequestTimestampStore.class), null, null));
    }
}
