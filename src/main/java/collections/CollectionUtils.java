package collections;

// Alias of kotlin.collections.CollectionsKt: collectionSizeOrDefault inherited from collections.Iterables.
public final class CollectionUtils extends Iterables {
}
