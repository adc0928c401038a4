/*
 * Supplies a PredictionSourceHolder built around the MealApi taken from the Koin scope.
 */
package app.di6;

import app.network.api.MealApi;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import feature.prediction.request.PredictionSourceHolder;

public final class HistoryMapperProvider extends Lambda implements Function2 {

    /**
     * The one stateless instance is kept in INSTANCE.
     */
    public static final HistoryMapperProvider INSTANCE = new HistoryMapperProvider(2);

    public HistoryMapperProvider(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke(Object scopeArg, Object paramsArg) {
        org.koin.core.scope.Scope factory = (org.koin.core.scope.Scope) scopeArg;
        org.koin.core.parameter.ParametersHolder it = (org.koin.core.parameter.ParametersHolder) paramsArg;
        Intrinsics.checkNotNullParameter(factory, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");
        // get is called with neither a qualifier nor parameters, so the unnamed MealApi definition
        // is used; the cast fails if the scope returns another type.
        return new PredictionSourceHolder((MealApi) factory.get(rl.a0_2.a.b(MealApi.class), null, null));
    }
}
