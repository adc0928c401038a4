/*
 * Gives Java callers the Koin scope of an Android component by forwarding to Koin's getKoinScope
 * extension function.
 */
package components;

import android.content.ComponentCallbacks;

import org.koin.android.ext.android.AndroidKoinScopeExtKt;
import org.koin.core.scope.Scope;

// org.koin.android.ext.android.AndroidKoinScopeExtKt under a renamed spelling (getKoinScope as getScope).
public final class ComponentScopes {
    private ComponentScopes() {
    }

    /**
     * Static, so Java code can reach the Kotlin extension with a plain class call.
     */
    public static Scope getScope(ComponentCallbacks component) {
        return AndroidKoinScopeExtKt.getKoinScope(component);
    }
}
