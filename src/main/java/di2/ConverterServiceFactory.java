/*
 * Koin lambda that builds an ItemHolder from the container's unqualified SettingsStore, with a new
 * holder on each lookup since its binding uses the factory kind.
 */
package di2;

import kotlinfunctions.Function2;
import kotlinjvm.Intrinsics;
import kotlinjvm.Lambda;
import kotlinjvm.Reflection;
import org.koin.core.parameter.ParametersHolder;
import app.presentation2.ItemHolder;
import org.koin.core.scope.Scope;
import app.store.SettingsStore;

public final class ConverterServiceFactory extends Lambda implements Function2 {
    public static final ConverterServiceFactory INSTANCE = new ConverterServiceFactory(2);

    public ConverterServiceFactory(int i) {
        super(i);
    }

    @Override
    public final Object invoke(Object parameterA, Object parameterB) {
        Scope scope = (Scope) parameterA;
        ParametersHolder definitionParams = (ParametersHolder) parameterB;
        Intrinsics.checkNotNullParameter(scope, "$this$factory");
        Intrinsics.checkNotNullParameter(definitionParams, "it");
        // The definition parameters are only null-checked; nothing passed at lookup time reaches
        // the ItemHolder.
        return new ItemHolder((SettingsStore)scope.get(Reflection.factory.getOrCreateKotlinClass(SettingsStore.class), null, null));
    }
}
