package shadow

import android.view.ViewGroup
import androidx.appcompat.widget.Toolbar
import app.view.ShadowOnScrollBinder

/** Lifts [toolbar] with a shadow while this scrolling view is scrolled (as the report introduction imports it). */
fun ViewGroup.applyShadowOnScroll(toolbar: Toolbar) = ShadowOnScrollBinder.applyShadowOnScroll(this, toolbar)
