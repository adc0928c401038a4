package app.di6;

import app.network.patterns.PatternApi;
import app.store.ThresholdStore;
import app.storage4.PatternRepository;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import repository.ReadingRepositoryImpl;

public final class ThreeDependencyFactory extends Lambda implements Function2 {
    public static final ThreeDependencyFactory instance = new ThreeDependencyFactory(2);

    public ThreeDependencyFactory(int i) {
        super(i);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object o, Object o1) {
        jq.b_2 factory = (jq.b_2) o;
        gq.a_2 it = (gq.a_2) o1;
        Intrinsics.checkNotNullParameter(factory, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");
        return new ReadingRepositoryImpl((PatternApi) factory.a(null, Reflection.getOrCreateKotlinClass(PatternApi.class), null), (PatternRepository) factory.a(null, Reflection.getOrCreateKotlinClass(PatternRepository.class), null), (ThresholdStore) factory.a(null, Reflection.getOrCreateKotlinClass(ThresholdStore.class), null));
    }
}
