/*
 * Koin factory lambda that builds a RequestTimestampUseCase from three dependencies resolved in
 * the given Scope: the PatternsRequestTimestamp, the ProfileHolder and the PatternsSyncHolder.
 */
package app.di3;

import functions.Function2;
import internal.Intrinsics;
import internal.Lambda;
import internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import app.patterns.request.PatternsRequestTimestamp;
import app.patterns.request.PatternsSyncHolder;
import app.presentation2.ProfileHolder;
import org.koin.core.scope.Scope;
import ui.RequestTimestampUseCase;

public final class RecommendationViewModelFactory extends Lambda implements Function2 {
    public static final RecommendationViewModelFactory INSTANCE = new RecommendationViewModelFactory(2);

    public RecommendationViewModelFactory(int i) {
        super(i);
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        Scope scope = (Scope) o;
        ParametersHolder parametersHolder = (ParametersHolder) o1;
        Intrinsics.checkNotNullParameter(scope, "$this$factory");
        Intrinsics.checkNotNullParameter(parametersHolder, "it");
        // Every invocation returns a new RequestTimestampUseCase. The three lookups run left to
        // right in constructor order, and if any lookup fails, construction stops with Koin's
        // resolution error before the use case exists.
        return new RequestTimestampUseCase((PatternsRequestTimestamp) scope.get(Reflection.factory.getOrCreateKotlinClass(PatternsRequestTimestamp.class), null, null), (ProfileHolder) scope.get(Reflection.factory.getOrCreateKotlinClass(ProfileHolder.class), null, null), (PatternsSyncHolder) scope.get(Reflection.factory.getOrCreateKotlinClass(PatternsSyncHolder.class), null, null));
    }
}
