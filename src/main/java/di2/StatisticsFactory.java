/*
 * Koin lambda that returns a new UserProfileMapper with no dependencies; ModuleDefinition binds it
 * as the RealmMapper named user_profile_converter, the mapper both Realm repositories resolve.
 */
package di2;

import kotlinfunctions.Function2;
import kotlinjvm.Intrinsics;
import kotlinjvm.Lambda;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;
import app.settings3.UserProfileMapper;

public final class StatisticsFactory extends Lambda implements Function2 {
    public static final StatisticsFactory INSTANCE = new StatisticsFactory(2);

    public StatisticsFactory(int i) {
        super(i);
    }

    @Override
    public final Object invoke(Object parameterA, Object parameterB) {
        Scope scope = (Scope) parameterA;
        ParametersHolder definitionParams = (ParametersHolder) parameterB;
        Intrinsics.checkNotNullParameter(scope, "$this$factory");
        Intrinsics.checkNotNullParameter(definitionParams, "it");
        // Neither the scope nor the parameters are used beyond the null checks.
        return new UserProfileMapper();
    }
}
