/*
 * Supplies a new SimulatorWebViewModel each time Koin requests that class, under the Factory
 * definition that DevicesModuleDefinition registers for INSTANCE.
 */
package app.di;

import com.lanvotor.glucolytics.feature.devices.presentation.branevia.cgm.simulator.SimulatorWebViewModel;
import org.koin.core.scope.Scope;
import app.functions.Function2;
import rl.Intrinsics;
import rl.Lambda;

public final class SimulatorStateFactory extends Lambda implements Function2 {
    public static final SimulatorStateFactory INSTANCE = new SimulatorStateFactory(2);

    public SimulatorStateFactory(int i) {
        super(i);
    }

    @Override // app.functions.Function2
    public final Object invoke(Object receiver, Object parameters) {
        Scope scope = (Scope) receiver;
        org.koin.core.parameter.ParametersHolder definitionParams = (org.koin.core.parameter.ParametersHolder) parameters;
        Intrinsics.checkNotNullParameter(scope, "$this$viewModel");
        Intrinsics.checkNotNullParameter(definitionParams, "it");
        // The constructor takes no arguments, so neither the scope nor the parameters holder is
        // used beyond the two null checks.
        return new SimulatorWebViewModel();
    }
}
