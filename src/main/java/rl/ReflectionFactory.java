package rl;

import kotlin.reflect.KClass;

// Alias of kotlin.jvm.internal.ReflectionFactory: hands on to kotlin.jvm.internal.Reflection; base of the other factory spellings.
public class ReflectionFactory {
    @SuppressWarnings("unchecked")
    public <T> KClass<T> getOrCreateKotlinClass(Class<T> javaClass) { return (KClass<T>) kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(javaClass); }
    /**
     * Short spelling of getOrCreateKotlinClass, with the same result.
     */
    public <T> KClass<T> b(Class<T> javaClass) { return getOrCreateKotlinClass(javaClass); }
    /**
     * Turns a one-receiver property reference into its KProperty1 through Kotlin reflection.
     */
    public kotlin.reflect.KProperty1 f(kotlin.jvm.internal.PropertyReference1 property) { return kotlin.jvm.internal.Reflection.property1(property); }
}
