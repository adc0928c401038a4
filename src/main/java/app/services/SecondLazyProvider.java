/*
 * Shared zero-argument function whose every invoke returns the IO coroutine dispatcher;
 * ServiceLocator's primaryService delegate takes its value from it lazily.
 */
package app.services;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import kotlinx.coroutines.Dispatchers;

public final class SecondLazyProvider extends Lambda implements Function0 {
    public static final SecondLazyProvider INSTANCE = new SecondLazyProvider(0);

    public SecondLazyProvider(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke() {
        Object dispatcher = Dispatchers.getIO();
        return  dispatcher;
    }
}
