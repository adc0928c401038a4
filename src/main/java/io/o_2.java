/*
 * Forwards Kotlin's contains and split; ignoreCase and limit pass through, and a split limit of
 * zero means no limit.
 */
package io;

import java.util.List;
import kotlin.text.StringsKt;

// R8-merged alias of kotlin.text.StringsKt.
public final class o_2 {
    public static boolean V0(CharSequence text, CharSequence other, boolean ignoreCase) { return StringsKt.contains(text, other, ignoreCase); }
    public static List<String> l1(CharSequence text, String[] delimiters, boolean ignoreCase, int limit) { return StringsKt.split(text, delimiters, ignoreCase, limit); }
}
