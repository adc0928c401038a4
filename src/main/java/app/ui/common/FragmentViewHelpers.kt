package app.ui.common

import android.graphics.Color
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment

/** Shows this view. */
fun View.setVisible() = ViewExtensionsKt.setVisible(this)

/** Hides this view and frees its space. */
fun View.setGone() = ViewExtensionsKt.setGone(this)

/** Hides this view and keeps its space. */
fun View.setInvisible() = ViewExtensionsKt.setInvisible(this)

/** Runs [onBackPressed] on back presses while this fragment's view lives. */
fun Fragment.handleBackPress(onBackPressed: () -> Any?) =
    ViewExtensionsKt.handleBackPress(this) { onBackPressed() }

/** Runs [onBackPressed] on back presses while [fragment]'s view lives. */
@JvmName("handleBackPressOf")
fun handleBackPress(fragment: Fragment, onBackPressed: () -> Any?) = fragment.handleBackPress(onBackPressed)

/** Hides the soft keyboard from this fragment's window. */
fun Fragment.hideKeyboard() {
    // A fragment not attached to an activity has no window, so there is nothing to hide.
    val window = activity?.window ?: return
    // Uses the focused view's token first, then the fragment's view, then the decor view, so a
    // window token is always available.
    val focused = window.currentFocus ?: view ?: window.decorView
    val inputMethodManager = focused.context.getSystemService(InputMethodManager::class.java) ?: return
    inputMethodManager.hideSoftInputFromWindow(focused.windowToken, 0)
}

/** Colours the status bar of this fragment's activity with the colour resource [color]. */
fun Fragment.setStatusBarColor(@ColorRes color: Int) {
    // Does nothing when the fragment is detached.
    val activity = activity ?: return
    activity.window.statusBarColor = ContextCompat.getColor(activity, color)
}

/** Colours the status bar of [fragment]'s activity with the colour resource [color]. */
fun setStatusBarColor(@ColorRes color: Int, fragment: Fragment) = fragment.setStatusBarColor(color)

/** Gives the status bar of this fragment's activity back the colour of the activity's theme. */
fun Fragment.resetStatusBarColor() {
    val activity = activity ?: return
    // Reads android:statusBarColor from the activity's theme.
    val attributes = activity.theme.obtainStyledAttributes(intArrayOf(android.R.attr.statusBarColor))
    try {
        // Falls back to transparent when the theme does not set the attribute.
        activity.window.statusBarColor = attributes.getColor(0, Color.TRANSPARENT)
    } finally {
        // Recycled in finally so the TypedArray is returned even when getColor throws.
        attributes.recycle()
    }
}
