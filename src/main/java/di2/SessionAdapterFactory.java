/*
 * Koin lambda that builds a PreferenceRepository from the container's PreferenceStore;
 * ModuleDefinition registers the result as ProfileDataSourceC, which AuthRepositoryFactory wraps
 * in a RefWrapperC.
 */
package di2;

import kotlinfunctions.Function2;
import kotlinjvm.Intrinsics;
import kotlinjvm.Lambda;
import kotlinjvm.Reflection;
import org.koin.core.parameter.ParametersHolder;
import repository.PreferenceRepository;
import org.koin.core.scope.Scope;
import app.store.PreferenceStore;

public final class SessionAdapterFactory extends Lambda implements Function2 {
    public static final SessionAdapterFactory INSTANCE = new SessionAdapterFactory(2);

    public SessionAdapterFactory(int i) {
        super(i);
    }

    @Override
    public final Object invoke(Object parameterA, Object parameterB) {
        Scope scope = (Scope) parameterA;
        ParametersHolder params = (ParametersHolder) parameterB;
        Intrinsics.checkNotNullParameter(scope, "$this$factory");
        Intrinsics.checkNotNullParameter(params, "it");
        // PreferenceStore is resolved unqualified and is not bound in this module; a new
        // repository is made on each lookup.
        return new PreferenceRepository((PreferenceStore)scope.get(Reflection.factory.getOrCreateKotlinClass(PreferenceStore.class), null, null));
    }
}
