package app.collections;

import java.util.List;
import kotlin.collections.CollectionsKt;

// Alias of kotlin.collections.CollectionsKt: listOf (vararg) and listOfOne = listOf(element).
public final class ListFactory {
    @SafeVarargs
    public static <T> List<T> listOf(T... elements) { return CollectionsKt.listOf(elements); }
    /**
     * A list of exactly one element, also when it is null; it cannot be changed.
     */
    public static <T> List<T> listOfOne(T element) { return CollectionsKt.listOf(element); }
}
