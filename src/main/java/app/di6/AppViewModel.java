package app.di6;

import android.app.Application;
import androidx.lifecycle.j0_2;
import app.viewmodel.SavedStateViewModel;

public final class AppViewModel extends rl.n_2 implements ql.p_2 {
    public static final AppViewModel INSTANCE = new AppViewModel(2);

    public AppViewModel(int arity) {
        super(arity);
    }

    @Override
    public final Object h(Object receiver, Object parameters) {
        jq.b_2 scope = (jq.b_2) receiver;
        gq.a_2 definitionParams = (gq.a_2) parameters;
        rl.l_2.f(scope, "$this$viewModel");
        rl.l_2.f(definitionParams, "it");
        rl.b0_2 reflection = rl.a0_2.a;
        return new SavedStateViewModel((Application) scope.a(null, reflection.b(Application.class), null), (j0_2) scope.a(null, reflection.b(j0_2.class), null));
    }
}
