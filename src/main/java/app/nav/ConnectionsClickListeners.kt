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
    when (kind) {
        6 -> (target as ConnectFragment).viewModelDelegate.value.events.value =
            EventWrapper(InfoViewModel.InfoEvent.InfoDisconnect.instance)
        7 -> (target as DisconnectFragment).getViewModel().events.value =
            EventWrapper(DisconnectViewModel.DisconnectEvent.DisconnectNavigateBack.instance)
        else -> throw IllegalStateException("ClickHandler: no click of kind $kind")
    }
}

/** FragmentClickListener's kind 6 (app/nav/FragmentClickListener.java, not in the build yet): the connect screen's "more info". */
fun FragmentClickListener(target: Any, kind: Int): View.OnClickListener = View.OnClickListener {
    when (kind) {
        6 -> (target as ConnectFragment).viewModelDelegate.value.events.value =
            EventWrapper(InfoViewModel.InfoEvent.LoadInfoUrlData())
        else -> throw IllegalStateException("FragmentClickListener: no click of kind $kind")
    }
}
