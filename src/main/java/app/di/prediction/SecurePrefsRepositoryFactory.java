/*
 * Koin factory function that wraps the SharedPrefsWriter registered under secure_gluco_prefs in a
 * new PairingTimestampStoreImpl; StorageModuleDefinition binds it to PairingTimestampStore.
 */
package app.di.prediction;

import app.storage4.PairingTimestampStoreImpl;
import dsl.ModuleDsl;
import org.koin.core.scope.Scope;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import preferences.SharedPrefsWriter;

public final class SecurePrefsRepositoryFactory extends Lambda implements Function2 {
    public static final SecurePrefsRepositoryFactory instance = new SecurePrefsRepositoryFactory(2);

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Scope scope = (Scope) obj;
        ParametersHolder definitionParams = (ParametersHolder) obj2;
        Intrinsics.checkNotNullParameter(scope, "$this$factory");
        Intrinsics.checkNotNullParameter(definitionParams, "it");
        // Shares the secure_gluco_prefs qualifier with the LastPatternsCallStoreImpl factory, so
        // both stores resolve the same definition. A missing registration makes resolution fail,
        // and a result that is not a writer fails the cast.
        SharedPrefsWriter prefs = (SharedPrefsWriter) scope.get(Reflection.getOrCreateKotlinClass(SharedPrefsWriter.class), ModuleDsl.qualifier("secure_gluco_prefs"), null);
        return new PairingTimestampStoreImpl(prefs);
    }

    public SecurePrefsRepositoryFactory(int arity) {
        super(arity);
    }
}
