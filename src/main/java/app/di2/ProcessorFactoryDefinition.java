package app.di2;

import app.buildconfig.BuildConfigProvider;

import app.clock.SystemClock;

import app.functions.BinaryFunction;

import app.services.ServiceLocator;

import app.velvivo.details.VelviVoDetailsProviderHolder;

import app.flow.StateSource;

import parameter.DefinitionParams;

import runtime.Intrinsics;
import runtime.Lambda;
import runtime.Reflection;
import runtime.ReflectionFactory;

import scope.Scope;

public final class ProcessorFactoryDefinition extends Lambda implements BinaryFunction {
    public static final ProcessorFactoryDefinition instance = new ProcessorFactoryDefinition(2);

    public ProcessorFactoryDefinition(int i) {
        super(i);
    }

    @Override // app.functions.BinaryFunction
    public final Object invoke(Object obj, Object obj2) {
        Scope factory = (Scope) obj;
        DefinitionParams it = (DefinitionParams) obj2;
        Intrinsics.f(factory, "$this$factory");
        Intrinsics.f(it, "it");
        ReflectionFactory reflectionFactory = Reflection.a;
        BuildConfigProvider buildConfigProvider = (BuildConfigProvider) factory.a(null, reflectionFactory.b(BuildConfigProvider.class), null);
        SystemClock localDate = SystemClock.INSTANCE;
        return new VelviVoDetailsProviderHolder(buildConfigProvider, (ServiceLocator) factory.a(null, reflectionFactory.b(ServiceLocator.class), null), (StateSource) factory.a(null, reflectionFactory.b(StateSource.class), null));
    }
}
