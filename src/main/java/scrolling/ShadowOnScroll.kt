package scrolling

import android.view.View

/** Lifts [toolbar] with a shadow while [scrollView] is scrolled away from its top. */
fun bindShadowOnScroll(scrollView: View, toolbar: View) {
    // This is 4dp in pixels; at density 2.75 that is 11 px.
    val elevation = 4 * scrollView.resources.displayMetrics.density
    // Replaces any scroll listener this view already had.
    scrollView.setOnScrollChangeListener { _, _, scrollY, _, _ ->
        toolbar.elevation = if (scrollY > 0) elevation else 0f
    }
}
