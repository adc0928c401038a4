/*
 * Small shared helpers: string concatenation, a String.format wrapper that checks its result, a
 * copy into an unmodifiable map, and hash steps of the form (hash + previous) * multiplier that
 * fold fields into a running hash code. Several methods only forward to another, so the same step
 * is reachable under different names.
 */
package app.patterns.presentation;

import app.presentation2.ItemHolder;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import runtime.Intrinsics;

public final class PatternUtilsKt {
    public static int addLength(String text, int value) {
        // String.valueOf turns a null text into "null", so a null adds 4.
        return String.valueOf(text).length() + value;
    }

    // the data classes' hashCode step for a list field
    public static int hashList(List list, int previous, int multiplier) {
        return calculateHashCode(list, previous, multiplier);
    }

    public static int calculateHashCode(List list, int previous, int multiplier) {
        // Example: list hash 5, previous 31, multiplier 31 gives (5 + 31) * 31 = 1116; int
        // overflow wraps silently.
        return (list.hashCode() + previous) * multiplier;
    }

    public static int calculateHashCode(ItemHolder base, int previous, int multiplier) {
        return (base.hashCode() + previous) * multiplier;
    }

    public static String combineStrings(String prefix, int value, String suffix) {
        return prefix + value + suffix;
    }

    public static String formatString(Object[] args, int count, String format, String expression) {
        // Arrays.copyOf keeps the first count arguments and pads with nulls if count exceeds
        // args.length. The default locale decides number formatting, and a template asking for
        // more than count arguments throws.
        String formatted = String.format(format, Arrays.copyOf(args, count));
        Intrinsics.checkNotNullExpressionValue(formatted, expression);
        return formatted;
    }

    public static Map unmodifiableCopy(HashMap value) {
        // Copies first, so later changes to the passed map do not show through the returned view.
        return Collections.unmodifiableMap(new HashMap<>(value));
    }

    // R8 outlines of a data class hashCode step, a string concatenation and a String.format call.
    public static int hashObject(Object value, int previous, int multiplier) {
        // Objects.hashCode gives 0 for null, so a null field contributes just previous *
        // multiplier.
        return (java.util.Objects.hashCode(value) + previous) * multiplier;
    }

    public static int accumulateHash(Object value, int previous, int multiplier) {
        return hashObject(value, previous, multiplier);
    }

    public static int combineHash(Object value, int previous, int multiplier) {
        return hashObject(value, previous, multiplier);
    }

    public static String concatenate(String prefix, Object value, String suffix) {
        return prefix + value + suffix;
    }

    public static String format(Object[] args, int count, String format, String expression) {
        return formatString(args, count, format, expression);
    }

    // the data classes' hashCode step for a list field (calendar.CalendarConfigurationData)
    public static int accumulateListHash(List list, int previous, int multiplier) {
        return calculateHashCode(list, previous, multiplier);
    }
}
