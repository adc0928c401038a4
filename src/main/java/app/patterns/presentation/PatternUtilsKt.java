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
        return String.valueOf(text).length() + value;
    }

    public static int calculateHashCode(List list, int previous, int multiplier) {
        return (list.hashCode() + previous) * multiplier;
    }

    public static int calculateHashCode(ItemHolder base, int previous, int multiplier) {
        return (base.hashCode() + previous) * multiplier;
    }

    public static String combineStrings(String prefix, int value, String suffix) {
        return prefix + value + suffix;
    }

    public static String formatString(Object[] args, int count, String format, String expression) {
        String formatted = String.format(format, Arrays.copyOf(args, count));
        Intrinsics.checkNotNullExpressionValue(formatted, expression);
        return formatted;
    }

    public static Map unmodifiableCopy(HashMap value) {
        return Collections.unmodifiableMap(new HashMap<>(value));
    }
}
