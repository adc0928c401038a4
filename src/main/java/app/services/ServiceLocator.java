package app.services;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.coroutines.CoroutineContext;

public final class ServiceLocator {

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
}
