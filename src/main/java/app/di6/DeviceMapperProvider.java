/*
 * Creates a PatternsSyncHolder that receives the LocalDataSource resolved from the Koin scope.
 */
package app.di6;

import app.network.api.LocalDataSource;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.patterns.request.PatternsSyncHolder;

/**
 * Extending Kotlin's Lambda with arity 2 lets this class be passed wherever a two-argument Kotlin
 * function is expected.
 */
public final class DeviceMapperProvider extends Lambda implements Function2 {

    public static final DeviceMapperProvider INSTANCE = new DeviceMapperProvider(2);

    public DeviceMapperProvider(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke(Object scopeArg, Object paramsArg) {
        org.koin.core.scope.Scope factory = (org.koin.core.scope.Scope) scopeArg;
        org.koin.core.parameter.ParametersHolder it = (org.koin.core.parameter.ParametersHolder) paramsArg;
        Intrinsics.checkNotNullParameter(factory, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");
        // get throws if no LocalDataSource is defined.
        return new PatternsSyncHolder((LocalDataSource) factory.get(rl.a0_2.a.b(LocalDataSource.class), null, null));
    }
}
