/*
 * Builds a DateRangeSplitter whose only constructor argument is the AnalyticsTracker resolved from
 * the Koin scope passed to invoke.
 */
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
        org.koin.core.scope.Scope factory = (org.koin.core.scope.Scope) o;
        org.koin.core.parameter.ParametersHolder it = (org.koin.core.parameter.ParametersHolder) o1;
        Intrinsics.checkNotNullParameter(factory, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");
        SystemClock clock = SystemClock.INSTANCE;
        // The tracker lookup uses no qualifier, so the default AnalyticsTracker definition is
        // used. get throws when none exists, and then no splitter is returned. Whether the tracker
        // is shared depends on its own binding.
        return new DateRangeSplitter((AnalyticsTracker) factory.get(Reflection.getOrCreateKotlinClass(AnalyticsTracker.class), null, null));
    }
}
