/*
 * Supplies a new InfoViewModel whenever Koin asks for that class, and DevicesModuleDefinition
 * registers INSTANCE as the definition for InfoViewModel.
 */
package app.di;

import disconnect.InfoViewModel;
import org.koin.core.scope.Scope;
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
        org.koin.core.parameter.ParametersHolder definitionParams = (org.koin.core.parameter.ParametersHolder) parameters;
        Intrinsics.checkNotNullParameter(scope, "$this$viewModel");
        Intrinsics.checkNotNullParameter(definitionParams, "it");
        // InfoViewModel takes no arguments, so nothing is read from the scope or from the
        // parameters beyond the two checks.
        return new InfoViewModel();
    }
}
