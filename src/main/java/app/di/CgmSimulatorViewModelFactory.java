package app.di;

import buildconfig.BuildConfigProvider;
import com.lanvotor.glucolytics.feature.devices.presentation.branevia.cgm.simulator.SimulatorUrlUseCase;
import jq.Scope;
import app.functions.Function2;
import rl.Intrinsics;
import rl.Lambda;
import rl.Reflection;
import app.devices.simulator.SimulatorUseCaseHolder;

public final class CgmSimulatorViewModelFactory extends Lambda implements Function2 {
    public static final CgmSimulatorViewModelFactory INSTANCE = new CgmSimulatorViewModelFactory(2);

    public CgmSimulatorViewModelFactory(int i) {
        super(i);
    }

    @Override // app.functions.Function2
    public final Object invoke(Object receiver, Object parameters) {
        Scope scope = (Scope) receiver;
        gq.a_2 definitionParams = (gq.a_2) parameters;
        Intrinsics.checkNotNullParameter(scope, "$this$viewModel");
        Intrinsics.checkNotNullParameter(definitionParams, "it");
        return new SimulatorUrlUseCase((SimulatorUseCaseHolder) scope.a(null, Reflection.factory.getOrCreateKotlinClass(SimulatorUseCaseHolder.class), null), (BuildConfigProvider) scope.a(null, Reflection.factory.getOrCreateKotlinClass(BuildConfigProvider.class), null));
    }
}
