/*
 * Creates a PredictionStatusDeleter over the scope's PredictionStore. ReviewController requests a
 * PredictionStatusDeleter as one of its ten dependencies.
 */
package app.di6;

import feature.prediction.request.PredictionStatusDeleter;
import predictions.PredictionStore;

public final class ShelfRepository extends rl.n_2 implements ql.p_2 {
    public static final ShelfRepository INSTANCE = new ShelfRepository(2);

    public ShelfRepository(int arity) {
        super(arity);
    }

    @Override
    public final Object h(Object receiver, Object parameters) {
        org.koin.core.scope.Scope scope = (org.koin.core.scope.Scope) receiver;
        org.koin.core.parameter.ParametersHolder definitionParams = (org.koin.core.parameter.ParametersHolder) parameters;
        rl.l_2.f(scope, "$this$factory");
        rl.l_2.f(definitionParams, "it");
        // No qualifier is given, so the default PredictionStore binding is used, and a new deleter
        // wraps it on every call.
        return new PredictionStatusDeleter((PredictionStore) scope.get(rl.a0_2.a.b(PredictionStore.class), null, null));
    }
}
