/*
 * Koin lambda that builds an IntroductionRepository from the IntroductionStore resolved in the
 * calling scope; ModuleDefinition binds its result as ProfileDataSourceA.
 */
package di2;

import app.intro.IntroductionStore;
import kotlinfunctions.Function2;
import kotlinjvm.Intrinsics;
import kotlinjvm.Lambda;
import kotlinjvm.Reflection;
import org.koin.core.parameter.ParametersHolder;
import repository.IntroductionRepository;
import org.koin.core.scope.Scope;

public final class ConfigAdapterFactory extends Lambda implements Function2 {
    public static final ConfigAdapterFactory INSTANCE = new ConfigAdapterFactory(2);

    public ConfigAdapterFactory(int i) {
        super(i);
    }

    @Override
    public final Object invoke(Object parameterA, Object parameterB) {
        Scope scope = (Scope) parameterA;
        ParametersHolder params = (ParametersHolder) parameterB;
        Intrinsics.checkNotNullParameter(scope, "$this$factory");
        Intrinsics.checkNotNullParameter(params, "it");
        // IntroductionStore has no binding in this module, so it must come from another module
        // loaded into the same container or the lookup fails.
        return new IntroductionRepository((IntroductionStore)scope.get(Reflection.factory.getOrCreateKotlinClass(IntroductionStore.class), null, null));
    }
}
