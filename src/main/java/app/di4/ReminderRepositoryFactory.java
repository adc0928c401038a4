/*
 * Creates a ShortTermHypoLoader around the ResourceStore resolved from the Scope on each invoke.
 */
package app.di4;

import app.fhir.ResourceStore;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;
import app.dashboard.domain.ShortTermHypoLoader;
import app.functions.BinaryFunction;
import rl.Intrinsics;
import rl.Lambda;
import rl.Reflection;

public final class ReminderRepositoryFactory extends Lambda implements BinaryFunction {
    public static final ReminderRepositoryFactory INSTANCE = new ReminderRepositoryFactory(2);

    @Override
    public final Object invoke(Object p1, Object p2) {
        Scope $this$factory = (Scope) p1;
        ParametersHolder it = (ParametersHolder) p2;
        Intrinsics.checkNotNullParameter($this$factory, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");

        // ShortTermHypoLoader is looked up by DashboardPresenterFactory and
        // DashboardViewModelFactory2. ResourceStore is also a dependency of the repository that
        // AlertRepositoryFactory builds.
        return new ShortTermHypoLoader(
                $this$factory.get(Reflection.factory.getOrCreateKotlinClass(ResourceStore.class), null, null)
        );
    }

    public ReminderRepositoryFactory(int arity) {
        super(arity);
    }
}
