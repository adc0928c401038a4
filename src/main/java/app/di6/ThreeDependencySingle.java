package app.di6;

import app.buildconfig.BuildConfigProvider;
import app.patterns.presentation.PatternsUseCaseHolder;
import app.patterns.presentation.PatternsViewModel;
import app.services.ServiceLocator;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class ThreeDependencySingle extends Lambda implements Function2 {
    public static final ThreeDependencySingle instance = new ThreeDependencySingle(2);

    public ThreeDependencySingle(int i) {
        super(i);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object o, Object o1) {
        jq.b_2 single = (jq.b_2) o;
        gq.a_2 it = (gq.a_2) o1;
        Intrinsics.checkNotNullParameter(single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        return new PatternsViewModel((PatternsUseCaseHolder) single.a(null, Reflection.getOrCreateKotlinClass(PatternsUseCaseHolder.class), null), (BuildConfigProvider) single.a(null, Reflection.getOrCreateKotlinClass(BuildConfigProvider.class), null), (ServiceLocator) single.a(null, Reflection.getOrCreateKotlinClass(ServiceLocator.class), null));
    }
}
