/*
 * Forwards two iterable helpers of Kotlin's CollectionsKt.
 */
package fl;

import java.util.ArrayList;
import kotlin.collections.CollectionsKt;

// R8-merged alias of kotlin.collections.CollectionsKt (IterablesKt part).
public final class n_2 {
    /**
     * Returns the collection's size, or fallback when items is not a Collection and so has no
     * known size.
     */
    public static int F0(Iterable<?> items, int fallback) { return CollectionsKt.collectionSizeOrDefault(items, fallback); }
    public static <T> ArrayList<T> G0(Iterable<? extends Iterable<? extends T>> items) { return (ArrayList<T>) CollectionsKt.flatten(items); }
}
