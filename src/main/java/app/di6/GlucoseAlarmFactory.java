package app.di6;

import app.functions.BinaryFunction;
import app.store.PreferenceStore;
import gd.ConfigSource;
import gq.DefinitionParams;
import jq.Scope;
import rl.Intrinsics;
import rl.Lambda;
import rl.Reflection;

public final class GlucoseAlarmFactory extends Lambda implements BinaryFunction {
    public static final GlucoseAlarmFactory INSTANCE = new GlucoseAlarmFactory(2);

    public GlucoseAlarmFactory(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke2(Object scopeArg, Object paramsArg) {
        Scope scope = (Scope) scopeArg;
        DefinitionParams definitionParams = (DefinitionParams) paramsArg;
        Intrinsics.f(scope, "$this$factory");
        Intrinsics.f(definitionParams, "it");
        return new ConfigSource((PreferenceStore) scope.a(null,  Reflection.factory.b(PreferenceStore.class), null));
    }
}
