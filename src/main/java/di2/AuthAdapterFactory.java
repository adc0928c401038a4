/*
 * Koin lambda that builds a RefWrapperA around the unqualified ProfileDataSourceA resolved from
 * the calling scope.
 */
package di2;

import app.diary.holder.RefWrapperA;
import kotlinfunctions.Function2;
import kotlinjvm.Intrinsics;
import kotlinjvm.Lambda;
import kotlinjvm.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;
import source.ProfileDataSourceA;

public final class AuthAdapterFactory extends Lambda implements Function2 {
    /**
     * Holds no state, so one shared instance serves every lookup; arity 2 is the scope receiver
     * plus the parameter holder.
     */
    public static final AuthAdapterFactory INSTANCE = new AuthAdapterFactory(2);

    public AuthAdapterFactory(int i) {
        super(i);
    }

    @Override
    public final Object invoke(Object parameterA, Object parameterB) {
        Scope scope = (Scope) parameterA;
        ParametersHolder params = (ParametersHolder) parameterB;
        Intrinsics.checkNotNullParameter(scope, "$this$factory");
        Intrinsics.checkNotNullParameter(params, "it");
        // Runtime parameters are ignored; only the scope lookup feeds the wrapper.
        return new RefWrapperA((ProfileDataSourceA)scope.get(Reflection.factory.getOrCreateKotlinClass(ProfileDataSourceA.class), null, null));
    }
}
