package app.di;

import app.network.api.ProfileApi;
import jq.Scope;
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
        gq.a_2 definitionParams = (gq.a_2) parameters;
        Intrinsics.checkNotNullParameter(scope, "$this$factory");
        Intrinsics.checkNotNullParameter(definitionParams, "it");
        return new EntityWrapper((ProfileApi) scope.a(null, Reflection.factory.getOrCreateKotlinClass(ProfileApi.class), null));
    }
}
