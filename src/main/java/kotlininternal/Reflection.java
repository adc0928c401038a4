package kotlininternal;

// Alias of kotlin.jvm.internal.Reflection: a = the factory (rl.ReflectionFactory).
public final class Reflection {
    /**
     * A single factory, created when the class is initialized and shared by all callers.
     */
    public static final rl.ReflectionFactory a = new rl.ReflectionFactory();
}
