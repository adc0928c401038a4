package io;

// Alias of kotlin.text.StringsKt: J0 = toDoubleOrNull.
public final class StringNumbers {
    /**
     * Gives null for text that isn't a number, rather than throwing.
     */
    public static Double J0(String text) { return kotlin.text.StringsKt.toDoubleOrNull(text); }
}
