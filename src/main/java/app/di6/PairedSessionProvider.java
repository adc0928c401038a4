/*
 * Creates a SetupStateRepository from a SetupStateCalculator and a BuildConfigProvider resolved
 * from the Koin scope. ComposedRecordProvider builds a SetupStateCalculator from five further
 * dependencies, so this lookup can pull in that whole graph.
 */
package app.di6;

import config.BuildConfigProvider;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import setup.SetupStateCalculator;
import setup.SetupStateRepository;

public final class PairedSessionProvider extends Lambda implements Function2 {

    public static final PairedSessionProvider INSTANCE = new PairedSessionProvider(2);

    public PairedSessionProvider(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke(Object scopeArg, Object paramsArg) {
        org.koin.core.scope.Scope factory = (org.koin.core.scope.Scope) scopeArg;
        org.koin.core.parameter.ParametersHolder it = (org.koin.core.parameter.ParametersHolder) paramsArg;
        Intrinsics.checkNotNullParameter(factory, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");
        // The calculator is resolved before the build config; both stay untyped until the
        // constructor casts them in the same order.
        Object setupStateCalculator = factory.get(rl.a0_2.a.b(SetupStateCalculator.class), null, null);
        Object buildConfigProvider = factory.get(rl.a0_2.a.b(BuildConfigProvider.class), null, null);
        return new SetupStateRepository((SetupStateCalculator) setupStateCalculator, (BuildConfigProvider) buildConfigProvider);
    }
}
