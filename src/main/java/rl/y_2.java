package rl;

// kotlin.jvm.internal.Ref.IntRef under its obfuscated name (element as d); the real class is final, so this is the same box.
public final class y_2 implements java.io.Serializable {
    public int d;

    @Override
    public String toString() {
        return String.valueOf(d);
    }
}
