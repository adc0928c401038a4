/*
 * Returns a new AppHelpers built with no arguments, after looking up the SharedPrefsWriter
 * registered under the name gluco_prefs.
 */
package app.di6;

import app.functions.BinaryFunction;
import app.storage.AppHelpers;
import preferences.SharedPrefsWriter;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;
import n6.ModuleDsl;
import rl.Intrinsics;
import rl.Lambda;
import rl.Reflection;

public final class GlucosePrefsFactory extends Lambda implements BinaryFunction {
    /**
     * This file declares no instance alias, so INSTANCE is the only name for the object.
     */
    public static final GlucosePrefsFactory INSTANCE = new GlucosePrefsFactory(2);


    public GlucosePrefsFactory(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke(Object scopeArg, Object paramsArg) {
        Scope scope = (Scope) scopeArg;
        ParametersHolder definitionParams = (ParametersHolder) paramsArg;
        Intrinsics.f(scope, "$this$factory");
        Intrinsics.f(definitionParams, "it");
        // The preferences are resolved, but the helpers are created without them
        SharedPrefsWriter sharedPrefsWriter = (SharedPrefsWriter) scope.get(Reflection.factory.b(SharedPrefsWriter.class), ModuleDsl.named("gluco_prefs"), null);
        // The lookup above still runs on every call, so this factory depends on a gluco_prefs
        // writer being resolvable even though AppHelpers never receives it.
        return new AppHelpers();
    }
}
