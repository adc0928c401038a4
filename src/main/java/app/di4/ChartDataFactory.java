/*
 * Builds a DashboardProviderHolder from four dependencies resolved through the Scope passed to
 * invoke: ResourceStrings, ServiceLocator, StateSource and GreetingMessages, in that constructor
 * order.
 */
package app.di4;

import app.services.ServiceLocator;
import app.time.SystemClock;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;
import app.dashboard.DashboardProviderHolder;
import app.functions.BinaryFunction;
import rl.Intrinsics;
import rl.Lambda;
import rl.Reflection;
import rl.ReflectionFactory;
import app.flow.StateSource;
import app.greeting.GreetingMessages;
import app.resources.ResourceStrings;

public final class ChartDataFactory extends Lambda implements BinaryFunction {
    public static final ChartDataFactory INSTANCE = new ChartDataFactory(2);

    @Override
    public final Object invoke(Object p1, Object p2) {
        Scope $this$factory = (Scope) p1;
        ParametersHolder it = (ParametersHolder) p2;
        Intrinsics.checkNotNullParameter($this$factory, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");

        SystemClock systemClock = SystemClock.INSTANCE;
        // Each lookup below passes a null qualifier and null parameters, so only default
        // definitions can satisfy them.
        ReflectionFactory factory = Reflection.factory;

        // GreetingMessages comes from the container, and DefaultServiceFactory in this package
        // constructs one with no arguments. DashboardPresenterFactory in turn asks the container
        // for the DashboardProviderHolder type built here.
        return new DashboardProviderHolder(
                $this$factory.get(factory.getOrCreateKotlinClass(ResourceStrings.class), null, null),
                $this$factory.get(factory.getOrCreateKotlinClass(ServiceLocator.class), null, null),
                $this$factory.get(factory.getOrCreateKotlinClass(StateSource.class), null, null),
                $this$factory.get(factory.getOrCreateKotlinClass(GreetingMessages.class), null, null)
        );
    }

    public ChartDataFactory(int arity) {
        super(arity);
    }
}
