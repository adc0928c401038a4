package fonts

import android.content.Context
import android.graphics.Typeface
import androidx.core.content.res.ResourcesCompat

/** A font resource as a typeface (null when it can't be had). */
object FontLoader {
    /**
     * -1 means no font is set; a font that can't be loaded gives null instead of throwing.
     */
    fun load(context: Context, fontRes: Int): Typeface? =
        if (fontRes == -1) null else runCatching { ResourcesCompat.getFont(context, fontRes) }.getOrNull()
}
