package runtime;

// kotlin.jvm.internal.Ref.BooleanRef under a renamed spelling (element as d); the real class is final, so this is the same box.
public final class BooleanRef implements java.io.Serializable {
    public boolean d;

    @Override
    public String toString() {
        return String.valueOf(d);
    }
}
