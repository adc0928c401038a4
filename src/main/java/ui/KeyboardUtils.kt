package ui

import androidx.fragment.app.Fragment
import app.ui.common.hideKeyboard as hideFragmentKeyboard

/** Hides the soft keyboard of [fragment]'s window (the notification settings' lambdas call it so). */
fun hideKeyboard(fragment: Fragment) = fragment.hideFragmentKeyboard()
