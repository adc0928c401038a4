/*
 * Creates a SharedPrefsLastRequestTimestamp that writes through the SharedPrefsWriter registered
 * under the "gluco_prefs" qualifier string.
 */
package app.di6;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import preferences.SharedPrefsWriter;
import app.storage.SharedPrefsLastRequestTimestamp;

public final class PreferencesStoreProvider extends Lambda implements Function2 {

    public static final PreferencesStoreProvider INSTANCE = new PreferencesStoreProvider(2);

    public PreferencesStoreProvider(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke(Object scopeArg, Object paramsArg) {
        org.koin.core.scope.Scope factory = (org.koin.core.scope.Scope) scopeArg;
        org.koin.core.parameter.ParametersHolder it = (org.koin.core.parameter.ParametersHolder) paramsArg;
        Intrinsics.checkNotNullParameter(factory, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");
        // Only the named writer matches this lookup; a SharedPrefsWriter registered under another
        // qualifier, or under none, is not used, and get throws if no "gluco_prefs" definition
        // exists.
        return new SharedPrefsLastRequestTimestamp(
                (SharedPrefsWriter) factory.get(rl.a0_2.a.b(SharedPrefsWriter.class), n6.b_2.f("gluco_prefs"), null));
    }
}
