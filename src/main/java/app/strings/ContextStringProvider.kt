package app.strings

import android.content.Context
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import org.koin.core.context.GlobalContext

/** Resolves colour resources with the application context that Koin was started with. */
object ContextStringProvider {

    /**
     * Requires Koin to be started with a Context registered. Otherwise GlobalContext.get() or
     * get<Context>() throws.
     */
    @JvmStatic
    fun getColor(@ColorRes id: Int): Int =
        ContextCompat.getColor(GlobalContext.get().get<Context>(), id)
}
