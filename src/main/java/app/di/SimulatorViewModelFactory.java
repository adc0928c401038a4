/*
 * Builds a SimulatorConnectViewModel from a BuildConfigProvider, an ItemHolder and a
 * ProfileHolder, each resolved by class from the Koin scope. DevicesModuleDefinition registers
 * INSTANCE for SimulatorConnectViewModel with the Factory kind, so each request gets a new view
 * model.
 */
package app.di;

import config.BuildConfigProvider;
import com.lanvotor.glucolytics.feature.devices.presentation.branevia.cgm.simulator.SimulatorConnectViewModel;
import org.koin.core.scope.Scope;
import app.presentation2.ItemHolder;
import app.presentation2.ProfileHolder;
import app.functions.Function2;
import rl.Intrinsics;
import rl.Lambda;
import rl.Reflection;

public final class SimulatorViewModelFactory extends Lambda implements Function2 {
    public static final SimulatorViewModelFactory INSTANCE = new SimulatorViewModelFactory(2);

    public SimulatorViewModelFactory(int i) {
        super(i);
    }

    @Override // app.functions.Function2
    public final Object invoke(Object receiver, Object parameters) {
        Scope scope = (Scope) receiver;
        org.koin.core.parameter.ParametersHolder definitionParams = (org.koin.core.parameter.ParametersHolder) parameters;
        Intrinsics.checkNotNullParameter(scope, "$this$viewModel");
        Intrinsics.checkNotNullParameter(definitionParams, "it");
        // None of the three dependencies is defined in this module, and the null qualifiers mean
        // the lookups succeed only if an unqualified definition for each class is reachable.
        return new SimulatorConnectViewModel((BuildConfigProvider) scope.get(Reflection.factory.getOrCreateKotlinClass(BuildConfigProvider.class), null, null), (ItemHolder) scope.get(Reflection.factory.getOrCreateKotlinClass(ItemHolder.class), null, null), (ProfileHolder) scope.get(Reflection.factory.getOrCreateKotlinClass(ProfileHolder.class), null, null));
    }
}
