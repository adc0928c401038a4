package app.di;

import app.network.api.ProfileApi;
import cgm.CgmRepository;
import jq.Scope;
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
        gq.a_2 definitionParams = (gq.a_2) parameters;
        Intrinsics.checkNotNullParameter(scope, "$this$factory");
        Intrinsics.checkNotNullParameter(definitionParams, "it");
        return new CgmRepository((ProfileApi) scope.a(null, Reflection.factory.getOrCreateKotlinClass(ProfileApi.class), null));
    }
}
