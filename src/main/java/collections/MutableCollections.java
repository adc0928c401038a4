/*
 * Adds every element of source to destination through Kotlin's addAll and returns whether
 * destination changed.
 */
package collections;

import java.util.Collection;

// Alias of kotlin.collections.CollectionsKt: addAllTo(source, destination) = destination.addAll(source).
public final class MutableCollections {
    public static <T> boolean addAllTo(Iterable<? extends T> source, Collection<? super T> destination) { return kotlin.collections.CollectionsKt.addAll(destination, source); }
}
