package io;

// Alias of kotlin.text.StringsKt: S0 = replace(old, new, ignoreCase = false).
public final class StringReplacements {
    /**
     * Replaces every occurrence, matching case exactly; text without oldValue comes back
     * unchanged.
     */
    public static String S0(String text, String oldValue, String newValue) { return kotlin.text.StringsKt.replace(text, oldValue, newValue, false); }
}
