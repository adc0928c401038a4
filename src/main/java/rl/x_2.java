package rl;

// kotlin.jvm.internal.Ref.BooleanRef under its obfuscated name (element as d); the real class is final, so this is the same box.
public final class x_2 implements java.io.Serializable {
    public boolean d;

    @Override
    public String toString() {
        return String.valueOf(d);
    }
}
