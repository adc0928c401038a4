/*
 * Forwards two Kotlin collection helpers unchanged: one raises the index-overflow error, the other
 * finishes a list builder.
 */
package helpers;

import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.collections.builders.ListBuilder;

// Renamed facade of kotlin.collections.CollectionsKt.
public final class CoroutineBuildersKt {
    public static void throwIndexOverflow() { CollectionsKt.throwIndexOverflow(); }
    public static <E> ListBuilder<E> build(List<E> builder) { return (ListBuilder<E>) CollectionsKt.build(builder); }
}
