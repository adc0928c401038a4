package runtime;

import kotlin.reflect.KClass;

// Alias of kotlin.jvm.internal.ReflectionFactory: b and getOrCreateKotlinClass inherited from rl.ReflectionFactory.
public final class ReflectionFactory extends rl.ReflectionFactory {
    /**
     * Another name for the inherited getOrCreateKotlinClass, with the same result.
     */
    public <T> KClass<T> kotlinClass(Class<T> javaClass) { return getOrCreateKotlinClass(javaClass); }
}
