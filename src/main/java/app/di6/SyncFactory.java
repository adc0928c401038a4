package app.di6;

import app.cleanup.CleanUpDataSourceHolderData;
import app.cleanup.CleanUpUseCase;
import app.functions.BinaryFunction;
import app.notifications3.DeviceRegistrar;
import app.sync2.SyncCoordinator;
import gq.DefinitionParams;
import jq.Scope;
import rl.Intrinsics;
import rl.Lambda;
import rl.Reflection;

public final class SyncFactory extends Lambda implements BinaryFunction {
    public static final SyncFactory INSTANCE = new SyncFactory(2);

    public SyncFactory(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke2(Object scopeArg, Object paramsArg) {
        Scope scope = (Scope) scopeArg;
        DefinitionParams definitionParams = (DefinitionParams) paramsArg;
        Intrinsics.f(scope, "$this$factory");
        Intrinsics.f(definitionParams, "it");
        return new CleanUpUseCase((DeviceRegistrar) scope.a(null, Reflection.factory.b(DeviceRegistrar.class), null), (CleanUpDataSourceHolderData) scope.a(null, Reflection.factory.b(CleanUpDataSourceHolderData.class), null), (SyncCoordinator) scope.a(null, Reflection.factory.b(SyncCoordinator.class), null));
    }
}
