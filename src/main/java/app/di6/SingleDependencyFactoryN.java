package app.di6;

import app.analytics.AnalyticsTracker;
import app.sync4.DateRangeSplitter;
import app.time.SystemClock;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class SingleDependencyFactoryN extends Lambda implements Function2 {
    public static final SingleDependencyFactoryN instance = new SingleDependencyFactoryN(2);

    public SingleDependencyFactoryN(int i) {
        super(i);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object o, Object o1) {
        jq.b_2 factory = (jq.b_2) o;
        gq.a_2 it = (gq.a_2) o1;
        Intrinsics.checkNotNullParameter(factory, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");
        SystemClock clock = SystemClock.INSTANCE;
        return new DateRangeSplitter((AnalyticsTracker) factory.a(null, Reflection.getOrCreateKotlinClass(AnalyticsTracker.class), null));
    }
}
