package androidx.activity;

import java.util.Objects;

// R8 hashCode outline (no library class): a(x, h, m) = (h + hashCode(x)) * m; get(h, x, m) the same with h first.
public final class f_2 {
    /**
     * Returns the same as get, with the arguments in a different order. A null value adds 0.
     */
    public static int a(Object value, int hash, int multiplier) { return (hash + Objects.hashCode(value)) * multiplier; }
    public static int get(int hash, Object value, int multiplier) { return (hash + Objects.hashCode(value)) * multiplier; }
}
