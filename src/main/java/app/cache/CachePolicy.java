package app.cache;

import entry.CacheEntry;

/**
 * Policy for cache entries and exceptions.
 */
public interface CachePolicy {

    boolean isUsable(CacheEntry entry);

    /**
     * Decides whether the operation that threw this exception may be tried again.
     */
    boolean isRetryable(Exception exception);
}
