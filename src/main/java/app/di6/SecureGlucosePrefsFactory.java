/*
 * Creates a ProductImprovementConsentStore backed by the SharedPrefsWriter named
 * secure_gluco_prefs. PrefsAggregateFactory fetches the same named writer.
 */
package app.di6;

import app.consent.prefs.ProductImprovementConsentStore;
import app.functions.BinaryFunction;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;
import n6.ModuleDsl;
import preferences.SharedPrefsWriter;
import rl.Intrinsics;
import rl.Lambda;
import rl.Reflection;

public final class SecureGlucosePrefsFactory extends Lambda implements BinaryFunction {
    public static final SecureGlucosePrefsFactory INSTANCE = new SecureGlucosePrefsFactory(2);

    public SecureGlucosePrefsFactory(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke(Object scopeArg, Object paramsArg) {
        Scope scope = (Scope) scopeArg;
        ParametersHolder definitionParams = (ParametersHolder) paramsArg;
        Intrinsics.f(scope, "$this$factory");
        Intrinsics.f(definitionParams, "it");
        // The qualifier alone picks this writer among the several SharedPrefsWriter definitions,
        // so changing or dropping it gives the consent store a different writer.
        return new ProductImprovementConsentStore((SharedPrefsWriter) scope.get(Reflection.factory.b(SharedPrefsWriter.class), ModuleDsl.named("secure_gluco_prefs"), null));
    }
}
