package app.ui.buttons

import android.view.View
import android.widget.ImageView

/** Puts a bottom bar button back to its unselected look (no tint). */
object ButtonStateResetter {
    /**
     * A view that is not an ImageView is left unchanged.
     */
    @JvmStatic
    fun reset(button: View) {
        (button as? ImageView)?.clearColorFilter()
    }
}
