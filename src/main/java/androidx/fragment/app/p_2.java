/*
 * Supplies hash-combining helpers and the IO dispatcher. a, b and get all compute (hash +
 * Objects.hashCode(value)) * multiplier, and get takes the hash first. c returns Dispatchers.IO
 * for blocking work.
 */
package androidx.fragment.app;

import java.util.Objects;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

// R8 outlines (no library class): hashCode combines (h + hashCode(x)) * m, and c = kotlinx.coroutines.Dispatchers.getIO().
public final class p_2 {
    /**
     * Int overflow wraps silently, as a hashCode chain expects.
     */
    public static int a(Object value, int hash, int multiplier) { return (hash + Objects.hashCode(value)) * multiplier; }
    public static int b(Object value, int hash, int multiplier) { return (hash + Objects.hashCode(value)) * multiplier; }
    public static int get(int hash, Object value, int multiplier) { return (hash + Objects.hashCode(value)) * multiplier; }
    public static CoroutineDispatcher c() { return Dispatchers.getIO(); }
}
