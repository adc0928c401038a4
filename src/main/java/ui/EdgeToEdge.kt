package ui

import android.view.Window
import androidx.core.view.WindowCompat

/** Lets the window's content draw behind the system bars (edge to edge). */
fun Window.configureEdgeToEdge() {
    // With false, content is laid out under the system bars, and views must apply the insets
    // themselves.
    WindowCompat.setDecorFitsSystemWindows(this, false)
}
