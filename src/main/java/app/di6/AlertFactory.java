package app.di6;

import app.functions.BinaryFunction;
import app.services.ServiceLocator;
import app.sleep.prediction.SleepPredictionProvidersHolder;
import d8.SystemClock;
import gq.DefinitionParams;
import jq.Scope;
import rl.Intrinsics;
import rl.Lambda;
import rl.Reflection;
import z7.BuildConfigProvider;

public final class AlertFactory extends Lambda implements BinaryFunction {
    public static final AlertFactory INSTANCE = new AlertFactory(2);

    public AlertFactory(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke2(Object scopeArg, Object paramsArg) {
        Scope scope = (Scope) scopeArg;
        DefinitionParams definitionParams = (DefinitionParams) paramsArg;
        Intrinsics.f(scope, "$this$factory");
        Intrinsics.f(definitionParams, "it");
        BuildConfigProvider buildConfigProvider = (BuildConfigProvider) scope.a(null,  Reflection.factory.b(BuildConfigProvider.class), null);
        SystemClock systemClock = SystemClock.INSTANCE;
        ServiceLocator serviceLocator = (ServiceLocator) scope.a(null, Reflection.factory.b(ServiceLocator.class), null);
        return new SleepPredictionProvidersHolder(buildConfigProvider, serviceLocator);
    }
}
