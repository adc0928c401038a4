/*
 * Koin definition lambda for SourceHolder: each call resolves a UnitAction from the scope, which
 * AppModuleDefinitions wires to ComponentFactory, and wraps it in a new SourceHolder; the
 * parameters are ignored.
 */
package app.di8;

import app.action2.UnitAction;
import app.holder4.SourceHolder;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;
import app.functions.Function2;
import rl.Intrinsics;
import rl.Lambda;
import rl.Reflection;

/**
 * Factory definition that creates a SourceHolder from the scope's UnitAction.
 */
public final class ServiceFactory extends Lambda implements Function2 {
    public static final ServiceFactory INSTANCE = new ServiceFactory(2);

    @Override
    public final Object invoke(Object o, Object o1) {
        Scope scope = (Scope) o;
        ParametersHolder it = (ParametersHolder) o1;
        Intrinsics.checkNotNullParameter(scope, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");
        // The UnitAction obtained here is a ToggleAction, built afresh on each call because its
        // definition is a factory.
        return new SourceHolder((UnitAction) scope.get(Reflection.getOrCreateKotlinClass(UnitAction.class), null, null));
    }

    public ServiceFactory(int i) {
        super(i);
    }
}
