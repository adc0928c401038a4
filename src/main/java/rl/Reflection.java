/*
 * Turns a Java Class into its KClass through kotlin.jvm.internal.Reflection and keeps one
 * ReflectionFactory, created when the class loads.
 */
package rl;

import kotlin.reflect.KClass;

// Alias of kotlin.jvm.internal.Reflection (internal.Reflection and app.runtime.Reflection extend it).
public class Reflection {
    public static final ReflectionFactory factory = new ReflectionFactory();

    @SuppressWarnings("unchecked")
    public static <T> KClass<T> getOrCreateKotlinClass(Class<T> javaClass) { return (KClass<T>) kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(javaClass); }
}
