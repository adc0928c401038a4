/*
 * Creates a scheduled thread pool whose core size equals the JVM's available processor count, for
 * example 8 threads on an 8-processor device.
 */
package app.di6;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ScheduledExecutorProvider extends Lambda implements Function2 {

    public static final ScheduledExecutorProvider INSTANCE = new ScheduledExecutorProvider(2);

    public ScheduledExecutorProvider(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke(Object scopeArg, Object paramsArg) {
        org.koin.core.scope.Scope single = (org.koin.core.scope.Scope) scopeArg;
        org.koin.core.parameter.ParametersHolder it = (org.koin.core.parameter.ParametersHolder) paramsArg;
        Intrinsics.checkNotNullParameter(single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        // availableProcessors never returns less than one, so the pool size is always a valid
        // positive count; each call builds a new pool.
        ScheduledExecutorService newScheduledThreadPool = Executors.newScheduledThreadPool(
                Runtime.getRuntime().availableProcessors());
        // This is Kotlin's check on a value returned from Java, and it throws if the factory
        // method ever returns null.
        Intrinsics.checkNotNullExpressionValue(newScheduledThreadPool, "newScheduledThreadPool(...)");
        return newScheduledThreadPool;
    }
}
