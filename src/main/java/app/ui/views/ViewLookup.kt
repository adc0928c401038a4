package app.ui.views

import android.view.View
import androidx.viewbinding.ViewBindings

/** A view of a layout by id, searched in [root] and its descendants (null when absent). */
object ViewLookup {
    /**
     * Returns null when no view under root has the id.
     */
    @JvmStatic
    fun findChildViewById(root: View, id: Int): View? = ViewBindings.findChildViewById(root, id)
}
