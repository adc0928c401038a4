package app.nav

import android.view.View
import app.navigation.EventWrapper
import disconnect.ConnectFragment
import disconnect.DisconnectFragment
import disconnect.DisconnectViewModel
import disconnect.InfoViewModel

/**
 * The shared two-argument click listeners (R8 merged them), with the kinds of the CGM connect and
 * disconnect screens only. ClickHandler: 6, the connect button (InfoDisconnect: the screen's connect
 * action); 7, the disconnect screen's toolbar goes back.
 */
fun ClickHandler(target: Any, kind: Int): View.OnClickListener = View.OnClickListener {
    // The kind is checked when the listener is clicked, not when it is made; an unknown kind
    // throws on the first tap.
    when (kind) {
        6 -> (target as ConnectFragment).viewModelDelegate.value.events.value =
            EventWrapper(InfoViewModel.InfoEvent.InfoDisconnect.instance)
        // For kind 7 the target must be a DisconnectFragment; any other target throws
        // ClassCastException on the tap.
        7 -> (target as DisconnectFragment).getViewModel().events.value =
            EventWrapper(DisconnectViewModel.DisconnectEvent.DisconnectNavigateBack.instance)
        else -> throw IllegalStateException("ClickHandler: no click of kind $kind")
    }
}

/** FragmentClickListener's kinds 6 (app/nav/FragmentClickListener.java, not in the build yet): the connect screen's "more info"; 19, the pattern day's focus button. */
fun FragmentClickListener(target: Any, kind: Int): View.OnClickListener = View.OnClickListener {
    when (kind) {
        // Unlike ClickHandler's kind 6, this kind sends a new LoadInfoUrlData on each tap instead
        // of a shared instance.
        6 -> (target as ConnectFragment).viewModelDelegate.value.events.value =
            EventWrapper(InfoViewModel.InfoEvent.LoadInfoUrlData())
        // the pattern's day: its focus button opens the focus on the pattern, as the month's does
        19 -> (target as patterns.daydetail.PatternDayFragment).detailViewModel.focusPattern()
        else -> throw IllegalStateException("FragmentClickListener: no click of kind $kind")
    }
}
