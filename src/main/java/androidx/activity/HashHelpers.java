package androidx.activity;

import java.util.Objects;

// R8 hashCode outline renamed (no library class): addHash(x, h, m) = (h + hashCode(x)) * m.
public final class HashHelpers {
    /**
     * A null value adds 0, and int overflow wraps silently.
     */
    public static int addHash(Object value, int hash, int multiplier) { return (hash + Objects.hashCode(value)) * multiplier; }
}
