package collections;

import java.util.Set;

// Alias of kotlin.collections.EmptySet: INSTANCE = SetsKt.emptySet().
public final class EmptySets {
    /**
     * One shared, read-only empty set; it is raw so it fits a set of any element type.
     */
    @SuppressWarnings("rawtypes")
    public static final Set INSTANCE = kotlin.collections.SetsKt.emptySet();
}
