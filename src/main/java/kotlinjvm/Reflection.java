package kotlinjvm;

// Alias of kotlin.jvm.internal.Reflection: factory.
public final class Reflection {
    /**
     * Created once at class initialization and shared by every caller.
     */
    public static final ReflectionFactory factory = new ReflectionFactory();
}
