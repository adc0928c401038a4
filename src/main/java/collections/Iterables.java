package collections;

// Alias of kotlin.collections.CollectionsKt (collections.CollectionUtils extends it).
public class Iterables {
    /**
     * Gives the size when items is a Collection, otherwise fallback.
     */
    public static int collectionSizeOrDefault(Iterable<?> items, int fallback) { return kotlin.collections.CollectionsKt.collectionSizeOrDefault(items, fallback); }
}
