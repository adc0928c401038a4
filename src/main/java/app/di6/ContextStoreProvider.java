/*
 * Wraps the Android Context held in the Koin scope in a new ResourceStrings object; it needs no
 * other dependency.
 */
package app.di6;

import android.content.Context;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.resources.ResourceStrings;

public final class ContextStoreProvider extends Lambda implements Function2 {

    /**
     * Holds no state, so one shared instance serves every resolution.
     */
    public static final ContextStoreProvider INSTANCE = new ContextStoreProvider(2);

    public ContextStoreProvider(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke(Object scopeArg, Object paramsArg) {
        org.koin.core.scope.Scope single = (org.koin.core.scope.Scope) scopeArg;
        org.koin.core.parameter.ParametersHolder it = (org.koin.core.parameter.ParametersHolder) paramsArg;
        Intrinsics.checkNotNullParameter(single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        // A Context must be registered in the scope; without one, Koin's get throws before
        // ResourceStrings is created.
        return new ResourceStrings((Context) single.get(rl.a0_2.a.b(Context.class), null, null));
    }
}
