/*
 * Builds a PredictionEventLogger from a PredictionStore, a ConfigReader and an AnalyticsTracker,
 * each resolved from the Scope with no qualifier and no parameters.
 */
package app.di4;

import config.ConfigReader;
import org.koin.core.parameter.ParametersHolder;
import app.analytics.AnalyticsTracker;
import org.koin.core.scope.Scope;
import app.dashboard.domain.PredictionEventLogger;
import app.functions.BinaryFunction;
import rl.Intrinsics;
import rl.Lambda;
import rl.Reflection;
import rl.ReflectionFactory;
import predictions.PredictionStore;

public final class ReminderSchedulerFactory extends Lambda implements BinaryFunction {
    public static final ReminderSchedulerFactory INSTANCE = new ReminderSchedulerFactory(2);

    @Override
    public final Object invoke(Object p1, Object p2) {
        Scope $this$factory = (Scope) p1;
        ParametersHolder it = (ParametersHolder) p2;
        Intrinsics.checkNotNullParameter($this$factory, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");
        // One ReflectionFactory reference serves all three class lookups.
        ReflectionFactory factory = Reflection.factory;

        // Arguments are resolved left to right in constructor order. DashboardViewModelFactory2
        // asks the container for a PredictionEventLogger and places it fifth in its
        // GraphUseCaseHolder.
        return new PredictionEventLogger(
                $this$factory.get(factory.getOrCreateKotlinClass(PredictionStore.class), null, null),
                $this$factory.get(factory.getOrCreateKotlinClass(ConfigReader.class), null, null),
                $this$factory.get(factory.getOrCreateKotlinClass(AnalyticsTracker.class), null, null)
        );
    }

    public ReminderSchedulerFactory(int arity) {
        super(arity);
    }
}
