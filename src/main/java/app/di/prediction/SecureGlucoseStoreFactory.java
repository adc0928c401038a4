package app.di.prediction;

import app.storage4.LastPatternsCallStoreImpl;
import dsl.ModuleDsl;
import injection.DefinitionScope;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import parameters.DefinitionParams;
import preferences.SharedPrefsWriter;

public final class SecureGlucoseStoreFactory extends Lambda implements Function2 {
    public static final SecureGlucoseStoreFactory instance = new SecureGlucoseStoreFactory(2);

    @Override
    public final Object invoke(Object obj, Object obj2) {
        DefinitionScope scope = (DefinitionScope) obj;
        DefinitionParams definitionParams = (DefinitionParams) obj2;
        Intrinsics.checkNotNullParameter(scope, "$this$factory");
        Intrinsics.checkNotNullParameter(definitionParams, "it");
        SharedPrefsWriter prefs = (SharedPrefsWriter) scope.get(null, Reflection.getOrCreateKotlinClass(SharedPrefsWriter.class), ModuleDsl.qualifier("secure_gluco_prefs"));
        return new LastPatternsCallStoreImpl(prefs);
    }

    public SecureGlucoseStoreFactory(int arity) {
        super(arity);
    }
}
