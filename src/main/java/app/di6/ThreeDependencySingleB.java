package app.di6;

import app.buildconfig.BuildConfigProvider;
import app.services.ServiceLocator;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import sthp.state.SthpUseCaseHolderData;
import sthp.state.SthpViewStateHolder;

public final class ThreeDependencySingleB extends Lambda implements Function2 {
    public static final ThreeDependencySingleB instance = new ThreeDependencySingleB(2);

    public ThreeDependencySingleB(int i) {
        super(i);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object o, Object o1) {
        jq.b_2 single = (jq.b_2) o;
        gq.a_2 it = (gq.a_2) o1;
        Intrinsics.checkNotNullParameter(single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        return new SthpViewStateHolder((SthpUseCaseHolderData) single.a(null, Reflection.getOrCreateKotlinClass(SthpUseCaseHolderData.class), null), (BuildConfigProvider) single.a(null, Reflection.getOrCreateKotlinClass(BuildConfigProvider.class), null), (ServiceLocator) single.a(null, Reflection.getOrCreateKotlinClass(ServiceLocator.class), null));
    }
}
