/*
 * Forwards isBlank: true for empty text or text of only whitespace.
 */
package io;

// Alias of kotlin.text.StringsKt.
public final class Strings {
    public static boolean isBlank(CharSequence text) { return kotlin.text.StringsKt.isBlank(text); }
}
