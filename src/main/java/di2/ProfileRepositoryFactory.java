/*
 * Koin lambda that wraps the unqualified ProfileDataSourceB from the calling scope in a new
 * RefWrapperB, the object MandatoryUpdateViewModelFactory later asks for.
 */
package di2;

import app.diary.holder.RefWrapperB;
import kotlinfunctions.Function2;
import kotlinjvm.Intrinsics;
import kotlinjvm.Lambda;
import kotlinjvm.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;
import source.ProfileDataSourceB;

public final class ProfileRepositoryFactory extends Lambda implements Function2 {
    /**
     * Stateless shared instance; arity 2 covers the scope receiver and the parameter holder.
     */
    public static final ProfileRepositoryFactory INSTANCE = new ProfileRepositoryFactory(2);

    public ProfileRepositoryFactory(int i) {
        super(i);
    }

    @Override
    public final Object invoke(Object parameterA, Object parameterB) {
        Scope scope = (Scope) parameterA;
        ParametersHolder params = (ParametersHolder) parameterB;
        Intrinsics.checkNotNullParameter(scope, "$this$factory");
        Intrinsics.checkNotNullParameter(params, "it");
        // Each call also gets a fresh ProfileDataSourceB, because that binding is factory kind as
        // well.
        return new RefWrapperB((ProfileDataSourceB)scope.get(Reflection.factory.getOrCreateKotlinClass(ProfileDataSourceB.class), null, null));
    }
}
