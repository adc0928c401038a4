package app.di6;

import app.analytics.AnalyticsTracker;
import app.network.patterns.PatternApi;
import app.storage4.PatternRepository;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import repository.PutFocusedPatternRepositoryImpl;

public final class ThreeDependencyFactoryD extends Lambda implements Function2 {
    public static final ThreeDependencyFactoryD instance = new ThreeDependencyFactoryD(2);

    public ThreeDependencyFactoryD(int i) {
        super(i);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object o, Object o1) {
        jq.b_2 factory = (jq.b_2) o;
        gq.a_2 it = (gq.a_2) o1;
        Intrinsics.checkNotNullParameter(factory, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");
        return new PutFocusedPatternRepositoryImpl((PatternApi) factory.a(null, Reflection.getOrCreateKotlinClass(PatternApi.class), null), (PatternRepository) factory.a(null, Reflection.getOrCreateKotlinClass(PatternRepository.class), null), (AnalyticsTracker) factory.a(null, Reflection.getOrCreateKotlinClass(AnalyticsTracker.class), null));
    }
}
