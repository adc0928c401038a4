/*
 * Constructs a Resource from three scope lookups, resolved in this order: SetupStateCoordinator,
 * BuildConfigProvider and ServiceLocator.
 */
package app.di6;

import config.BuildConfigProvider;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.services.ServiceLocator;
import resource.Resource;
import setup.SetupStateCoordinator;

public final class ChainedServiceProvider extends Lambda implements Function2 {

    public static final ChainedServiceProvider INSTANCE = new ChainedServiceProvider(2);

    public ChainedServiceProvider(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke(Object scopeArg, Object paramsArg) {
        org.koin.core.scope.Scope single = (org.koin.core.scope.Scope) scopeArg;
        org.koin.core.parameter.ParametersHolder it = (org.koin.core.parameter.ParametersHolder) paramsArg;
        // The message names the receiver "$this$single", the receiver of a Koin single-block
        // lambda, and it is what the exception reports when the scope is null.
        Intrinsics.checkNotNullParameter(single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        Object setupStateCoordinator = single.get(rl.a0_2.a.b(SetupStateCoordinator.class), null, null);
        Object buildConfigProvider = single.get(rl.a0_2.a.b(BuildConfigProvider.class), null, null);
        // The ServiceLocator lookup runs inline as the last constructor argument, so Java's
        // left-to-right evaluation keeps it after the other two lookups; any failing lookup stops
        // construction.
        return new Resource((SetupStateCoordinator) setupStateCoordinator, (BuildConfigProvider) buildConfigProvider, (ServiceLocator) single.get(rl.a0_2.a.b(ServiceLocator.class), null, null));
    }
}
