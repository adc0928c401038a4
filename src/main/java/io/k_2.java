package io;

// R8-merged alias of kotlin.text.StringsKt (StringsJVM part).
public final class k_2 {
    /**
     * An empty prefix always matches; ignoreCase compares letters regardless of case.
     */
    public static boolean U0(String text, String prefix, boolean ignoreCase) { return kotlin.text.StringsKt.startsWith(text, prefix, ignoreCase); }
}
