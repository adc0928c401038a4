/*
 * Joins two prediction holders into a VelviVoPredictionHandler: the use-case holder that
 * HypoPredictionFactory builds and the providers holder that AlertFactory builds. Both are fetched
 * by type without a qualifier, and a new handler is created on every call.
 */
package app.di6;

import app.functions.BinaryFunction;
import app.sleep.prediction.VelviVoPredictionHandler;
import app.sleep.prediction.SleepPredictionProvidersHolder;
import app.sleep.prediction.SleepPredictionUseCasesHolder;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;
import rl.Intrinsics;
import rl.Lambda;
import rl.Reflection;

public final class PredictionFactory extends Lambda implements BinaryFunction {
    public static final PredictionFactory INSTANCE = new PredictionFactory(2);
    /** The name app.di6.AppModule uses. */
    public static final PredictionFactory instance = INSTANCE;

    public PredictionFactory(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke(Object scopeArg, Object paramsArg) {
        Scope scope = (Scope) scopeArg;
        ParametersHolder definitionParams = (ParametersHolder) paramsArg;
        Intrinsics.f(scope, "$this$factory");
        Intrinsics.f(definitionParams, "it");
        // The use-case holder goes first and the providers holder second, matching the handler's
        // constructor; the definition parameters play no part.
        return new VelviVoPredictionHandler(
                (SleepPredictionUseCasesHolder) scope.get(Reflection.factory.b(SleepPredictionUseCasesHolder.class), null, null),
                (SleepPredictionProvidersHolder)scope.get(Reflection.factory.b(SleepPredictionProvidersHolder.class), null, null));
    }
}
