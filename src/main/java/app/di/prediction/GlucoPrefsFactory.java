/*
 * Koin definition function that opens the app's gluco_prefs SharedPreferences file from the
 * scope's Android context and wraps it in a SharedPrefsWriter. GlucoseStoreFactory2 and
 * PrefsRepositoryFactory look up a SharedPrefsWriter under a qualifier with this same file name.
 */
package app.di.prediction;

import android.content.Context;
import android.content.SharedPreferences;
import appcontext.ContextKt;
import org.koin.core.scope.Scope;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.koin.core.module.Module;
import org.koin.core.parameter.ParametersHolder;
import preferences.SharedPrefsWriter;

public final class GlucoPrefsFactory extends Lambda implements Function2 {
    /**
     * One stateless shared instance; arity two covers the scope and the definition parameters.
     */
    public static final GlucoPrefsFactory instance = new GlucoPrefsFactory(2);

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Scope scope = (Scope) obj;
        ParametersHolder definitionParams = (ParametersHolder) obj2;
        Intrinsics.checkNotNullParameter(scope, "$this$single");
        Intrinsics.checkNotNullParameter(definitionParams, "it");
        Context androidContext = ContextKt.androidContext(scope);
        Module module = EncryptedPrefsFactory.module;
        // Mode 0 is Context.MODE_PRIVATE, so the file is private to the app.
        SharedPreferences sharedPreferences = androidContext.getSharedPreferences("gluco_prefs", 0);
        Intrinsics.checkNotNullExpressionValue(sharedPreferences, "getSharedPreferences(...)");
        return new SharedPrefsWriter(sharedPreferences);
    }

    public GlucoPrefsFactory(int arity) {
        super(arity);
    }
}
