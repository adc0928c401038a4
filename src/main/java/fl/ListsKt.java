/*
 * Gives Java callers short names for Kotlin list helpers, each forwarding to CollectionsKt.
 */
package fl;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import kotlin.collections.CollectionsKt;

// Alias of kotlin.collections.CollectionsKt.
public final class ListsKt {
    /**
     * Returns a new list with element appended and leaves items unchanged.
     */
    public static <T> ArrayList<T> plus(Collection<? extends T> items, T element) { return (ArrayList<T>) CollectionsKt.plus(items, element); }
    public static <T> List<T> toList(Iterable<? extends T> items) { return CollectionsKt.toList(items); }
    public static <T> List<T> toMutableList(Iterable<? extends T> items) { return CollectionsKt.toMutableList(items); }
    /**
     * last throws NoSuchElementException on an empty list, while firstOrNull below returns null.
     */
    public static <T> T last(List<? extends T> items) { return CollectionsKt.last(items); }
    /**
     * Drops one element from the end, and an empty list gives back an empty list.
     */
    public static <T> List<T> dropLast(List<? extends T> items) { return CollectionsKt.dropLast(items, 1); }
    public static <T> T firstOrNull(List<? extends T> items) { return CollectionsKt.firstOrNull(items); }
}
