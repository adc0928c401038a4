package app.di2;

import app.buildconfig.BuildConfigProvider;

import app.clock.SystemClock;

import app.functions.BinaryFunction;

import app.resources.ResourceStrings;

import app.services.ServiceLocator;

import app.velvivo.setup.VelviVoSetupProviderHolder;

import parameter.DefinitionParams;

import runtime.Intrinsics;
import runtime.Lambda;
import runtime.Reflection;
import runtime.ReflectionFactory;

import scope.Scope;

public final class CalculationFactoryDefinition extends Lambda implements BinaryFunction {
    public static final CalculationFactoryDefinition instance = new CalculationFactoryDefinition(2);

    public CalculationFactoryDefinition(int i) {
        super(i);
    }

    @Override // app.functions.BinaryFunction
    public final Object invoke(Object obj, Object obj2) {
        Scope factory = (Scope) obj;
        DefinitionParams it = (DefinitionParams) obj2;
        Intrinsics.f(factory, "$this$factory");
        Intrinsics.f(it, "it");
        SystemClock localDate = SystemClock.INSTANCE;
        ReflectionFactory reflectionFactory = Reflection.a;
        return new VelviVoSetupProviderHolder((ServiceLocator) factory.a(null, reflectionFactory.b(ServiceLocator.class), null), (BuildConfigProvider) factory.a(null, reflectionFactory.b(BuildConfigProvider.class), null), (ResourceStrings) factory.a(null, reflectionFactory.b(ResourceStrings.class), null));
    }
}
