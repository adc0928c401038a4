/*
 * Hands back the existing AppLifecycleObserver.INSTANCE instead of creating anything, so every
 * call returns that same object.
 */
package app.di6;

import com.lanvotor.glucolytics.core.shared.lifecycle.AppLifecycleObserver;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class LifecycleObserverProvider extends Lambda implements Function2 {

    public static final LifecycleObserverProvider INSTANCE = new LifecycleObserverProvider(2);

    public LifecycleObserverProvider(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke(Object scopeArg, Object paramsArg) {
        org.koin.core.scope.Scope single = (org.koin.core.scope.Scope) scopeArg;
        org.koin.core.parameter.ParametersHolder it = (org.koin.core.parameter.ParametersHolder) paramsArg;
        Intrinsics.checkNotNullParameter(single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        // Nothing is read from the scope; the two arguments only have to be non-null for the call
        // to reach this line.
        return AppLifecycleObserver.INSTANCE;
    }
}
