/*
 * Koin factory registered for VelviVoDetailsProviderHolder. On each request it resolves a
 * BuildConfigProvider, a ServiceLocator and a StateSource from the scope and builds a new holder
 * from them.
 */
package app.di2;

import config.BuildConfigProvider;

import app.time.SystemClock;

import app.functions.BinaryFunction;

import app.services.ServiceLocator;

import app.velvivo.details.VelviVoDetailsProviderHolder;

import app.flow.StateSource;

import org.koin.core.parameter.ParametersHolder;

import runtime.Intrinsics;
import runtime.Lambda;
import runtime.Reflection;
import runtime.ReflectionFactory;

import org.koin.core.scope.Scope;

public final class ProcessorFactoryDefinition extends Lambda implements BinaryFunction {
    public static final ProcessorFactoryDefinition instance = new ProcessorFactoryDefinition(2);

    public ProcessorFactoryDefinition(int i) {
        super(i);
    }

    @Override // app.functions.BinaryFunction
    public final Object invoke(Object obj, Object obj2) {
        Scope factory = (Scope) obj;
        ParametersHolder it = (ParametersHolder) obj2;
        Intrinsics.f(factory, "$this$factory");
        // Lookup parameters are not read.
        Intrinsics.f(it, "it");
        ReflectionFactory reflectionFactory = Reflection.a;
        // The build-config provider is fetched first and held in a local; the other two are then
        // resolved inline. Any missing definition makes Koin throw, in that order, before the
        // constructor runs.
        BuildConfigProvider buildConfigProvider = (BuildConfigProvider) factory.get(reflectionFactory.b(BuildConfigProvider.class), null, null);
        SystemClock localDate = SystemClock.INSTANCE;
        return new VelviVoDetailsProviderHolder(buildConfigProvider, (ServiceLocator) factory.get(reflectionFactory.b(ServiceLocator.class), null, null), (StateSource) factory.get(reflectionFactory.b(StateSource.class), null, null));
    }
}
