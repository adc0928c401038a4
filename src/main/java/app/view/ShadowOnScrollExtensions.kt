package app.view

import android.view.ViewGroup
import androidx.appcompat.widget.Toolbar

/** Lifts [toolbar] with a shadow while this view is scrolled (the privacy settings). */
fun ViewGroup.setupShadowOnScroll(toolbar: Toolbar) = ShadowOnScrollBinder.applyShadowOnScroll(this, toolbar)
