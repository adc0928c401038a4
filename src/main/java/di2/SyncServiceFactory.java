package di2;

import kotlinfunctions.Function2;
import kotlinjvm.Intrinsics;
import kotlinjvm.Lambda;
import kotlinjvm.Reflection;
import app.network.api.TrendApi;
import parameters.DefinitionParams;
import profile.UserProfileRepository;
import scope.Scope;

public final class SyncServiceFactory extends Lambda implements Function2 {
    public static final SyncServiceFactory INSTANCE = new SyncServiceFactory(2);

    public SyncServiceFactory(int i) {
        super(i);
    }

    @Override
    public final Object invoke(Object parameterA, Object parameterB) {
        Scope scope = (Scope) parameterA;
        DefinitionParams params = (DefinitionParams) parameterB;
        Intrinsics.checkNotNullParameter(scope, "$this$factory");
        Intrinsics.checkNotNullParameter(params, "it");
        return new UserProfileRepository((TrendApi)scope.get(null, Reflection.factory.getOrCreateKotlinClass(TrendApi.class), null));
    }
}
