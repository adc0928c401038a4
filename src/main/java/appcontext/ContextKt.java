/*
 * Gives Java callers the Android Context a Koin scope holds, through Koin's androidContext
 * extension.
 */
package appcontext;

import android.content.Context;
import org.koin.android.ext.koin.ModuleExtKt;
import org.koin.core.scope.Scope;

/** Koin's org.koin.android.ext.koin.ModuleExtKt under an R8 name. */
public final class ContextKt {

    public static Context androidContext(Scope scope) {
        return ModuleExtKt.androidContext(scope);
    }
}
