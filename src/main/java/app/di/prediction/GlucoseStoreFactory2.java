package app.di.prediction;

import app.storage4.PdFirstSeenStoreImpl;
import dsl.ModuleDsl;
import injection.DefinitionScope;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import parameters.DefinitionParams;
import preferences.SharedPrefsWriter;

public final class GlucoseStoreFactory2 extends Lambda implements Function2 {
    public static final GlucoseStoreFactory2 instance = new GlucoseStoreFactory2(2);

    @Override
    public final Object invoke(Object obj, Object obj2) {
        DefinitionScope scope = (DefinitionScope) obj;
        DefinitionParams definitionParams = (DefinitionParams) obj2;
        Intrinsics.checkNotNullParameter(scope, "$this$factory");
        Intrinsics.checkNotNullParameter(definitionParams, "it");
        SharedPrefsWriter prefs = (SharedPrefsWriter) scope.get(null, Reflection.getOrCreateKotlinClass(SharedPrefsWriter.class), ModuleDsl.qualifier("gluco_prefs"));
        return new PdFirstSeenStoreImpl(prefs);
    }

    public GlucoseStoreFactory2(int arity) {
        super(arity);
    }
}
