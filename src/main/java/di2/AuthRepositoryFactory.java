/*
 * Koin lambda that wraps the unqualified ProfileDataSourceC from the calling scope in a new
 * RefWrapperC.
 */
package di2;

import app.diary.holder.RefWrapperC;
import kotlinfunctions.Function2;
import kotlinjvm.Intrinsics;
import kotlinjvm.Lambda;
import kotlinjvm.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;
import source.ProfileDataSourceC;

public final class AuthRepositoryFactory extends Lambda implements Function2 {
    public static final AuthRepositoryFactory INSTANCE = new AuthRepositoryFactory(2);

    public AuthRepositoryFactory(int i) {
        super(i);
    }

    @Override
    public final Object invoke(Object parameterA, Object parameterB) {
        Scope scope = (Scope) parameterA;
        ParametersHolder params = (ParametersHolder) parameterB;
        // A null scope or holder fails here, before any lookup; the strings only name the argument
        // in that error.
        Intrinsics.checkNotNullParameter(scope, "$this$factory");
        Intrinsics.checkNotNullParameter(params, "it");
        // ProfileDataSourceC is bound to SessionAdapterFactory, so this cast needs that lambda's
        // PreferenceRepository to be a ProfileDataSourceC.
        return new RefWrapperC((ProfileDataSourceC)scope.get(Reflection.factory.getOrCreateKotlinClass(ProfileDataSourceC.class), null, null));
    }
}
