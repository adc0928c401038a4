package scrolling

import android.view.View

/** Lifts [toolbar] with a shadow while this scroll view is scrolled away from its top. */
fun View.applyShadowOnScroll(toolbar: View) = bindShadowOnScroll(this, toolbar)
