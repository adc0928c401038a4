/*
 * Forwards Kotlin collection helpers under short names; the ones that return lists build new lists
 * rather than views of the input.
 */
package fl;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import kotlin.collections.CollectionsKt;

// R8-merged alias of kotlin.collections.CollectionsKt.
public final class t_2 {
    public static <T> List<T> p1(Iterable<? extends T> items) { return CollectionsKt.toList(items); }
    public static <T> ArrayList<T> q1(Iterable<? extends T> items) { return (ArrayList<T>) CollectionsKt.toMutableList(items); }
    public static <T> ArrayList<T> d1(Collection<? extends T> items, Iterable<? extends T> elements) { return (ArrayList<T>) CollectionsKt.plus(items, elements); }
    public static <T> ArrayList<T> e1(Collection<? extends T> items, T element) { return (ArrayList<T>) CollectionsKt.plus(items, element); }
    /**
     * Returns a reversed copy, and the input itself is not reordered.
     */
    public static <T> List<T> f1(Iterable<? extends T> items) { return CollectionsKt.reversed(items); }
    /**
     * Unboxes each Integer into the array, so a null element throws.
     */
    public static int[] o1(Collection<Integer> items) { return CollectionsKt.toIntArray(items); }
    /**
     * Returns null both for an empty list and for a list whose last element is null.
     */
    public static <T> T a1(List<? extends T> items) { return CollectionsKt.lastOrNull(items); }
    public static <T> boolean M0(Iterable<? extends T> items, T element) { return CollectionsKt.contains(items, element); }
}
