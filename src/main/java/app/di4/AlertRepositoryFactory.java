/*
 * Builds a ShortTermHypoRepositoryImpl for the Koin container. invoke casts its two arguments to
 * the resolving Scope and the call's ParametersHolder. It then looks up ShortTermHypoApi,
 * ResourceStore and AnalyticsTracker from that scope with no qualifier and passes them to the
 * constructor in that order.
 */
package app.di4;

import app.dashboard.repository.ShortTermHypoRepositoryImpl;
import app.fhir.ResourceStore;
import org.koin.core.parameter.ParametersHolder;
import app.analytics.AnalyticsTracker;
import org.koin.core.scope.Scope;
import shorttermhypo.ShortTermHypoApi;
import app.functions.BinaryFunction;
import rl.Intrinsics;
import rl.Lambda;
import rl.Reflection;
import rl.ReflectionFactory;

public final class AlertRepositoryFactory extends Lambda implements BinaryFunction {
    public static final AlertRepositoryFactory INSTANCE = new AlertRepositoryFactory(2);

    @Override
    public final Object invoke(Object p1, Object p2) {
        Scope $this$factory = (Scope) p1;
        ParametersHolder it = (ParametersHolder) p2;
        Intrinsics.checkNotNullParameter($this$factory, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");
        ReflectionFactory factory = Reflection.factory;

        // Java evaluates arguments left to right, so the three lookups run in constructor order.
        // If any one has no matching definition, Koin throws and the repository is never created.
        return new ShortTermHypoRepositoryImpl(
                (ShortTermHypoApi) $this$factory.get(factory.getOrCreateKotlinClass(ShortTermHypoApi.class), null, null),
                (ResourceStore) $this$factory.get(factory.getOrCreateKotlinClass(ResourceStore.class), null, null),
                (AnalyticsTracker) $this$factory.get(factory.getOrCreateKotlinClass(AnalyticsTracker.class), null, null)
        );
    }

    public AlertRepositoryFactory(int arity) {
        super(arity);
    }
}
