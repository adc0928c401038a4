package app.di6;

import buildconfig.BuildConfigProvider;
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
        jq.b_2 factory = (jq.b_2) scopeArg;
        gq.a_2 it = (gq.a_2) paramsArg;
        Intrinsics.checkNotNullParameter(factory, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");
        Object setupStateCalculator = factory.a(null, rl.a0_2.a.b(SetupStateCalculator.class), null);
        Object buildConfigProvider = factory.a(null, rl.a0_2.a.b(BuildConfigProvider.class), null);
        return new SetupStateRepository((SetupStateCalculator) setupStateCalculator, (BuildConfigProvider) buildConfigProvider);
    }
}
