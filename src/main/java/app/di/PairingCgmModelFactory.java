package app.di;

import cgm.CgmRepository;
import jq.Scope;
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
        gq.a_2 definitionParams = (gq.a_2) parameters;
        Intrinsics.checkNotNullParameter(scope, "$this$factory");
        Intrinsics.checkNotNullParameter(definitionParams, "it");
        return new SimulatorUseCaseHolder((CgmRepository) scope.a(null, Reflection.factory.getOrCreateKotlinClass(CgmRepository.class), null), (ItemHolder) scope.a(null, Reflection.factory.getOrCreateKotlinClass(ItemHolder.class), null), (ProfileHolder) scope.a(null, Reflection.factory.getOrCreateKotlinClass(ProfileHolder.class), null), (PatternsLogHolder) scope.a(null, Reflection.factory.getOrCreateKotlinClass(PatternsLogHolder.class), null), (ApiServiceHolder) scope.a(null, Reflection.factory.getOrCreateKotlinClass(ApiServiceHolder.class), null));
    }
}
