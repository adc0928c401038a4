/*
 * Koin lambda that builds a MandatoryUpdateRepository from the container's MandatoryUpdateApi;
 * ModuleDefinition binds the result as ProfileDataSourceB, which ProfileRepositoryFactory then
 * wraps.
 */
package di2;

import kotlinfunctions.Function2;
import kotlinjvm.Intrinsics;
import kotlinjvm.Lambda;
import kotlinjvm.Reflection;
import org.koin.core.parameter.ParametersHolder;
import repository.MandatoryUpdateRepository;
import org.koin.core.scope.Scope;
import app.update.MandatoryUpdateApi;

public final class ProfileAdapterFactory extends Lambda implements Function2 {
    public static final ProfileAdapterFactory INSTANCE = new ProfileAdapterFactory(2);

    public ProfileAdapterFactory(int i) {
        super(i);
    }

    @Override
    public final Object invoke(Object parameterA, Object parameterB) {
        Scope scope = (Scope) parameterA;
        ParametersHolder params = (ParametersHolder) parameterB;
        Intrinsics.checkNotNullParameter(scope, "$this$factory");
        Intrinsics.checkNotNullParameter(params, "it");
        // MandatoryUpdateApi is looked up unqualified and is not bound in this module, so another
        // loaded module has to supply it.
        return new MandatoryUpdateRepository((MandatoryUpdateApi)scope.get(Reflection.factory.getOrCreateKotlinClass(MandatoryUpdateApi.class), null, null));
    }
}
