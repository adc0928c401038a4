/*
 * Builds a CgmRepository around a ProfileApi taken from the Koin scope. DevicesModuleDefinition
 * registers it for CgmRepository, and PairingCgmModelFactory requests that repository when it
 * builds SimulatorUseCaseHolder.
 */
package app.di;

import app.network.api.ProfileApi;
import cgm.CgmRepository;
import org.koin.core.scope.Scope;
import app.functions.Function2;
import rl.Intrinsics;
import rl.Lambda;
import rl.Reflection;

public final class ConnectionFactory extends Lambda implements Function2 {
    public static final ConnectionFactory INSTANCE = new ConnectionFactory(2);

    public ConnectionFactory(int i) {
        super(i);
    }

    @Override // app.functions.Function2
    public final Object invoke(Object receiver, Object parameters) {
        Scope scope = (Scope) receiver;
        org.koin.core.parameter.ParametersHolder definitionParams = (org.koin.core.parameter.ParametersHolder) parameters;
        Intrinsics.checkNotNullParameter(scope, "$this$factory");
        Intrinsics.checkNotNullParameter(definitionParams, "it");
        // ProfileApi is not defined in this module, so this lookup relies on an unqualified
        // ProfileApi definition reachable from the scope.
        return new CgmRepository((ProfileApi) scope.get(Reflection.factory.getOrCreateKotlinClass(ProfileApi.class), null, null));
    }
}
