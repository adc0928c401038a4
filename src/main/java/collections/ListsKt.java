/*
 * Joins a collection and an iterable through Kotlin's plus, cast to ArrayList for Java callers.
 */
package collections;

import java.util.ArrayList;
import java.util.Collection;
import kotlin.collections.CollectionsKt;

// Alias of kotlin.collections.CollectionsKt.
public final class ListsKt {
    public static <T> ArrayList<T> plus(Collection<? extends T> items, Iterable<? extends T> elements) { return (ArrayList<T>) CollectionsKt.plus(items, elements); }
}
