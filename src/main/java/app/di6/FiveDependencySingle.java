/*
 * Creates a CgmViewModel from five dependencies, each resolved from the Koin scope passed as
 * invoke's first argument: two use-case holder data objects, a build config provider, a service
 * locator and an analytics tracker.
 */
package app.di6;

import app.analytics.AnalyticsTracker;
import config.BuildConfigProvider;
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
        org.koin.core.scope.Scope single = (org.koin.core.scope.Scope) o;
        org.koin.core.parameter.ParametersHolder it = (org.koin.core.parameter.ParametersHolder) o1;
        // checkNotNullParameter throws at once if Koin hands in a null scope or parameters holder,
        // before any lookup runs.
        Intrinsics.checkNotNullParameter(single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        SystemClock clock = SystemClock.INSTANCE;
        // All five lookups pass null for the qualifier and the parameters, so each takes the
        // default binding for its class. They run left to right, so a missing AnalyticsTracker
        // binding fails only after the four earlier dependencies were resolved.
        return new CgmViewModel((GraphValuesAuthUseCaseHolderData) single.get(Reflection.getOrCreateKotlinClass(GraphValuesAuthUseCaseHolderData.class), null, null), (GraphValuesUseCaseHolderData) single.get(Reflection.getOrCreateKotlinClass(GraphValuesUseCaseHolderData.class), null, null), (BuildConfigProvider) single.get(Reflection.getOrCreateKotlinClass(BuildConfigProvider.class), null, null), (ServiceLocator) single.get(Reflection.getOrCreateKotlinClass(ServiceLocator.class), null, null), (AnalyticsTracker) single.get(Reflection.getOrCreateKotlinClass(AnalyticsTracker.class), null, null));
    }
}
