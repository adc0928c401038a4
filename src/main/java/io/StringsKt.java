package io;

// Alias of kotlin.text.StringsKt: O0 = isBlank.
public final class StringsKt {
    /**
     * The same check as io.Strings.isBlank, under the name its callers use.
     */
    public static boolean O0(CharSequence text) { return kotlin.text.StringsKt.isBlank(text); }
}
