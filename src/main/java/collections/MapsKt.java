package collections;

import java.util.Map;
import kotlin.Pair;

// Alias of kotlin.collections.MapsKt (app.collections.MapsKt extends it).
public class MapsKt {
    /**
     * On a duplicate key the later pair wins; iteration keeps the order of the pairs.
     */
    @SafeVarargs
    public static <K, V> Map<K, V> mapOf(Pair<? extends K, ? extends V>... pairs) { return kotlin.collections.MapsKt.mapOf(pairs); }
}
