/*
 * Static Java entry to Koin's getKoinScope for an Android component; the private constructor keeps
 * the class from being instantiated.
 */
package d2;

import android.content.ComponentCallbacks;

import org.koin.android.ext.android.AndroidKoinScopeExtKt;
import org.koin.core.scope.Scope;

// R8 alias of org.koin.android.ext.android.AndroidKoinScopeExtKt; p() is getKoinScope().
public final class b_2 {
    private b_2() {
    }

    public static Scope p(ComponentCallbacks component) {
        return AndroidKoinScopeExtKt.getKoinScope(component);
    }
}
