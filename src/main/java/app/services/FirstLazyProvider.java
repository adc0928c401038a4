/*
 * Shared zero-argument function whose every invoke returns the Default coroutine dispatcher;
 * ServiceLocator hands it to a Kotlin lazy initializer.
 */
package app.services;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import kotlinx.coroutines.Dispatchers;

public final class FirstLazyProvider extends Lambda implements Function0 {
    public static final FirstLazyProvider INSTANCE = new FirstLazyProvider(0);

    public FirstLazyProvider(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke() {
        Object dispatcher = Dispatchers.getDefault();
        return  dispatcher;
    }
}
