/*
 * Koin definition that builds a SavedStateViewModel from the Application and SavedStateHandle
 * found in the calling scope. It holds no state between calls, and h is its only entry point.
 */
package app.di6;

import android.app.Application;
import androidx.lifecycle.SavedStateHandle;
import app.viewmodel.SavedStateViewModel;

public final class AppViewModel extends rl.n_2 implements ql.p_2 {
    /**
     * A single shared instance with no state. The 2 given to the superclass matches the two
     * arguments h takes.
     */
    public static final AppViewModel INSTANCE = new AppViewModel(2);

    public AppViewModel(int arity) {
        super(arity);
    }

    @Override
    public final Object h(Object receiver, Object parameters) {
        org.koin.core.scope.Scope scope = (org.koin.core.scope.Scope) receiver;
        org.koin.core.parameter.ParametersHolder definitionParams = (org.koin.core.parameter.ParametersHolder) parameters;
        rl.l_2.f(scope, "$this$viewModel");
        rl.l_2.f(definitionParams, "it");
        rl.b0_2 reflection = rl.a0_2.a;
        return new SavedStateViewModel((Application) scope.get(reflection.b(Application.class), null, null), (SavedStateHandle) scope.get(reflection.b(SavedStateHandle.class), null, null));
    }
}
