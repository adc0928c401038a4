/*
 * Exposes Kotlin's compareValues under this class name.
 */
package ordering;

// Renamed facade of kotlin.comparisons.ComparisonsKt.
public final class CoroutineBuildersKt {
    /**
     * Null sorts before any non-null value.
     */
    public static <T extends Comparable<?>> int compareValues(T a, T b) { return kotlin.comparisons.ComparisonsKt.compareValues(a, b); }
}
