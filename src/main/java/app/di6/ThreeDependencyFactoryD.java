/*
 * Creates a PutFocusedPatternRepositoryImpl from a PatternApi, the app.storage4 PatternRepository
 * and an AnalyticsTracker, all resolved from the supplied Koin scope.
 */
package app.di6;

import app.analytics.AnalyticsTracker;
import app.network.patterns.PatternApi;
import app.storage4.PatternRepository;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import repository.PutFocusedPatternRepositoryImpl;

/**
 * Two-argument Kotlin function object. The shared static instance passes arity 2 to Lambda and
 * keeps no fields, so repeated invoke calls are independent.
 */
public final class ThreeDependencyFactoryD extends Lambda implements Function2 {
    public static final ThreeDependencyFactoryD instance = new ThreeDependencyFactoryD(2);

    public ThreeDependencyFactoryD(int i) {
        super(i);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object o, Object o1) {
        org.koin.core.scope.Scope factory = (org.koin.core.scope.Scope) o;
        org.koin.core.parameter.ParametersHolder it = (org.koin.core.parameter.ParametersHolder) o1;
        Intrinsics.checkNotNullParameter(factory, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");
        // Requests the same PatternApi and PatternRepository classes as the reading-repository
        // factory. Each get uses a null qualifier and null parameters and throws on a missing
        // definition.
        return new PutFocusedPatternRepositoryImpl((PatternApi) factory.get(Reflection.getOrCreateKotlinClass(PatternApi.class), null, null), (PatternRepository) factory.get(Reflection.getOrCreateKotlinClass(PatternRepository.class), null, null), (AnalyticsTracker) factory.get(Reflection.getOrCreateKotlinClass(AnalyticsTracker.class), null, null));
    }
}
