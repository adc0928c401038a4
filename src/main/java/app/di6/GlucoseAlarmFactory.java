/*
 * Wraps the unnamed PreferenceStore from the Koin scope in a new ConfigSource each time invoke
 * runs; the definition parameters are not used.
 */
package app.di6;

import app.functions.BinaryFunction;
import app.store.PreferenceStore;
import config.ConfigSource;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;
import rl.Intrinsics;
import rl.Lambda;
import rl.Reflection;

public final class GlucoseAlarmFactory extends Lambda implements BinaryFunction {
    public static final GlucoseAlarmFactory INSTANCE = new GlucoseAlarmFactory(2);
    /** The name app.di6.AppModule uses. */
    public static final GlucoseAlarmFactory instance = INSTANCE;

    public GlucoseAlarmFactory(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke(Object scopeArg, Object paramsArg) {
        Scope scope = (Scope) scopeArg;
        ParametersHolder definitionParams = (ParametersHolder) paramsArg;
        Intrinsics.f(scope, "$this$factory");
        Intrinsics.f(definitionParams, "it");
        // Only one dependency is fetched, so the ConfigSource holds whatever PreferenceStore
        // instance the scope returns for that type.
        return new ConfigSource((PreferenceStore) scope.get(Reflection.factory.b(PreferenceStore.class), null, null));
    }
}
