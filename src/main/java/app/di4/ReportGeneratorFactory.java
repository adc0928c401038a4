/*
 * Builds an AutomaticPairingProviderHolder from a ServiceLocator, a StateSource and a
 * BuildConfigProvider resolved through the Scope.
 */
package app.di4;

import app.services.ServiceLocator;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;
import app.syvador.AutomaticPairingProviderHolder;
import app.functions.BinaryFunction;
import rl.Intrinsics;
import rl.Lambda;
import rl.Reflection;
import rl.ReflectionFactory;
import app.flow.StateSource;
import config.BuildConfigProvider;

public final class ReportGeneratorFactory extends Lambda implements BinaryFunction {
    public static final ReportGeneratorFactory INSTANCE = new ReportGeneratorFactory(2);

    @Override
    public final Object invoke(Object p1, Object p2) {
        Scope $this$factory = (Scope) p1;
        ParametersHolder it = (ParametersHolder) p2;
        Intrinsics.checkNotNullParameter($this$factory, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");
        ReflectionFactory factory = Reflection.factory;
        // The lookups run in the order ServiceLocator, StateSource, BuildConfigProvider, which
        // differs from the constructor's order. Only the argument order on the return line has to
        // match the constructor.
        ServiceLocator serviceLocator = $this$factory.get(factory.getOrCreateKotlinClass(ServiceLocator.class), null, null);
        StateSource stateSource = $this$factory.get(factory.getOrCreateKotlinClass(StateSource.class), null, null);
        BuildConfigProvider buildConfigProvider = $this$factory.get(factory.getOrCreateKotlinClass(BuildConfigProvider.class), null, null);

        // BuildConfigProvider goes first here although it was resolved last.
        // ReportViewModelFactory resolves this holder type as the second argument of its
        // AutomaticPairingCardViewModel.
        return new AutomaticPairingProviderHolder(buildConfigProvider, serviceLocator, stateSource);
    }

    public ReportGeneratorFactory(int arity) {
        super(arity);
    }
}
