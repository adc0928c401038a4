package d2;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;

// Alias of kotlin.LazyKt (delegates.LazyKt extends it).
public class LazyKt {
    /**
     * Uses the default synchronized mode, so the initializer runs at most once.
     */
    public static <T> Lazy<T> lazy(Function0<? extends T> initializer) { return kotlin.LazyKt.lazy(initializer); }
}
