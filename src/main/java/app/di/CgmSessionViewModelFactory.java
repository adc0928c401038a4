package app.di;

import buildconfig.BuildConfigProvider;
import disconnect.DisconnectUseCaseHolder;
import disconnect.DisconnectViewModel;
import app.graph3.CgmViewModel;
import jq.Scope;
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
        gq.a_2 definitionParams = (gq.a_2) parameters;
        Intrinsics.checkNotNullParameter(scope, "$this$viewModel");
        Intrinsics.checkNotNullParameter(definitionParams, "it");
        return new DisconnectViewModel((DisconnectUseCaseHolder) scope.a(null, Reflection.factory.getOrCreateKotlinClass(DisconnectUseCaseHolder.class), null), (BuildConfigProvider) scope.a(null, Reflection.factory.getOrCreateKotlinClass(BuildConfigProvider.class), null), (CgmViewModel) scope.a(null, Reflection.factory.getOrCreateKotlinClass(CgmViewModel.class), null));
    }
}
