package androidx.activity;

// R8 string outlines (no library class): c and d = prefix + value; e(sb, x, s) = sb.append(x).append(s).toString().
public final class s_2 {
    /**
     * c and d give the same result; a null prefix or value becomes "null".
     */
    public static String c(String prefix, Object value) { return prefix + value; }
    public static String d(String prefix, Object value) { return prefix + value; }
    /**
     * Appends to the caller's builder and leaves it changed.
     */
    public static String e(StringBuilder builder, Object value, String suffix) { return builder.append(value).append(suffix).toString(); }
}
