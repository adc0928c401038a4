package androidx.fragment.app;

import java.util.Objects;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

// R8 outlines renamed (no library class): addHash(x, h, m) = (h + hashCode(x)) * m; dispatcherContext = Dispatchers.getIO().
public final class SharedHelpers {
    public static int addHash(Object value, int hash, int multiplier) { return (hash + Objects.hashCode(value)) * multiplier; }
    /**
     * Returns the shared IO dispatcher for blocking disk or network work, not a new thread pool.
     */
    public static CoroutineDispatcher dispatcherContext() { return Dispatchers.getIO(); }
}
