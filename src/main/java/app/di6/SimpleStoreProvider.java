/*
 * Returns a new RealmConverter on every call, using nothing from the Koin scope.
 */
package app.di6;

import app.converter.RealmConverter;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SimpleStoreProvider extends Lambda implements Function2 {

    public static final SimpleStoreProvider INSTANCE = new SimpleStoreProvider(2);

    public SimpleStoreProvider(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke(Object scopeArg, Object paramsArg) {
        org.koin.core.scope.Scope factory = (org.koin.core.scope.Scope) scopeArg;
        org.koin.core.parameter.ParametersHolder it = (org.koin.core.parameter.ParametersHolder) paramsArg;
        // The null checks are the only use of the arguments; they throw if either argument is
        // null, before the converter is created.
        Intrinsics.checkNotNullParameter(factory, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");
        return new RealmConverter();
    }
}
