/*
 * Returns a new EntityMapper built with the literal 1, taking nothing from the Koin scope.
 */
package app.di6;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.mapping.EntityMapper;

public final class DefaultCounterProvider extends Lambda implements Function2 {

    public static final DefaultCounterProvider INSTANCE = new DefaultCounterProvider(2);

    public DefaultCounterProvider(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke(Object scopeArg, Object paramsArg) {
        org.koin.core.scope.Scope factory = (org.koin.core.scope.Scope) scopeArg;
        org.koin.core.parameter.ParametersHolder it = (org.koin.core.parameter.ParametersHolder) paramsArg;
        Intrinsics.checkNotNullParameter(factory, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");
        // Only the null checks above use the arguments; every call constructs a new EntityMapper
        // with the same constructor argument.
        return new EntityMapper(1);
    }
}
