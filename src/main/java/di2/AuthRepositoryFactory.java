package di2;

import app.diary.holder.RefWrapperC;
import kotlinfunctions.Function2;
import kotlinjvm.Intrinsics;
import kotlinjvm.Lambda;
import kotlinjvm.Reflection;
import parameters.DefinitionParams;
import scope.Scope;
import source.ProfileDataSourceC;

public final class AuthRepositoryFactory extends Lambda implements Function2 {
    public static final AuthRepositoryFactory INSTANCE = new AuthRepositoryFactory(2);

    public AuthRepositoryFactory(int i) {
        super(i);
    }

    @Override
    public final Object invoke(Object parameterA, Object parameterB) {
        Scope scope = (Scope) parameterA;
        DefinitionParams params = (DefinitionParams) parameterB;
        Intrinsics.checkNotNullParameter(scope, "$this$factory");
        Intrinsics.checkNotNullParameter(params, "it");
        return new RefWrapperC((ProfileDataSourceC)scope.get(null, Reflection.factory.getOrCreateKotlinClass(ProfileDataSourceC.class), null));
    }
}
