/*
 * Gathers three named SharedPrefsWriter instances and the unnamed TransactionRunner into one
 * CleanUpDataSourceHolderData. SyncFactory then fetches that holder to build CleanUpUseCase.
 */
package app.di6;

import app.cleanup.CleanUpDataSourceHolderData;
import app.functions.BinaryFunction;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;
import n6.ModuleDsl;
import preferences.SharedPrefsWriter;
import rl.Intrinsics;
import rl.Lambda;
import rl.Reflection;
import sthp.transaction.TransactionRunner;

public final class PrefsAggregateFactory extends Lambda implements BinaryFunction {
    public static final PrefsAggregateFactory INSTANCE = new PrefsAggregateFactory(2);
    /** The name app.di6.AppModule uses. */
    public static final PrefsAggregateFactory instance = INSTANCE;

    public PrefsAggregateFactory(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke(Object scopeArg, Object paramsArg) {
        Scope scope = (Scope) scopeArg;
        ParametersHolder definitionParams = (ParametersHolder) paramsArg;
        Intrinsics.f(scope, "$this$factory");
        Intrinsics.f(definitionParams, "it");
        // The three writers share one type and differ only by qualifier. The order gluco_prefs,
        // secure_gluco_prefs, secure_realm_key_gluco_prefs is therefore the only thing that tells
        // the holder which store sits in which slot. Reordering the names still compiles but puts
        // a different store in each slot.
        return new CleanUpDataSourceHolderData((SharedPrefsWriter) scope.get(Reflection.factory.b(SharedPrefsWriter.class), ModuleDsl.named("gluco_prefs"), null), (SharedPrefsWriter) scope.get(Reflection.factory.b(SharedPrefsWriter.class), ModuleDsl.named("secure_gluco_prefs"), null), (SharedPrefsWriter) scope.get(Reflection.factory.b(SharedPrefsWriter.class), ModuleDsl.named("secure_realm_key_gluco_prefs"), null), (TransactionRunner) scope.get(Reflection.factory.b(TransactionRunner.class), null, null));
    }
}
