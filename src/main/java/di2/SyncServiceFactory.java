/*
 * Koin lambda that builds a UserProfileRepository from the container's unqualified TrendApi,
 * registered in ModuleDefinition under its own class with the factory kind.
 */
package di2;

import kotlinfunctions.Function2;
import kotlinjvm.Intrinsics;
import kotlinjvm.Lambda;
import kotlinjvm.Reflection;
import app.network.api.TrendApi;
import org.koin.core.parameter.ParametersHolder;
import profile.UserProfileRepository;
import org.koin.core.scope.Scope;

public final class SyncServiceFactory extends Lambda implements Function2 {
    public static final SyncServiceFactory INSTANCE = new SyncServiceFactory(2);

    public SyncServiceFactory(int i) {
        super(i);
    }

    @Override
    public final Object invoke(Object parameterA, Object parameterB) {
        Scope scope = (Scope) parameterA;
        ParametersHolder params = (ParametersHolder) parameterB;
        Intrinsics.checkNotNullParameter(scope, "$this$factory");
        Intrinsics.checkNotNullParameter(params, "it");
        // TrendApi is not bound in this module, so its lookup depends on another loaded module;
        // each call produces a fresh repository.
        return new UserProfileRepository((TrendApi)scope.get(Reflection.factory.getOrCreateKotlinClass(TrendApi.class), null, null));
    }
}
