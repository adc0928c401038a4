/*
 * Returns a fresh GreetingMessages on each invoke, built with no arguments and no container
 * lookups. ChartDataFactory in this package asks the container for a GreetingMessages.
 */
package app.di4;

import app.time.SystemClock;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;
import app.functions.BinaryFunction;
import rl.Intrinsics;
import rl.Lambda;
import app.greeting.GreetingMessages;

public final class DefaultServiceFactory extends Lambda implements BinaryFunction {
    public static final DefaultServiceFactory INSTANCE = new DefaultServiceFactory(2);

    @Override
    public final Object invoke(Object p1, Object p2) {
        Scope $this$factory = (Scope) p1;
        ParametersHolder it = (ParametersHolder) p2;
        Intrinsics.checkNotNullParameter($this$factory, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");
        Object companion = GreetingMessages.Companion;
        SystemClock systemClock = SystemClock.INSTANCE;

        // Nothing from the Scope or the ParametersHolder reaches the new object, so every call
        // yields an independent, identically constructed instance.
        return new GreetingMessages();
    }

    public DefaultServiceFactory(int arity) {
        super(arity);
    }
}
