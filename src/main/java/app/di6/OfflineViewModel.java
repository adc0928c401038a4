/*
 * View-model definition that builds an OfflineStatusViewModel around the StateSource looked up in
 * the scope.
 */
package app.di6;

import app.flow.StateSource;
import com.lanvotor.glucolytics.core.shared.presentation.offline.OfflineStatusViewModel;

public final class OfflineViewModel extends rl.n_2 implements ql.p_2 {
    public static final OfflineViewModel INSTANCE = new OfflineViewModel(2);

    public OfflineViewModel(int arity) {
        super(arity);
    }

    @Override
    public final Object h(Object receiver, Object parameters) {
        org.koin.core.scope.Scope scope = (org.koin.core.scope.Scope) receiver;
        org.koin.core.parameter.ParametersHolder definitionParams = (org.koin.core.parameter.ParametersHolder) parameters;
        rl.l_2.f(scope, "$this$viewModel");
        rl.l_2.f(definitionParams, "it");
        // Each call creates a new view model. Whether one instance is shared depends on how the
        // caller keeps it, not on this code.
        return new OfflineStatusViewModel((StateSource) scope.get(rl.a0_2.a.b(StateSource.class), null, null));
    }
}
