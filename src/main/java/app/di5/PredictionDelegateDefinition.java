/*
 * Creates a new PredictionApiDelegate around the PredictionApi resolved from the Koin scope.
 */
package app.di5;

import feature.prediction.data.PredictionApi;
import feature.prediction.data.PredictionApiDelegate;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.scope.Scope;

public final class PredictionDelegateDefinition extends Lambda implements Function2 {
    public static final PredictionDelegateDefinition INSTANCE = new PredictionDelegateDefinition(2);

    public PredictionDelegateDefinition(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke(Object $this$factory, Object it) {
        Scope scope = (Scope) $this$factory;
        // The second argument carries Koin definition parameters; it is null-checked and never
        // read.
        Intrinsics.checkNotNullParameter(scope, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");
        // The unqualified lookup works only if PredictionApi is registered without a qualifier.
        return new PredictionApiDelegate((PredictionApi) scope.get(Reflection.getOrCreateKotlinClass(PredictionApi.class), null, null));
    }
}
