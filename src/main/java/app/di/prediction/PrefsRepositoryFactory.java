/*
 * Koin factory function that builds a RecalculationStateStoreImpl over the SharedPrefsWriter
 * registered under the gluco_prefs qualifier; StorageModuleDefinition binds it to the
 * NotificationState type.
 */
package app.di.prediction;

import app.sensorstate.RecalculationStateStoreImpl;
import dsl.ModuleDsl;
import org.koin.core.scope.Scope;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import preferences.SharedPrefsWriter;

public final class PrefsRepositoryFactory extends Lambda implements Function2 {
    public static final PrefsRepositoryFactory instance = new PrefsRepositoryFactory(2);

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Scope scope = (Scope) obj;
        ParametersHolder definitionParams = (ParametersHolder) obj2;
        Intrinsics.checkNotNullParameter(scope, "$this$factory");
        Intrinsics.checkNotNullParameter(definitionParams, "it");
        // The result is cast to SharedPrefsWriter, so whatever is registered under gluco_prefs
        // must be one, or the cast throws ClassCastException.
        SharedPrefsWriter prefs = (SharedPrefsWriter) scope.get(Reflection.getOrCreateKotlinClass(SharedPrefsWriter.class), ModuleDsl.qualifier("gluco_prefs"), null);
        return new RecalculationStateStoreImpl(prefs);
    }

    public PrefsRepositoryFactory(int arity) {
        super(arity);
    }
}
