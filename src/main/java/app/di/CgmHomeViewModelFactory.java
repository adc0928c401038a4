package app.di;

import disconnect.InfoViewModel;
import jq.Scope;
import app.functions.Function2;
import rl.Intrinsics;
import rl.Lambda;

public final class CgmHomeViewModelFactory extends Lambda implements Function2 {
    public static final CgmHomeViewModelFactory INSTANCE = new CgmHomeViewModelFactory(2);

    public CgmHomeViewModelFactory(int i) {
        super(i);
    }

    @Override // app.functions.Function2
    public final Object invoke(Object receiver, Object parameters) {
        Scope scope = (Scope) receiver;
        gq.a_2 definitionParams = (gq.a_2) parameters;
        Intrinsics.checkNotNullParameter(scope, "$this$viewModel");
        Intrinsics.checkNotNullParameter(definitionParams, "it");
        return new InfoViewModel();
    }
}
