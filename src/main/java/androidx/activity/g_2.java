package androidx.activity;

// R8 toString outline (no library class): b(sb, x, s) = sb.append(x).append(s).toString().
public final class g_2 {
    /**
     * Changes the given builder; a null value or suffix appends "null".
     */
    public static String b(StringBuilder builder, Object value, String suffix) { return builder.append(value).append(suffix).toString(); }
}
