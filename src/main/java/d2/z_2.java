/*
 * Forwards to Kotlin's lazy builders so Java code can create Lazy values.
 */
package d2;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.functions.Function0;

// R8 alias of kotlin.LazyKt (helpers.LazyHelpers extends it).
public class z_2 {
    public static <T> Lazy<T> w(Function0<? extends T> initializer) { return LazyKt.lazy(initializer); }
    /**
     * Takes an explicit thread-safety mode; w uses Kotlin's default, SYNCHRONIZED, so its
     * initializer runs at most once across threads.
     */
    public static <T> Lazy<T> v(LazyThreadSafetyMode mode, Function0<? extends T> initializer) { return LazyKt.lazy(mode, initializer); }
}
