/*
 * Builds a DisconnectViewModel from a DisconnectUseCaseHolder, a BuildConfigProvider and a
 * CgmViewModel, each taken from the Koin scope by class. The use case holder is itself built by
 * CgmSensorFactory, so one request here also runs that factory and, through its EntityWrapper
 * lookup, SensorAlgorithmFactory.
 */
package app.di;

import config.BuildConfigProvider;
import disconnect.DisconnectUseCaseHolder;
import disconnect.DisconnectViewModel;
import app.graph3.CgmViewModel;
import org.koin.core.scope.Scope;
import app.functions.Function2;
import rl.Intrinsics;
import rl.Lambda;
import rl.Reflection;

public final class CgmSessionViewModelFactory extends Lambda implements Function2 {
    public static final CgmSessionViewModelFactory INSTANCE = new CgmSessionViewModelFactory(2);

    public CgmSessionViewModelFactory(int i) {
        super(i);
    }

    @Override // app.functions.Function2
    public final Object invoke(Object receiver, Object parameters) {
        Scope scope = (Scope) receiver;
        org.koin.core.parameter.ParametersHolder definitionParams = (org.koin.core.parameter.ParametersHolder) parameters;
        Intrinsics.checkNotNullParameter(scope, "$this$viewModel");
        Intrinsics.checkNotNullParameter(definitionParams, "it");
        // CgmViewModel is fetched as a plain dependency, not created here, and with null
        // qualifiers every lookup matches by class only.
        return new DisconnectViewModel((DisconnectUseCaseHolder) scope.get(Reflection.factory.getOrCreateKotlinClass(DisconnectUseCaseHolder.class), null, null), (BuildConfigProvider) scope.get(Reflection.factory.getOrCreateKotlinClass(BuildConfigProvider.class), null, null), (CgmViewModel) scope.get(Reflection.factory.getOrCreateKotlinClass(CgmViewModel.class), null, null));
    }
}
