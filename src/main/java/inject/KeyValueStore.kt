package inject

import android.content.ComponentCallbacks
import org.koin.android.ext.android.getKoinScope
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.scope.Scope

/** Gives the Koin scope of an Android component (its own scope when it has one, otherwise the root scope). */
@OptIn(KoinInternalApi::class)
object KeyValueStore {

    /**
     * scopeOf and getScope make the same call, under the two names callers use.
     */
    @JvmStatic
    fun scopeOf(component: ComponentCallbacks): Scope = component.getKoinScope()

    @JvmStatic
    fun getScope(component: ComponentCallbacks): Scope = component.getKoinScope()
}
