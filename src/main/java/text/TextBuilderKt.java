package text;

// R8 string outlines renamed (no library class): c = a + b; appendAndToString(sb, x, s) = sb.append(x).append(s).toString().
public final class TextBuilderKt {
    /**
     * A null value appears as "null" in the result, as in Java string concatenation.
     */
    public static String c(String prefix, Object value) { return prefix + value; }
    public static String appendAndToString(StringBuilder builder, Object value, Object suffix) { return builder.append(value).append(suffix).toString(); }
}
