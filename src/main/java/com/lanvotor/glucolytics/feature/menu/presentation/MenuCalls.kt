package com.lanvotor.glucolytics.feature.menu.presentation

import android.content.Context
import android.net.Uri
import androidx.lifecycle.SavedStateHandle
import app.binding2.FadeBinding
import app.share.ShareHandler
import config.BuildConfigProvider
import ui.binding.FragmentMenuBinding

// The calls of the menu screens under the names and argument orders they use.

/** The menu's toolbar with its title view. */
val FragmentMenuBinding.contentBinding: FadeBinding
    get() = FadeBinding.bind(toolbarLayout)

/** Keeps [value] under [key] (the menu notes which tab it was before a configuration change). */
fun SavedStateHandle.put(value: Any?, key: String) = set(key, value)

/** Notes that the user opened the user manual (a flag of the app's configuration). */
fun BuildConfigProvider.onUserManualOpened() = putBoolean(USER_MANUAL_OPENED, true)

const val USER_MANUAL_OPENED = "user_manual_opened"

/** Opens [uri] in a custom tab; [fallback] (a decompiled Function0 returning Any) runs when no browser can. */
fun ShareHandler.share(uri: Uri?, context: Context, fallback: Function0<Any?>): Unit? =
    share(uri, context) { fallback.invoke() }

/** Opens [uri] in a custom tab and tells [opened] whether a browser took it. */
fun ShareHandler.share(uri: Uri?, context: Context, opened: (Uri?, Boolean) -> Unit): Unit? {
    // Starts true, and the fallback clears it when no browser takes the uri. A null result also
    // counts as not opened.
    var browserFound = true
    val result = share(uri, context) { browserFound = false }
    // Called after share returns, so only a fallback run during the call counts.
    opened(uri, browserFound && result != null)
    return result
}
