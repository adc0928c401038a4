package app.di4;

import app.services.ServiceLocator;
import gq.DefinitionParams;
import jq.Scope;
import app.syvador.ReportGenerator;
import app.functions.BinaryFunction;
import rl.Intrinsics;
import rl.Lambda;
import rl.Reflection;
import rl.ReflectionFactory;
import app.flow.StateSource;
import z7.BuildConfigProvider;

public final class ReportGeneratorFactory extends Lambda implements BinaryFunction {
    public static final ReportGeneratorFactory INSTANCE = new ReportGeneratorFactory(2);

    @Override
    public final Object invoke(Object p1, Object p2) {
        Scope $this$factory = (Scope) p1;
        DefinitionParams it = (DefinitionParams) p2;
        Intrinsics.checkNotNullParameter($this$factory, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");
        ReflectionFactory factory = Reflection.factory;
        ServiceLocator serviceLocator = $this$factory.resolve(null, factory.getOrCreateKotlinClass(ServiceLocator.class), null);
        StateSource stateSource = $this$factory.resolve(null, factory.getOrCreateKotlinClass(StateSource.class), null);
        BuildConfigProvider buildConfigProvider = $this$factory.resolve(null, factory.getOrCreateKotlinClass(BuildConfigProvider.class), null);

        return new ReportGenerator(buildConfigProvider, serviceLocator, stateSource);
    }

    public ReportGeneratorFactory(int arity) {
        super(arity);
    }
}
