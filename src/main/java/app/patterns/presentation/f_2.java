package app.patterns.presentation;

import java.util.Objects;

// R8 hashCode outline (no library class): c(x, h, m) = (h + hashCode(x)) * m.
public final class f_2 {
    /**
     * Objects.hashCode(null) is 0, so c(null, 3, 31) = (3 + 0) * 31 = 93.
     */
    public static int c(Object value, int hash, int multiplier) { return (hash + Objects.hashCode(value)) * multiplier; }
}
