package runtime;

import kotlin.reflect.KClass;

// Alias of kotlin.jvm.internal.Reflection: factory and a = the factory; kotlinClass = getOrCreateKotlinClass.
public final class Reflection {
    public static final ReflectionFactory factory = new ReflectionFactory();
    /**
     * a is the very same instance as factory, not a second one.
     */
    public static final ReflectionFactory a = factory;

    public static <T> KClass<T> kotlinClass(Class<T> javaClass) { return factory.getOrCreateKotlinClass(javaClass); }
}
