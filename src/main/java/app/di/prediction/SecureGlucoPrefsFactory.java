package app.di.prediction;

import appcontext.ContextKt;
import injection.DefinitionScope;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import parameters.DefinitionParams;

public final class SecureGlucoPrefsFactory extends Lambda implements Function2 {
    public static final SecureGlucoPrefsFactory instance = new SecureGlucoPrefsFactory(2);

    @Override
    public final Object invoke(Object obj, Object obj2) {
        DefinitionScope scope = (DefinitionScope) obj;
        DefinitionParams definitionParams = (DefinitionParams) obj2;
        Intrinsics.checkNotNullParameter(scope, "$this$single");
        Intrinsics.checkNotNullParameter(definitionParams, "it");
        return EncryptedPrefsFactory.createPrefs(ContextKt.androidContext(scope), "secure_gluco_prefs");
    }

    public SecureGlucoPrefsFactory(int arity) {
        super(arity);
    }
}
