/*
 * Koin definition function that creates a separate secure_realm_key_gluco_prefs store through
 * EncryptedPrefsFactory.createPrefs, using the scope's Android context.
 */
package app.di.prediction;

import appcontext.ContextKt;
import org.koin.core.scope.Scope;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.koin.core.parameter.ParametersHolder;

public final class SecureRealmKeyPrefsFactory extends Lambda implements Function2 {
    public static final SecureRealmKeyPrefsFactory instance = new SecureRealmKeyPrefsFactory(2);

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Scope scope = (Scope) obj;
        ParametersHolder definitionParams = (ParametersHolder) obj2;
        Intrinsics.checkNotNullParameter(scope, "$this$single");
        Intrinsics.checkNotNullParameter(definitionParams, "it");
        // The distinct name passed here differs from secure_gluco_prefs, and whatever createPrefs
        // returns becomes the definition's instance.
        return EncryptedPrefsFactory.createPrefs(ContextKt.androidContext(scope), "secure_realm_key_gluco_prefs");
    }

    public SecureRealmKeyPrefsFactory(int arity) {
        super(arity);
    }
}
