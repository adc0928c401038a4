package scrolling

import android.view.ViewGroup
import androidx.appcompat.widget.Toolbar
import app.view.setupShadowOnScroll as setupShadow

/** The toolbar's shadow once [this] is scrolled (app.view.setupShadowOnScroll), under the package the cause screen imports. */
fun ViewGroup.setupShadowOnScroll(toolbar: Toolbar) = setupShadow(toolbar)
