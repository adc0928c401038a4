/*
 * Builds a SimulatorUrlUseCase from a SimulatorUseCaseHolder and a BuildConfigProvider, both
 * resolved from the Koin scope. The holder comes from PairingCgmModelFactory, which itself needs a
 * CgmRepository from ConnectionFactory, so each call here walks that chain down to the ProfileApi
 * lookup.
 */
package app.di;

import config.BuildConfigProvider;
import com.lanvotor.glucolytics.feature.devices.presentation.branevia.cgm.simulator.SimulatorUrlUseCase;
import org.koin.core.scope.Scope;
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
        org.koin.core.parameter.ParametersHolder definitionParams = (org.koin.core.parameter.ParametersHolder) parameters;
        Intrinsics.checkNotNullParameter(scope, "$this$viewModel");
        Intrinsics.checkNotNullParameter(definitionParams, "it");
        // Both lookups pass a null qualifier and null parameters, so the call-site parameters
        // holder never reaches the dependencies.
        return new SimulatorUrlUseCase((SimulatorUseCaseHolder) scope.get(Reflection.factory.getOrCreateKotlinClass(SimulatorUseCaseHolder.class), null, null), (BuildConfigProvider) scope.get(Reflection.factory.getOrCreateKotlinClass(BuildConfigProvider.class), null, null));
    }
}
