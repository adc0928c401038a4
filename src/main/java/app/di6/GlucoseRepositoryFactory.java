/*
 * Creates a SyncCallback around the unnamed SyncState held in the Koin scope. A new callback is
 * returned on each call, while the SyncState is whatever instance the scope supplies.
 */
package app.di6;

import app.functions.BinaryFunction;
import app.util.SyncCallback;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;
import nb.SyncState;
import rl.Intrinsics;
import rl.Lambda;
import rl.Reflection;

public final class GlucoseRepositoryFactory extends Lambda implements BinaryFunction {
    public static final GlucoseRepositoryFactory INSTANCE = new GlucoseRepositoryFactory(2);

    public GlucoseRepositoryFactory(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke(Object scopeArg, Object paramsArg) {
        Scope scope = (Scope) scopeArg;
        ParametersHolder definitionParams = (ParametersHolder) paramsArg;
        Intrinsics.f(scope, "$this$factory");
        Intrinsics.f(definitionParams, "it");
        // The SyncState is the callback's only input; the definition parameters are ignored.
        return new SyncCallback((SyncState) scope.get(Reflection.factory.b(SyncState.class), null, null));
    }
}
