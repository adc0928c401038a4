package di2;

import kotlinfunctions.Function2;
import kotlinjvm.Intrinsics;
import kotlinjvm.Lambda;
import kotlinjvm.Reflection;
import parameters.DefinitionParams;
import app.presentation2.ItemHolder;
import scope.Scope;
import app.store.SettingsStore;

public final class ConverterServiceFactory extends Lambda implements Function2 {
    public static final ConverterServiceFactory INSTANCE = new ConverterServiceFactory(2);

    public ConverterServiceFactory(int i) {
        super(i);
    }

    @Override
    public final Object invoke(Object parameterA, Object parameterB) {
        Scope scope = (Scope) parameterA;
        DefinitionParams definitionParams = (DefinitionParams) parameterB;
        Intrinsics.checkNotNullParameter(scope, "$this$factory");
        Intrinsics.checkNotNullParameter(definitionParams, "it");
        return new ItemHolder((SettingsStore)scope.get(null, Reflection.factory.getOrCreateKotlinClass(SettingsStore.class), null));
    }
}
