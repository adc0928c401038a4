package app.ui.colors

import android.content.Context
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat

/** A colour resource resolved for the context's theme. */
object ColorCompat {
    /**
     * Throws Resources.NotFoundException for an unknown colour id.
     */
    @JvmStatic
    fun resolveColor(context: Context, @ColorRes color: Int): Int = ContextCompat.getColor(context, color)
}
