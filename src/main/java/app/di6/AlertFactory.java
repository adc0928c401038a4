/*
 * Builds a SleepPredictionProvidersHolder from a BuildConfigProvider and a ServiceLocator taken
 * from the Koin scope. PredictionFactory resolves this type. INSTANCE and its alias instance refer
 * to the same object.
 */
package app.di6;

import app.functions.BinaryFunction;
import app.services.ServiceLocator;
import app.sleep.prediction.SleepPredictionProvidersHolder;
import app.time.SystemClock;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;
import rl.Intrinsics;
import rl.Lambda;
import rl.Reflection;
import config.BuildConfigProvider;

public final class AlertFactory extends Lambda implements BinaryFunction {
    public static final AlertFactory INSTANCE = new AlertFactory(2);
    /** The name app.di6.AppModule uses. */
    public static final AlertFactory instance = INSTANCE;

    public AlertFactory(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke(Object scopeArg, Object paramsArg) {
        Scope scope = (Scope) scopeArg;
        ParametersHolder definitionParams = (ParametersHolder) paramsArg;
        Intrinsics.f(scope, "$this$factory");
        Intrinsics.f(definitionParams, "it");
        // The BuildConfigProvider is fetched before the ServiceLocator. Both are unnamed lookups
        // and become the holder's two constructor arguments in that order.
        BuildConfigProvider buildConfigProvider = (BuildConfigProvider) scope.get(Reflection.factory.b(BuildConfigProvider.class), null, null);
        SystemClock systemClock = SystemClock.INSTANCE;
        ServiceLocator serviceLocator = (ServiceLocator) scope.get(Reflection.factory.b(ServiceLocator.class), null, null);
        return new SleepPredictionProvidersHolder(buildConfigProvider, serviceLocator);
    }
}
