/*
 * Koin factory registered for VelviVoSetupProviderHolder. On each request it resolves a
 * ServiceLocator, a BuildConfigProvider and ResourceStrings from the calling scope and passes them
 * to a new holder.
 */
package app.di2;

import config.BuildConfigProvider;

import app.time.SystemClock;

import app.functions.BinaryFunction;

import app.resources.ResourceStrings;

import app.services.ServiceLocator;

import app.velvivo.setup.VelviVoSetupProviderHolder;

import org.koin.core.parameter.ParametersHolder;

import runtime.Intrinsics;
import runtime.Lambda;
import runtime.Reflection;
import runtime.ReflectionFactory;

import org.koin.core.scope.Scope;

public final class CalculationFactoryDefinition extends Lambda implements BinaryFunction {
    /**
     * Stateless and shared through the module registration. The 2 matches invoke's two arguments,
     * the scope and the parameters.
     */
    public static final CalculationFactoryDefinition instance = new CalculationFactoryDefinition(2);

    public CalculationFactoryDefinition(int i) {
        super(i);
    }

    @Override // app.functions.BinaryFunction
    public final Object invoke(Object obj, Object obj2) {
        Scope factory = (Scope) obj;
        ParametersHolder it = (ParametersHolder) obj2;
        Intrinsics.f(factory, "$this$factory");
        // The passed parameters are never read, so any values given at lookup are ignored.
        Intrinsics.f(it, "it");
        SystemClock localDate = SystemClock.INSTANCE;
        ReflectionFactory reflectionFactory = Reflection.a;
        // Dependencies are resolved by class, with no qualifier or parameters, in argument order.
        // If any has no definition in the scope, Koin throws during this lookup and no holder is
        // created.
        return new VelviVoSetupProviderHolder((ServiceLocator) factory.get(reflectionFactory.b(ServiceLocator.class), null, null), (BuildConfigProvider) factory.get(reflectionFactory.b(BuildConfigProvider.class), null, null), (ResourceStrings) factory.get(reflectionFactory.b(ResourceStrings.class), null, null));
    }
}
