package androidx.activity;

// R8 toString outline renamed (no library class): appendAndBuild(sb, x, s) = sb.append(x).append(s).toString().
public final class StringHelpers {
    /**
     * Appends to the caller's builder, which stays changed after the call.
     */
    public static String appendAndBuild(StringBuilder builder, Object value, String suffix) { return builder.append(value).append(suffix).toString(); }
}
