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
        jq.b_2 scope = (jq.b_2) receiver;
        gq.a_2 definitionParams = (gq.a_2) parameters;
        rl.l_2.f(scope, "$this$viewModel");
        rl.l_2.f(definitionParams, "it");
        return new OfflineStatusViewModel((StateSource) scope.a(null, rl.a0_2.a.b(StateSource.class), null));
    }
}
