/*
 * Builds a coroutine scope from a context; if the context holds no Job, the library adds one.
 */
package ko;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;

// kotlinx.coroutines.CoroutineScopeKt (obfuscated spelling): a = CoroutineScope(context).
public final class e0_2 {
    public static CoroutineScope a(CoroutineContext context) {
        return kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(context);
    }
}
