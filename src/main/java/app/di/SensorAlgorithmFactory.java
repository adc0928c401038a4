/*
 * Builds an EntityWrapper around a ProfileApi from the Koin scope, and CgmSensorFactory requests
 * this wrapper when it builds DisconnectUseCaseHolder.
 */
package app.di;

import app.network.api.ProfileApi;
import org.koin.core.scope.Scope;
import app.functions.Function2;
import rl.Intrinsics;
import rl.Lambda;
import rl.Reflection;
import wrapper.EntityWrapper;

public final class SensorAlgorithmFactory extends Lambda implements Function2 {
    public static final SensorAlgorithmFactory INSTANCE = new SensorAlgorithmFactory(2);

    public SensorAlgorithmFactory(int i) {
        super(i);
    }

    @Override // app.functions.Function2
    public final Object invoke(Object receiver, Object parameters) {
        Scope scope = (Scope) receiver;
        org.koin.core.parameter.ParametersHolder definitionParams = (org.koin.core.parameter.ParametersHolder) parameters;
        Intrinsics.checkNotNullParameter(scope, "$this$factory");
        Intrinsics.checkNotNullParameter(definitionParams, "it");
        // This is the same ProfileApi lookup as in ConnectionFactory. With a null qualifier and
        // null parameters, both receive what the unqualified ProfileApi definition yields for the
        // scope.
        return new EntityWrapper((ProfileApi) scope.get(Reflection.factory.getOrCreateKotlinClass(ProfileApi.class), null, null));
    }
}
