package app.di6;

import app.cleanup.CleanUpDataSourceHolderData;
import app.functions.BinaryFunction;
import gq.DefinitionParams;
import jq.Scope;
import n6.ModuleDsl;
import preferences.SharedPrefsWriter;
import rl.Intrinsics;
import rl.Lambda;
import rl.Reflection;
import sthp.transaction.TransactionRunner;

public final class PrefsAggregateFactory extends Lambda implements BinaryFunction {
    public static final PrefsAggregateFactory INSTANCE = new PrefsAggregateFactory(2);

    public PrefsAggregateFactory(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke2(Object scopeArg, Object paramsArg) {
        Scope scope = (Scope) scopeArg;
        DefinitionParams definitionParams = (DefinitionParams) paramsArg;
        Intrinsics.f(scope, "$this$factory");
        Intrinsics.f(definitionParams, "it");
        return new CleanUpDataSourceHolderData((SharedPrefsWriter) scope.a(null, Reflection.factory.b(SharedPrefsWriter.class), ModuleDsl.named("gluco_prefs")), (SharedPrefsWriter) scope.a(null, Reflection.factory.b(SharedPrefsWriter.class), ModuleDsl.named("secure_gluco_prefs")), (SharedPrefsWriter) scope.a(null, Reflection.factory.b(SharedPrefsWriter.class), ModuleDsl.named("secure_realm_key_gluco_prefs")), (TransactionRunner) scope.a(null,  Reflection.factory.b(TransactionRunner.class), null));
    }
}
