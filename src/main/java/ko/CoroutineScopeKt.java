/*
 * Forwards the library's CoroutineScope factory, which adds a Job to the context when it has none.
 */
package ko;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;

// kotlinx.coroutines.CoroutineScopeKt under a renamed spelling.
public final class CoroutineScopeKt {
    public static CoroutineScope CoroutineScope(CoroutineContext context) {
        return kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(context);
    }
}
