package app.di.prediction;

import app.sensorstate.RecalculationStateStoreImpl;
import dsl.ModuleDsl;
import injection.DefinitionScope;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import parameters.DefinitionParams;
import preferences.SharedPrefsWriter;

public final class PrefsRepositoryFactory extends Lambda implements Function2 {
    public static final PrefsRepositoryFactory instance = new PrefsRepositoryFactory(2);

    @Override
    public final Object invoke(Object obj, Object obj2) {
        DefinitionScope scope = (DefinitionScope) obj;
        DefinitionParams definitionParams = (DefinitionParams) obj2;
        Intrinsics.checkNotNullParameter(scope, "$this$factory");
        Intrinsics.checkNotNullParameter(definitionParams, "it");
        SharedPrefsWriter prefs = (SharedPrefsWriter) scope.get(null, Reflection.getOrCreateKotlinClass(SharedPrefsWriter.class), ModuleDsl.qualifier("gluco_prefs"));
        return new RecalculationStateStoreImpl(prefs);
    }

    public PrefsRepositoryFactory(int arity) {
        super(arity);
    }
}
