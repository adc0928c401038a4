package di2;

import kotlinfunctions.Function2;
import kotlinjvm.Intrinsics;
import kotlinjvm.Lambda;
import kotlinjvm.Reflection;
import parameters.DefinitionParams;
import repository.PreferenceRepository;
import scope.Scope;
import app.store.PreferenceStore;

public final class SessionAdapterFactory extends Lambda implements Function2 {
    public static final SessionAdapterFactory INSTANCE = new SessionAdapterFactory(2);

    public SessionAdapterFactory(int i) {
        super(i);
    }

    @Override
    public final Object invoke(Object parameterA, Object parameterB) {
        Scope scope = (Scope) parameterA;
        DefinitionParams params = (DefinitionParams) parameterB;
        Intrinsics.checkNotNullParameter(scope, "$this$factory");
        Intrinsics.checkNotNullParameter(params, "it");
        return new PreferenceRepository((PreferenceStore)scope.get(null, Reflection.factory.getOrCreateKotlinClass(PreferenceStore.class), null));
    }
}
