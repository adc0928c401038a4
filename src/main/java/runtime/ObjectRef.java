package runtime;

// kotlin.jvm.internal.Ref.ObjectRef under a renamed spelling (element as d); the real class is final, so this is the same box.
public final class ObjectRef<T> implements java.io.Serializable {
    public T d;

    @Override
    public String toString() {
        return String.valueOf(d);
    }
}
