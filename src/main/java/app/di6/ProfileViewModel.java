/*
 * Koin view-model definition that creates a SyncViewModel from the DeviceRegistrar looked up in
 * the scope.
 */
package app.di6;

import app.notifications3.DeviceRegistrar;
import app.sync3.SyncViewModel;

public final class ProfileViewModel extends rl.n_2 implements ql.p_2 {
    public static final ProfileViewModel INSTANCE = new ProfileViewModel(2);

    public ProfileViewModel(int arity) {
        super(arity);
    }

    @Override
    public final Object h(Object receiver, Object parameters) {
        org.koin.core.scope.Scope scope = (org.koin.core.scope.Scope) receiver;
        org.koin.core.parameter.ParametersHolder definitionParams = (org.koin.core.parameter.ParametersHolder) parameters;
        rl.l_2.f(scope, "$this$viewModel");
        rl.l_2.f(definitionParams, "it");
        // A new SyncViewModel is returned on every call. The registrar it receives is whatever
        // instance the scope's DeviceRegistrar binding supplies.
        return new SyncViewModel((DeviceRegistrar) scope.get(rl.a0_2.a.b(DeviceRegistrar.class), null, null));
    }
}
