/*
 * Supplies NotificationPermissionChecker instances for the factory definition ModuleConfigurator
 * registers, taking only an Android Context from the Koin scope; the parameter holder is
 * null-checked and not read.
 */
package app.di7;

import android.content.Context;

import app.functions.BinaryFunction;
import app.notifications3.NotificationPermissionChecker;

import org.koin.core.parameter.ParametersHolder;

import org.koin.core.scope.Scope;

import runtime.Intrinsics;
import runtime.Lambda;
import runtime.Reflection;

public final class ContextServiceFactory extends Lambda implements BinaryFunction {
    public static final ContextServiceFactory instance = new ContextServiceFactory(2);

    public ContextServiceFactory(int i) {
        super(i);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Scope $this$factory = (Scope) obj;
        ParametersHolder it = (ParametersHolder) obj2;
        Intrinsics.checkNotNullParameter($this$factory, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");
        // Context is not defined in ModuleConfigurator, so the scope must resolve it from another
        // definition.
        return new NotificationPermissionChecker((Context) $this$factory.get(Reflection.factory.getOrCreateKotlinClass(Context.class), null, null));
    }
}
