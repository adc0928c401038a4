/*
 * Hands out coroutine dispatchers under the several names callers use. secondaryService lazily
 * resolves to Dispatchers.Main and primaryService to Dispatchers.IO, each fixed on its first read
 * and reused after that. main and getMain return the Main one, while io, getIo, getIoService,
 * dispatcher, getDispatcher and getIoDispatcher return the IO one. background goes straight to
 * Dispatchers.Default without a lazy delegate.
 */
package app.services;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.coroutines.CoroutineContext;

public final class ServiceLocator {

    /**
     * Holds the Main dispatcher, from ThirdLazyProvider; primaryService below holds the IO one.
     */
    public final Lazy secondaryService$delegate;
    public final Lazy primaryService$delegate;

    public ServiceLocator() {
        this.secondaryService$delegate = LazyKt.lazy(ThirdLazyProvider.INSTANCE);
        this.primaryService$delegate = LazyKt.lazy(SecondLazyProvider.INSTANCE);
        // created but never kept
        LazyKt.lazy(FirstLazyProvider.INSTANCE);
    }

    public final CoroutineContext getPrimaryService() {
        return (CoroutineContext) primaryService$delegate.getValue();
    }

    public final CoroutineContext getSecondaryService() {
        return (CoroutineContext) secondaryService$delegate.getValue();
    }

    // the names the callers use: main is the UI dispatcher, io (also "dispatcher") the I/O one
    public final CoroutineContext main() {
        return getSecondaryService();
    }

    public final CoroutineContext getMain() {
        return getSecondaryService();
    }

    public final CoroutineContext io() {
        return getPrimaryService();
    }

    public final CoroutineContext getIo() {
        return getPrimaryService();
    }

    public final CoroutineContext getIoService() {
        return getPrimaryService();
    }

    public final CoroutineContext dispatcher() {
        return getPrimaryService();
    }

    public final CoroutineContext getDispatcher() {
        return getPrimaryService();
    }

    public final CoroutineContext background() {
        return kotlinx.coroutines.Dispatchers.getDefault();
    }

    /** The I/O dispatcher, as the pattern details' error handlers launch on it. */
    public final kotlinx.coroutines.CoroutineDispatcher getIoDispatcher() {
        // The cast holds because the IO dispatcher is a CoroutineDispatcher.
        return (kotlinx.coroutines.CoroutineDispatcher) getPrimaryService();
    }
}
