/*
 * Factory lambda that answers a lookup with a new ResponseHolder around the PatternRepository
 * resolved from the calling scope; it reads no definition parameters and keeps no state, so the
 * shared INSTANCE serves every call.
 */
package app.di4;

import app.holder.ResponseHolder;
import app.patterns.store.PatternRepository;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;
import app.functions.Function2;
import rl.Intrinsics;
import rl.Lambda;
import rl.Reflection;

public final class DashboardDataFactory extends Lambda implements Function2 {
    public static final DashboardDataFactory INSTANCE = new DashboardDataFactory(2);

    public DashboardDataFactory(int i) {
        super(i);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Scope scope = (Scope) obj;
        ParametersHolder definitionParams = (ParametersHolder) obj2;
        Intrinsics.checkNotNullParameter(scope, "$this$factory");
        Intrinsics.checkNotNullParameter(definitionParams, "it");
        // The lookup passes no qualifier and no parameters, so it needs an unqualified
        // PatternRepository definition visible to this scope, or it fails before the holder is
        // built.
        return new ResponseHolder((PatternRepository) scope.get(Reflection.factory.getOrCreateKotlinClass(PatternRepository.class), null, null));
    }
}
