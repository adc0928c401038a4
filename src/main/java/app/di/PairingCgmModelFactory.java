/*
 * Builds a SimulatorUseCaseHolder from a CgmRepository and four holders resolved by class from the
 * Koin scope. The CgmRepository comes from ConnectionFactory in the same module, and the holder
 * built here is what CgmSimulatorViewModelFactory hands to SimulatorUrlUseCase.
 */
package app.di;

import cgm.CgmRepository;
import org.koin.core.scope.Scope;
import app.patterns.request.ApiServiceHolder;
import app.patterns.request.PatternsLogHolder;
import app.presentation2.ItemHolder;
import app.presentation2.ProfileHolder;
import app.functions.Function2;
import rl.Intrinsics;
import rl.Lambda;
import rl.Reflection;
import app.devices.simulator.SimulatorUseCaseHolder;

public final class PairingCgmModelFactory extends Lambda implements Function2 {
    public static final PairingCgmModelFactory INSTANCE = new PairingCgmModelFactory(2);

    public PairingCgmModelFactory(int i) {
        super(i);
    }

    @Override // app.functions.Function2
    public final Object invoke(Object receiver, Object parameters) {
        Scope scope = (Scope) receiver;
        org.koin.core.parameter.ParametersHolder definitionParams = (org.koin.core.parameter.ParametersHolder) parameters;
        Intrinsics.checkNotNullParameter(scope, "$this$factory");
        Intrinsics.checkNotNullParameter(definitionParams, "it");
        // Because CgmRepository is a Factory definition, each call here gets a fresh repository.
        // ItemHolder, ProfileHolder, PatternsLogHolder and ApiServiceHolder need unqualified
        // definitions in a module the scope can reach.
        return new SimulatorUseCaseHolder((CgmRepository) scope.get(Reflection.factory.getOrCreateKotlinClass(CgmRepository.class), null, null), (ItemHolder) scope.get(Reflection.factory.getOrCreateKotlinClass(ItemHolder.class), null, null), (ProfileHolder) scope.get(Reflection.factory.getOrCreateKotlinClass(ProfileHolder.class), null, null), (PatternsLogHolder) scope.get(Reflection.factory.getOrCreateKotlinClass(PatternsLogHolder.class), null, null), (ApiServiceHolder) scope.get(Reflection.factory.getOrCreateKotlinClass(ApiServiceHolder.class), null, null));
    }
}
