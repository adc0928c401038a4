/*
 * Creates a RequestHolder that wraps the SessionApi resolved from the Koin scope.
 */
package app.di6;

import app.network.api.SessionApi;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.holder.RequestHolder;

public final class LogMapperProvider extends Lambda implements Function2 {

    public static final LogMapperProvider INSTANCE = new LogMapperProvider(2);

    public LogMapperProvider(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke(Object scopeArg, Object paramsArg) {
        org.koin.core.scope.Scope factory = (org.koin.core.scope.Scope) scopeArg;
        org.koin.core.parameter.ParametersHolder it = (org.koin.core.parameter.ParametersHolder) paramsArg;
        // These Kotlin intrinsics throw, naming the given parameter, if Koin ever passes null, and
        // they run before the SessionApi lookup.
        Intrinsics.checkNotNullParameter(factory, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");
        // Resolution uses the default qualifier, and a missing SessionApi definition makes get
        // throw.
        return new RequestHolder((SessionApi) factory.get(rl.a0_2.a.b(SessionApi.class), null, null));
    }
}
