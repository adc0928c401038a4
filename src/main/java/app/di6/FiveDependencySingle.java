package app.di6;

import app.analytics.AnalyticsTracker;
import app.buildconfig.BuildConfigProvider;
import app.data.holders.GraphValuesAuthUseCaseHolderData;
import app.data.holders.GraphValuesUseCaseHolderData;
import app.graph3.CgmViewModel;
import app.services.ServiceLocator;
import app.time.SystemClock;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class FiveDependencySingle extends Lambda implements Function2 {
    public static final FiveDependencySingle instance = new FiveDependencySingle(2);

    public FiveDependencySingle(int i) {
        super(i);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object o, Object o1) {
        jq.b_2 single = (jq.b_2) o;
        gq.a_2 it = (gq.a_2) o1;
        Intrinsics.checkNotNullParameter(single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        SystemClock clock = SystemClock.INSTANCE;
        return new CgmViewModel((GraphValuesAuthUseCaseHolderData) single.a(null, Reflection.getOrCreateKotlinClass(GraphValuesAuthUseCaseHolderData.class), null), (GraphValuesUseCaseHolderData) single.a(null, Reflection.getOrCreateKotlinClass(GraphValuesUseCaseHolderData.class), null), (BuildConfigProvider) single.a(null, Reflection.getOrCreateKotlinClass(BuildConfigProvider.class), null), (ServiceLocator) single.a(null, Reflection.getOrCreateKotlinClass(ServiceLocator.class), null), (AnalyticsTracker) single.a(null, Reflection.getOrCreateKotlinClass(AnalyticsTracker.class), null));
    }
}
