package com.lanvotor.glucolytics.feature.velvivo.presentation.outsidetimeframe

import androidx.fragment.app.Fragment
import app.navigation.NavigationHelper

/** Back from the screen (the toolbar's up arrow): pops it from its graph; nothing without a fragment. */
internal fun NavigationHelper.navigateDown(fragment: Fragment?) {
    // A null fragment does nothing: no pop and no error.
    fragment?.let { popBackStack(it) }
}
