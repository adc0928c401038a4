/*
 * Turns any Iterable into a List using Kotlin's standard toList.
 */
package app.collections;

import java.util.List;

// Alias of kotlin.collections.CollectionsKt.
public final class ListsKt {
    public static <T> List<T> toList(Iterable<? extends T> items) { return kotlin.collections.CollectionsKt.toList(items); }
}
