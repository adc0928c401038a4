/*
 * Koin factory that returns a new RemainingMinutesHolder, with no dependencies, on each request.
 * AppModuleKt binds it to that class, and the details view model receives it.
 */
package app.di2;

import app.functions.BinaryFunction;

import app.velvivo.details.RemainingMinutesHolder;

import org.koin.core.parameter.ParametersHolder;

import runtime.Intrinsics;
import runtime.Lambda;

import org.koin.core.scope.Scope;

public final class StoreDefinition extends Lambda implements BinaryFunction {
    public static final StoreDefinition instance = new StoreDefinition(2);

    public StoreDefinition(int i) {
        super(i);
    }

    @Override // app.functions.BinaryFunction
    public final Object invoke(Object obj, Object obj2) {
        Scope factory = (Scope) obj;
        ParametersHolder it = (ParametersHolder) obj2;
        Intrinsics.f(factory, "$this$factory");
        Intrinsics.f(it, "it");
        // Nothing is shared between requests, so every consumer gets a separate holder.
        return new RemainingMinutesHolder();
    }
}
