package app.di6;

import buildconfig.BuildConfigProvider;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.services.ServiceLocator;
import setup.Resource;
import setup.SetupStateCoordinator;

public final class ChainedServiceProvider extends Lambda implements Function2 {

    public static final ChainedServiceProvider INSTANCE = new ChainedServiceProvider(2);

    public ChainedServiceProvider(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke(Object scopeArg, Object paramsArg) {
        jq.b_2 single = (jq.b_2) scopeArg;
        gq.a_2 it = (gq.a_2) paramsArg;
        Intrinsics.checkNotNullParameter(single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        Object setupStateCoordinator = single.a(null, rl.a0_2.a.b(SetupStateCoordinator.class), null);
        Object buildConfigProvider = single.a(null, rl.a0_2.a.b(BuildConfigProvider.class), null);
        return new Resource((SetupStateCoordinator) setupStateCoordinator, (BuildConfigProvider) buildConfigProvider, (ServiceLocator) single.a(null, rl.a0_2.a.b(ServiceLocator.class), null));
    }
}
