/*
 * Shared zero-argument function returning the Main coroutine dispatcher; ServiceLocator resolves
 * it lazily, on the first main or getMain call.
 */
package app.services;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import kotlinx.coroutines.Dispatchers;

public final class ThirdLazyProvider extends Lambda implements Function0 {
    public static final ThirdLazyProvider INSTANCE = new ThirdLazyProvider(0);

    public ThirdLazyProvider(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke() {
        return Dispatchers.getMain();
    }

}
