/*
 * Forwards map builders to Kotlin's MapsKt for Java callers under short names.
 */
package fl;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import kotlin.Pair;
import kotlin.collections.MapsKt;

// R8-merged alias of kotlin.collections.MapsKt (fl.MapsKt extends it).
public class e0_2 {
    @SafeVarargs
    public static <K, V> HashMap<K, V> e0(Pair<? extends K, ? extends V>... pairs) { return MapsKt.hashMapOf(pairs); }
    @SafeVarargs
    public static <K, V> Map<K, V> f0(Pair<? extends K, ? extends V>... pairs) { return MapsKt.mapOf(pairs); }
    /**
     * toMutableMap copies the map into a LinkedHashMap, so the cast holds and the copy keeps the
     * source's iteration order.
     */
    public static <K, V> LinkedHashMap<K, V> k0(Map<? extends K, ? extends V> map) { return (LinkedHashMap<K, V>) MapsKt.toMutableMap(map); }
}
