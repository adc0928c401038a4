/*
 * Builds a CleanUpUseCase from a DeviceRegistrar, the CleanUpDataSourceHolderData that
 * PrefsAggregateFactory assembles, and a SyncCoordinator, all fetched unnamed from the scope.
 * AlarmViewModelFactory in turn fetches CleanUpUseCase, so this factory sits in the middle of that
 * chain.
 */
package app.di6;

import app.cleanup.CleanUpDataSourceHolderData;
import app.cleanup.CleanUpUseCase;
import app.functions.BinaryFunction;
import app.notifications3.DeviceRegistrar;
import app.sync2.SyncCoordinator;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;
import rl.Intrinsics;
import rl.Lambda;
import rl.Reflection;

public final class SyncFactory extends Lambda implements BinaryFunction {
    public static final SyncFactory INSTANCE = new SyncFactory(2);
    /** The name app.di6.AppModule uses. */
    public static final SyncFactory instance = INSTANCE;

    public SyncFactory(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke(Object scopeArg, Object paramsArg) {
        Scope scope = (Scope) scopeArg;
        ParametersHolder definitionParams = (ParametersHolder) paramsArg;
        Intrinsics.f(scope, "$this$factory");
        Intrinsics.f(definitionParams, "it");
        // Arguments follow the use case's constructor order: registrar, data-source holder,
        // coordinator.
        return new CleanUpUseCase((DeviceRegistrar) scope.get(Reflection.factory.b(DeviceRegistrar.class), null, null), (CleanUpDataSourceHolderData) scope.get(Reflection.factory.b(CleanUpDataSourceHolderData.class), null, null), (SyncCoordinator) scope.get(Reflection.factory.b(SyncCoordinator.class), null, null));
    }
}
